package com.draritix.pencil.sketch.photo.saveimage;

import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.at;
import com.facebook.ads.au;
import com.facebook.ads.av;
import com.draritix.pencil.sketch.photo.R;

/**
 * Listener for activity.nativeAd. Only the single-argument a(...) does any work; the other
 * callbacks are left empty.
 */
class NativeAdListener2 implements at {
    final Studyclass40 activity;

    NativeAdListener2(Studyclass40 activity) {
        this.activity = activity;
    }

    // renders the loaded native ad into the ad container
    @Override
    public void a(com.facebook.ads.b ad1) {
        View view = au.a(activity, activity.nativeAd, av.HEIGHT_300);
        LinearLayout adView = (LinearLayout) activity.findViewById(R.id.native_ad_container);
        // Each call appends another view to native_ad_container. Views added earlier are not
        // removed.
        adView.addView(view);
    }

    @Override
    public void a(com.facebook.ads.b ad, com.facebook.ads.i adError) {
    }

    @Override
    public void b(com.facebook.ads.b ad) {
    }

    @Override
    public void c(com.facebook.ads.b ad) {
    }

    @Override
    public void d(com.facebook.ads.b ad) {
    }
}
