// Stand-in for the Facebook Audience Network interstitial ad (obfuscated com.facebook.ads.x); no network.
package com.facebook.ads;

import android.content.Context;

import java.util.EnumSet;

public class x implements b {

    private aa listener;
    private boolean loaded;

    public x(Context context, String placementId) {
    }

    // sets the listener
    public void a(aa listener) {
        this.listener = listener;
    }

    // loads the ad: it is reported loaded at once
    public void a(EnumSet<t> flags) {
        loaded = true;
        if (listener != null) {
            listener.a(this);
        }
    }

    // destroys the ad
    public void a() {
        loaded = false;
        listener = null;
    }

    // whether an ad is loaded
    public boolean b() {
        return loaded;
    }

    // shows the loaded ad, which is closed at once and reported dismissed
    public boolean c() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        if (listener != null) {
            listener.e(this);
        }
        return true;
    }
}
