package com.draritix.pencil.sketch.photo.saveimage;

import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdView;
import com.draritix.pencil.sketch.photo.R;

/**
 * Listener for activity.nativeAd. Only onAdLoaded does any work; the other
 * callbacks are left empty.
 */
class NativeAdListener2 implements com.facebook.ads.NativeAdListener {
    final Studyclass40 activity;

    NativeAdListener2(Studyclass40 activity) {
        this.activity = activity;
    }

    // renders the loaded native ad into the ad container
    @Override
    public void onAdLoaded(Ad ad1) {
        View view = NativeAdView.render(activity, activity.nativeAd, NativeAdView.Type.HEIGHT_300);
        LinearLayout adView = activity.findViewById(R.id.native_ad_container);
        // Each call appends another view to native_ad_container. Views added earlier are not
        // removed.
        adView.addView(view);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }
}
