// Stand-in for the Facebook Audience Network native banner view type (obfuscated com.facebook.ads.az).
package com.facebook.ads;

public enum az {
    HEIGHT_100(100);

    final int height;

    az(int height) {
        this.height = height;
    }
}
