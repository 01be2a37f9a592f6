// Stand-in for the Facebook Audience Network cache flag enum (obfuscated com.facebook.ads.t).
package com.facebook.ads;

public enum t {
    VIDEO
}
