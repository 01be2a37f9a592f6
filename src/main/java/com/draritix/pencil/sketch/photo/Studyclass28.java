/*
 * Crop screen. It receives a photo Uri as its intent data, decodes a downsampled bitmap and hands
 * it to a Phtocroptoucvis for flipping, zooming and moving. The flip and done listeners are built
 * with this activity and reach the photo through the public bitmap and cropView fields.
 * croppedBitmap and currentBitmap are static so that other screens can read them after this
 * activity has finished.
 */
package com.draritix.pencil.sketch.photo;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import com.draritix.pencil.sketch.photo.cropphotos.Phtocroptoucvis;

import java.io.IOException;
import java.io.InputStream;

/**
 * The crop screen: shows the picked photo to flip, zoom and move; Done passes on the visible part
 * to the editor.
 */
public class Studyclass28 extends Activity {

    // The crop, read by the editor.
    public static Bitmap croppedBitmap;
    // The sketch screen's current picture.
    public static Bitmap currentBitmap;
    /**
     * The decoded photo that cropView shows.
     */
    public Bitmap bitmap;
    public Phtocroptoucvis cropView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.studioa22);
        cropView = findViewById(R.id.cropView);
        try {
            bitmap = decodePhoto(getIntent().getData());
        } catch (IOException e) {
            // A photo that can't be read leaves nothing to crop: back to home.
            finish();
            return;
        }
        cropView.setImageBitmap(bitmap);
        findViewById(R.id.fliphbtn).setOnClickListener(new FlipHorizontalListener(this));
        findViewById(R.id.flipvbtn).setOnClickListener(new FlipVerticalListener(this));
        findViewById(R.id.donebtn).setOnClickListener(new CropDoneListener(this));
    }

    /**
     * Decodes the photo, halving it until its longer side is at most 1024 px.
     */
    private Bitmap decodePhoto(Uri uri) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // First pass reads only the size.
        options.inJustDecodeBounds = true;
        InputStream in = getContentResolver().openInputStream(uri);
        BitmapFactory.decodeStream(in, null, options);
        in.close();
        int longerSide = Math.max(options.outWidth, options.outHeight);
        options.inSampleSize = 1;
        // The sample size doubles until the longer side divided by it is at most 1024. For
        // example, a 4000 px side tries 1, 2 and then 4, giving 4000 / 4 = 1000, so the photo
        // decodes at about a quarter of its size on each side.
        while (longerSide / options.inSampleSize > 1024) {
            options.inSampleSize *= 2;
        }
        // Second pass decodes the pixels. The bounds pass has already read the first stream, so a
        // new stream is opened for this decode.
        options.inJustDecodeBounds = false;
        in = getContentResolver().openInputStream(uri);
        Bitmap photo = BitmapFactory.decodeStream(in, null, options);
        in.close();
        return photo;
    }
}
