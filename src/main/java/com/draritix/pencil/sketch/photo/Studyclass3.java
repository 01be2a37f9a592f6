/*
 * Home screen. It starts two ad loads, a native banner and an interstitial, and offers two paths.
 * Picking an image through ACTION_PICK forwards the result Uri to the crop screen. The creations
 * button opens the gallery screen, with the interstitial on top if one is ready. Back shows an
 * exit dialog whose cancel listener is this activity, so cancelling the dialog finishes home.
 * screenWidth is written here for other screens to read.
 */
package com.draritix.pencil.sketch.photo;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.draritix.pencil.sketch.photo.saveimage.Studyclass40;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The home screen: pick a photo to edit, or open the gallery of saved pictures. Back asks before
 * leaving.
 */
public class Studyclass3 extends Activity implements DialogInterface.OnCancelListener {

    /**
     * Request code that onActivityResult matches to recognise the picker's result.
     */
    static final int PICK_IMAGE = 1;
    /**
     * Static, so it holds the width from the most recent onCreate and is 0 if home has never been
     * created.
     */
    public static int screenWidth;
    NativeBannerAd bannerAd;
    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.studioa21);
        // ImageListAdapter sizes the gallery's thumbnails from this.
        screenWidth = getResources().getDisplayMetrics().widthPixels;

        bannerAd = new NativeBannerAd(this, getString(R.string.FB_nativeAd));
        bannerAd.setAdListener(new NativeAdListener(this));
        bannerAd.loadAd();

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new InterstitialCloseListener(this));
        loadInterstitial();

        findViewById(R.id.pickphotobtn).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent pick = new Intent(Intent.ACTION_PICK);
                pick.setType("image/*");
                startActivityForResult(pick, PICK_IMAGE);
            }
        });
        findViewById(R.id.creationsbtn).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(Studyclass3.this, Studyclass40.class));
                // The gallery screen is started first and the ad is shown over it only if it has
                // already loaded. Nothing waits for an ad that is still loading.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
            }
        });
    }

    // No request is made while an ad is already loaded.
    void loadInterstitial() {
        if (!interstitialAd.isLoaded()) {
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The crop screen decodes the picked photo from the Uri itself.
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            // The picked Uri travels as the intent's data, which Studyclass28 reads back with
            // getIntent().getData().
            startActivity(new Intent(this, Studyclass28.class).setData(data.getData()));
        }
    }

    @Override
    public void onBackPressed() {
        // Each Back press builds a new, untitled dialog from studioa29.
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.studioa29);
        // Cancelling the dialog, by Exit, Rate, the close control or Back, closes home too.
        dialog.setOnCancelListener(this);
        dialog.findViewById(R.id.ratebtn).setOnClickListener(new RateAppListener(this, dialog));
        dialog.findViewById(R.id.exitdialogbtn).setOnClickListener(new CancelDialogListener(this, dialog));
        dialog.findViewById(R.id.staybtn).setOnClickListener(new DismissDialogListener(this, dialog));
        dialog.findViewById(R.id.closedialogbtn).setOnClickListener(new CancelAdDialogListener(this, dialog));
        dialog.show();
    }

    /**
     * Runs only for the exit dialog, the one place where this activity registers itself as a
     * cancel listener.
     */
    public void onCancel(DialogInterface dialog) {
        finish();
    }
}
