// Stand-in for the Facebook Audience Network ad type (obfuscated com.facebook.ads.b); no network.
package com.facebook.ads;

public interface b {
}
