package com.draritix.pencil.sketch.photo.saveimage;

import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.at;
import com.facebook.ads.au;
import com.facebook.ads.av;
import com.draritix.pencil.sketch.photo.R;

class NativeAdListener implements at {
	
	  final Studyclass39 activity;
	  NativeAdListener(Studyclass39 activity) {
		 this.activity = activity;
				 }

	  
	  /**
	   * Appends the returned view to native_ad_container. Both layouts Studyclass39 may set need
	   * that id, or addView is called on null.
	   */
	  @Override
	  public void a(com.facebook.ads.b ad) {
	    View adView = au.a(activity, activity.nativeAd,av.HEIGHT_300);
	    LinearLayout nativeAdContainer = (LinearLayout) activity.findViewById(R.id.native_ad_container);
	    nativeAdContainer.addView(adView);
	  }

	  
	@Override
	public void a(com.facebook.ads.b ad, com.facebook.ads.i error) {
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
