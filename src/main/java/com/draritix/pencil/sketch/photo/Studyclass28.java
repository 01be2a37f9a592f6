package com.draritix.pencil.sketch.photo;

import android.app.Activity;
import android.graphics.Bitmap;

import com.draritix.pencil.sketch.photo.cropphotos.Phtocroptoucvis;

// SKELETON: to be written
public class Studyclass28 extends Activity {
    public static Bitmap croppedBitmap;
    public static Bitmap currentBitmap;
    public Bitmap bitmap;
    public Phtocroptoucvis cropView;
}
