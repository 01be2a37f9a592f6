package com.draritix.pencil.sketch.photo.saveimage;

import com.google.android.gms.ads.AdListener;

// listener for interstitial close
class InterstitialCloseListener extends AdListener {

    final Studyclass43 activity;

    // constructor
    InterstitialCloseListener(Studyclass43 activity) {
        this.activity = activity;
    }

    /**
     * This runs after every dismissal, so each closed ad is followed by a new load request.
     */
    @Override
    public void onAdClosed() {
        // load new interstitial ad
        this.activity.loadInterstitial();
    }

}
