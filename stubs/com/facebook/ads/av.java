// Stand-in for the Facebook Audience Network native ad view type (obfuscated com.facebook.ads.av).
package com.facebook.ads;

public enum av {
    HEIGHT_300(300);

    final int height;

    av(int height) {
        this.height = height;
    }
}
