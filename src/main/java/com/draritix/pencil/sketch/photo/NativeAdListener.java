package com.draritix.pencil.sketch.photo;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Only onAdLoaded does any work. All the other callbacks are left empty.
 */
class NativeAdListener implements com.facebook.ads.NativeAdListener {

	final Studyclass3 activity;

	NativeAdListener(Studyclass3 studyclass3) {
		this.activity = studyclass3;
	}

	@Override
	public void onMediaDownloaded(com.facebook.ads.Ad ad) {

	}

	@Override
	public void onLoggingImpression(com.facebook.ads.Ad ad) {

	}

	@Override
	public void onAdClicked(com.facebook.ads.Ad ad) {

	}

	@Override
	public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError error) {

	}

	@Override
	public void onAdLoaded(com.facebook.ads.Ad ad) {
		View adView = com.facebook.ads.NativeBannerAdView.render(this.activity, this.activity.bannerAd,
				com.facebook.ads.NativeBannerAdView.Type.HEIGHT_100);

		// Add the ad view to the activity layout
		LinearLayout adContainer = this.activity
				.findViewById(R.id.native_banner_ad_container);
		// Every call adds one more ad view to native_banner_ad_container, without removing earlier
		// ones.
		adContainer.addView(adView);

	}

}
