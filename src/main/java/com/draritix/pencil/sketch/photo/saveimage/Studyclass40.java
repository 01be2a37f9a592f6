/*
 * Lists the PNG creations saved under DCIM/<app_name>/ in a grid. onCreate sets the layout and
 * starts loading a native ad and an interstitial, with this activity as the interstitial listener.
 * Each onResume rescans the folder and either fills the grid or shows the empty-state text. The
 * adapter and click listener are created on the first non-empty scan. The interstitial is
 * destroyed on dismissal or in onDestroy.
 */
package com.draritix.pencil.sketch.photo.saveimage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.CacheFlag;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.draritix.pencil.sketch.photo.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.EnumSet;

@SuppressLint("SimpleDateFormat")
public class Studyclass40 extends Activity implements InterstitialAdListener {

	private GridView gridView;
	private ImageListAdapter adapter;
	InterstitialAd interstitialAd;
	NativeAd nativeAd;
	/**
	 * Labels each item with the abbreviated month, day, 12-hour time and AM/PM marker of the
	 * file's last-modified time.
	 */
	private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("MMM dd hh:mm aaa");
	/**
	 * loadImages replaces this list instead of clearing it, so the adapter receives a fresh list
	 * through setItems.
	 */
	ArrayList<ImageItem> items = new ArrayList<ImageItem>();
	/**
	 * Rebuilds the list from scratch on each call from the PNGs in DCIM/<app_name>/, ordered by
	 * FileComparator. A missing folder, or one that can't be listed, leaves the list empty.
	 */
	private void loadImages() {
		items = new ArrayList<ImageItem>();
		File folder = new File(Environment.getExternalStorageDirectory() + "/DCIM/"
				+ getApplicationContext().getResources().getString(R.string.app_name) + "/");

		if (folder.exists()) {
			File[] files = folder.listFiles(new PngFileFilter(this));
			// A folder that can't be listed gives null: the list stays empty.
			if (files == null) return;

			Arrays.sort(files, new FileComparator(this));

			for (int i = 0; i < files.length; i++) {
				items.add(new ImageItem(
						DATE_FORMAT.format(new Date(files[i].lastModified())),
						files[i].getAbsolutePath()));
				
				}
		}
	}
	
	
	private void showToast(final String message) {}

	
	@Override
	public void onAdLoaded(Ad ad) {
	    if (ad == interstitialAd) {
	      showToast("Ad loaded. Click show to present!");
	    }
	  }

	  
	@Override
	public void onError(Ad ad, AdError error) {
	    if (ad == interstitialAd) {
	      showToast("Interstitial ad failed to load: "
	          + error.getErrorMessage());
	    }
	  }

	  
	@Override
	public void onAdClicked(Ad ad) {}

	  
	@Override
	public void onLoggingImpression(Ad ad) {}

	  
	@Override
	public void onInterstitialDisplayed(Ad ad) {}

	  
	@Override
	public void onInterstitialDismissed(Ad ad) {
	    interstitialAd.destroy();
	  
	    // Clearing the field marks the ad as gone for onDestroy and for the identity checks in the
	    // callbacks.
	    interstitialAd = null;
	  }
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.studioa38);
		 nativeAd = new NativeAd(this, getString(R.string.FB_nativeAd));

	        nativeAd.setAdListener(new NativeAdListener2(Studyclass40.this));

	        nativeAd.loadAd();
	        interstitialAd = new InterstitialAd(this,
	                 getString(R.string.FB_interstitialAd));
	        interstitialAd.setAdListener(this);
	  
	        // CacheFlag.VIDEO asks the ad library to cache video assets while loading.
	        interstitialAd.loadAd(EnumSet.of(CacheFlag.VIDEO));
	}

	@Override
	protected void onDestroy() {
		if (adapter != null) {
			// releaseResources runs only if a non-empty scan has created the adapter.
			adapter.releaseResources();
		}
		// The null check is needed because onInterstitialDismissed may already have cleared the field.
		if (interstitialAd != null) {
		      interstitialAd.destroy();
		      interstitialAd = null;
		    }

		super.onDestroy();
	}

	@Override
	public void onResume() {
		super.onResume();
		loadImages();
		// Both views are looked up again on each resume, and both must exist in studioa38.
		gridView = findViewById(R.id.phtoogridview);
		TextView myCreations = findViewById(R.id.mycretiovniew);
		

		// For example, three PNGs show the grid with three cells, while an empty or missing folder
		// hides the grid and shows the myCreations text.
		if (items.size() > 0) {
			myCreations.setVisibility(View.GONE);
			gridView.setVisibility(View.VISIBLE);
			// The adapter and click listener are created once and reused, so later resumes only
			// swap the item list.
			if (adapter == null) {
				adapter = new ImageListAdapter(this, R.layout.studioa34, items);
				gridView.setAdapter(adapter);
				gridView.setOnItemClickListener(new ImageItemClickListener(this));
			} else {
				adapter.setItems(items);
			}
		} else {
			gridView.setVisibility(View.GONE);		
			myCreations.setVisibility(View.VISIBLE);

		}

	}

}
