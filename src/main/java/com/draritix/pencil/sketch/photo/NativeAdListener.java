package com.draritix.pencil.sketch.photo;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Only the single-argument a callback does any work. All the other callbacks are left empty.
 */
class NativeAdListener implements com.facebook.ads.at {

	final Studyclass3 activity;

	NativeAdListener(Studyclass3 studyclass3) {
		this.activity = studyclass3;
	}

	@Override
	public void d(com.facebook.ads.b ad) {

	}

	@Override
	public void c(com.facebook.ads.b ad) {

	}

	@Override
	public void b(com.facebook.ads.b ad) {

	}

	@Override
	public void a(com.facebook.ads.b ad, com.facebook.ads.i error) {

	}

	@Override
	public void a(com.facebook.ads.b ad) {
		View adView = com.facebook.ads.ay.a(this.activity, this.activity.bannerAd,
				com.facebook.ads.az.HEIGHT_100);

		// Add the ad view to the activity layout
		LinearLayout adContainer = (LinearLayout) this.activity
				.findViewById(R.id.native_banner_ad_container);
		// Every call adds one more ad view to native_banner_ad_container, without removing earlier
		// ones.
		adContainer.addView(adView);

	}

}
