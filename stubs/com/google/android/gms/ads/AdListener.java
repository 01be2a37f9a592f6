// Stand-in for Google Mobile Ads' AdListener (com.google.android.gms.ads); no network.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }
}
