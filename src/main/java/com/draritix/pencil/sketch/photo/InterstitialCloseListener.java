/*
 * Listens for the interstitial ad closing and then has Studyclass3 load a fresh interstitial, so
 * each close starts a new load.
 */
package com.draritix.pencil.sketch.photo;

import com.google.android.gms.ads.AdListener;

class InterstitialCloseListener extends AdListener {

    final Studyclass3 activity;

    InterstitialCloseListener(Studyclass3 studyclass3) {
        this.activity = studyclass3;
    }

    @Override
    public void onAdClosed() {
        activity.loadInterstitial();
    }
}
