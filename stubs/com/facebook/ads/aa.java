// Stand-in for the Facebook Audience Network interstitial listener (obfuscated com.facebook.ads.aa).
package com.facebook.ads;

public interface aa extends at {

    // dismissed
    void e(b ad);
}
