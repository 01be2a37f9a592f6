/*
 * Places the native ad of Studyclass39 on screen. Once it loads, it is rendered with the
 * HEIGHT_300 template and added to the native_ad_container layout, and the other callbacks do
 * nothing.
 */
package com.draritix.pencil.sketch.photo.saveimage;

import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdView;
import com.draritix.pencil.sketch.photo.R;

class NativeAdListener implements com.facebook.ads.NativeAdListener {
	
	  final Studyclass39 activity;
	  NativeAdListener(Studyclass39 activity) {
		 this.activity = activity;
				 }

	  
	  @Override
	  public void onAdLoaded(Ad ad) {
	    // This renders activity.nativeAd rather than the ad argument, and each call adds another
	    // view to the container.
	    View adView = NativeAdView.render(activity, activity.nativeAd, NativeAdView.Type.HEIGHT_300);
	    LinearLayout nativeAdContainer = activity.findViewById(R.id.native_ad_container);
	    nativeAdContainer.addView(adView);
	  }

	  
	@Override
	public void onError(Ad ad, AdError error) {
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
