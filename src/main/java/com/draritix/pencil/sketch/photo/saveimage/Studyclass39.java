/*
 * Shows a finished creation and offers three share buttons. onCreate picks a layout by
 * AppState.shouldShowAds and starts loading a native ad, which NativeAdListener adds to the
 * screen. It locates the image from AppState.shareSource and either creationPath or savedName,
 * shows it through ImageLoader, and attaches a share listener to each button. getImageUri is the
 * static helper that turns a file into a MediaStore content URI for sharing.
 */
package com.draritix.pencil.sketch.photo.saveimage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.BaseColumns;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.facebook.ads.NativeAd;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.draritix.pencil.sketch.photo.AppState;
import com.draritix.pencil.sketch.photo.R;

import java.io.File;

public class Studyclass39 extends Activity {
    private Bitmap bitmap;

    /**
     * Looks for a MediaStore image row whose DATA column equals the file's absolute path and
     * returns its content URI, so id 42 gives EXTERNAL_CONTENT_URI/42. With no row, it inserts one
     * for an existing file and returns the insert result. It returns null for a missing file.
     */
    public static Uri getImageUri(Context inContext, File image) {
        Uri uri = null;
        String filePath = image.getAbsolutePath();

        Cursor cursor = inContext.getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{BaseColumns._ID},
                MediaStore.Images.Media.DATA + "=? ",
                new String[]{filePath}, null);

        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor.getColumnIndex(BaseColumns._ID));
            // The cursor is closed on both branches before any URI is built.
            cursor.close();
            uri = Uri.withAppendedPath(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id + "");
        } else {
            if (cursor != null) {
                cursor.close();
            }
            if (image.exists()) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, filePath);
                uri = inContext.getContentResolver().insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            }
        }

        return uri;
    }

    private ImageView shareImageView;
    private File imageFile;
    public static String keyName = "a";
    private ImageLoader imageLoader;
    private DisplayImageOptions displayOptions;
    private String shareText;
    private ImageView facebookShare;
    private ImageView whatsappShare;
    private ImageView otherShare;
    /**
     * This field is package-private so NativeAdListener can render it after loading.
     */
    NativeAd nativeAd;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    @SuppressLint({"NewApi", "SetJavaScriptEnabled"})
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (AppState.shouldShowAds(getApplicationContext())) {
            // Both layouts must contain every view id looked up below, since each lookup is used
            // without a null check.
            setContentView(R.layout.studioa36);
        } else {
            setContentView(R.layout.studioa37);
        }
        nativeAd = new NativeAd(this, getString(R.string.FB_nativeAd));

        // The listener adds the native ad to its container once it has loaded.
        nativeAd.setAdListener(new NativeAdListener(Studyclass39.this));

        // The listener is set before loadAd so the load callback reaches it.
        nativeAd.loadAd();
        shareImageView = findViewById(R.id.imgsharing);
        shareText = "Developer By:"
                + getResources().getString(R.string.accountname)
                + "\nhttps://play.google.com/store/apps/details?id="
                + getPackageName();
        // ImageLoader.getInstance returns a process-wide singleton, which is configured here with
        // defaults before the displayImage calls below.
        imageLoader = ImageLoader.getInstance();
        imageLoader.init(ImageLoaderConfiguration.createDefault(getApplicationContext()));
        // A placeholder shows while loading, and the gallery icon replaces an empty URI or a
        // failed load.
        displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.phtoloders)
                .showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
                .showImageOnFail(android.R.drawable.ic_menu_gallery).build();
        facebookShare = findViewById(R.id.facbooksharing);
        whatsappShare = findViewById(R.id.whatsupshreings);
        otherShare = findViewById(R.id.shareppallpthos);

        // A shareSource of 1 means the image is at AppState.creationPath, which Studyclass43 sets
        // before starting this activity. Otherwise the image is DCIM/<app_name>/<savedName>.png.
        // ShareClickListener repeats this choice, so the two must change together.
        if (AppState.shareSource == 1) {
            imageFile = new File(AppState.creationPath);
            imageLoader.displayImage("file://" + imageFile, shareImageView,
                    displayOptions);
            bitmap = BitmapFactory.decodeFile(AppState.creationPath);

        } else {
            imageFile = new File(Environment.getExternalStorageDirectory()
                    + "/DCIM/"
                    + getApplicationContext().getResources().getString(
                    R.string.app_name) + "/" + AppState.savedName
                    + ".png");
            imageLoader.displayImage("file://" + imageFile, shareImageView,
                    displayOptions);
            bitmap = BitmapFactory.decodeFile(Environment
                    .getExternalStorageDirectory()
                    + "/DCIM/"
                    + getApplicationContext().getResources().getString(
                    R.string.app_name) + "/" + AppState.savedName
                    + ".png");

        }
        // ShareClickListener uses this activity as the context for resources, getImageUri and
        // startActivity.
        facebookShare.setOnClickListener(new ShareClickListener(Studyclass39.this));

        whatsappShare.setOnClickListener(new ShareWhatsAppListener(Studyclass39.this));

        otherShare.setOnClickListener(new ShareImageListener(Studyclass39.this));
    }
}
