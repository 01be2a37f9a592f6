// Stand-in for the Facebook Audience Network ad listener (obfuscated com.facebook.ads.at).
package com.facebook.ads;

public interface at {

    // loaded
    void a(b ad);

    // failed
    void a(b ad, i error);

    // clicked
    void b(b ad);

    // impression logged
    void c(b ad);

    // media downloaded
    void d(b ad);
}
