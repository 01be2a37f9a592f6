/*
 * Displays one creation passed as the imgPath extra and stores that path in AppState.creationPath.
 * A banner ad is loaded or collapsed depending on AppState.shouldShowAds, and an interstitial is
 * requested at start. Delete_iamges removes the file and returns to Studyclass40. phtohsirings
 * opens Studyclass39 on this path and then shows the interstitial if it is ready. The bitmap and
 * banner are released in onDestroy.
 */
package com.draritix.pencil.sketch.photo.saveimage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.draritix.pencil.sketch.photo.AppState;
import com.draritix.pencil.sketch.photo.R;

import java.io.File;

public class Studyclass43 extends Activity {

	private AdView adView;
	private Bitmap bitmap;
	private InterstitialAd interstitialAd;
	private ImageView imageView;

	/**
	 * Shows a ready interstitial, or otherwise only asks for one, so this call shows nothing and a
	 * later call may.
	 */
	private void showInterstitial() {
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadInterstitial();
		}
	}

	final void loadInterstitial() {
		// No new request is sent while an ad is already loaded, so repeated calls don't replace
		// it.
		if (!interstitialAd.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder()
					.tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(adRequest);
		}
	}

	/**
	 * Acts only when creationPath names an existing file and deleting it succeeds. Then it tells the
	 * media scanner about the change, returns to Studyclass40 and finishes.
	 */
	public void Delete_iamges(View view) {

		if (new File(AppState.creationPath).isFile() && new File(AppState.creationPath).delete()) {
			// The conditions > JELLY_BEAN_MR2 and < KITKAT split on the same boundary, so exactly one
			// broadcast is sent.
			if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
				sendBroadcast(new Intent(
						Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
						Uri.fromFile(new File(AppState.creationPath))));
			}
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
				sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri
						.parse("file://"
								+ Environment.getExternalStorageDirectory())));
			}
			Toast.makeText(this, "Creation deleted.", Toast.LENGTH_SHORT)
					.show();
			// setFlags replaces any existing flags and then CLEAR_TOP is added, so the intent
			// carries both.
			Intent intent = new Intent(this, Studyclass40.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			// Finishing removes this screen, whose file no longer exists.
			finish();
			

		}

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// shouldShowAds is checked twice, once for the layout and once for the banner, so both
		// layouts must hold the mainLayout1 AdView.
		if (AppState.shouldShowAds(getApplicationContext())) {
			setContentView(R.layout.studioa32);
		} else {
			setContentView(R.layout.studioa35);
		}
		if (AppState.shouldShowAds(getApplicationContext())) {
			adView = findViewById(R.id.mainLayout1);
			AdRequest adRequest = new AdRequest.Builder()
					.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
					.tagForChildDirectedTreatment(true).build();
			adView.loadAd(adRequest);
		} else {
			adView = findViewById(R.id.mainLayout1);
			// A zero height collapses the banner when ads are off but keeps the view for pause,
			// resume and destroy.
			adView.getLayoutParams().height = 0;
		}

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new InterstitialCloseListener(this));
		// The interstitial is requested up front, so showInterstitial can find it already loaded.
		loadInterstitial();

	    imageView = findViewById(R.id.imgviers);
	    // Overwrites the shared creationPath, which Delete_iamges and Studyclass39 read later.
	    AppState.creationPath = getIntent().getStringExtra("imgPath");
	    // A missing or unreadable path yields a null bitmap, which leaves the ImageView empty and
	    // makes onDestroy skip recycling.
	    bitmap = BitmapFactory.decodeFile(AppState.creationPath);

	    imageView.setImageBitmap(bitmap);
	    imageView.invalidate();
	}

	@Override
	protected void onDestroy() {

		if (bitmap != null) {
			// Recycling frees the pixel memory before the activity goes, and nulling keeps a
			// second call from recycling again.
			bitmap.recycle();
			bitmap = null;
		}
		System.gc();
		if (adView != null) {
			adView.destroy();
		}

		super.onDestroy();
	}

	@Override
	public void onPause() {
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}

	/**
	 * Setting shareSource to 1 makes Studyclass39 and its share listener read creationPath instead of
	 * the DCIM path.
	 */
	public void phtohsirings(View v) {
		// shareSource must be set before Studyclass39 starts, since its onCreate reads it, and any
		// exception below is ignored.
		AppState.shareSource = 1;
		try {
			startActivity(new Intent(this, Studyclass39.class));
			showInterstitial();
		} catch (Exception e) {

		}
	}
}
