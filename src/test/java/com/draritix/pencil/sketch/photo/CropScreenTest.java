/*
 * Checks the crop screen on generated photos whose colour tells where each pixel came from: red is
 * x mod 256 and green is y mod 256, so one output pixel gives its source position. Screens are
 * built from an intent carrying the file Uri. Touches go straight to cropView, and zooms run their
 * animation by idling the main looper.
 */
package com.draritix.pencil.sketch.photo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CropScreenTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    // Opens the crop screen as home does, on a PNG whose pixel (x, y) is rgb(x % 256, y % 256, 0).
    private Studyclass28 open(int w, int h) throws Exception {
        int[] px = new int[w * h];
        // % binds tighter than &, so this is (i % w) & 255: pixel (300, 2) in a 400-wide photo has
        // i = 1100 and gives rgb(44, 2, 0).
        for (int i = 0; i < px.length; i++) px[i] = Color.rgb(i % w & 255, i / w & 255, 0);
        File f = tmp.newFile();
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(px, w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return start(f);
    }

    private Studyclass28 start(File f) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), Studyclass28.class).setData(Uri.fromFile(f));
        return Robolectric.buildActivity(Studyclass28.class, i).setup().get();
    }

    private void touch(Studyclass28 a, int action, long t, float x, float y) {
        // downTime is 0 for every event; only the event time t says how far apart the taps are.
        a.cropView.dispatchTouchEvent(MotionEvent.obtain(0, t, action, x, y, 0));
    }

    // Double tap at the view's centre, then runs the 500 ms zoom animation.
    private void zoomIn(Studyclass28 a) {
        float x = a.cropView.getWidth() / 2f, y = a.cropView.getHeight() / 2f;
        touch(a, MotionEvent.ACTION_DOWN, 0, x, y);
        touch(a, MotionEvent.ACTION_UP, 50, x, y);
        // Down 100 ms after the first up, inside the double-tap timeout, so this pair reads as a
        // double tap.
        touch(a, MotionEvent.ACTION_DOWN, 150, x, y);
        touch(a, MotionEvent.ACTION_UP, 200, x, y);
        // Loops on real time, 700 ms against the 500 ms animation, advancing the looper clock 16
        // ms a step so animation frames run.
        long end = System.currentTimeMillis() + 700;
        while (System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
    }

    @Test
    public void opensThePhotoHalvedAndFitted() throws Exception {
        Studyclass28 a = open(2100, 1000);
        // A width of 2100 comes back as 525, a quarter, so the 1000 height becomes 250.
        assertEquals(525, a.bitmap.getWidth());
        assertSame(a.bitmap, ((BitmapDrawable) a.cropView.getDrawable()).getBitmap());
        float[] m = new float[9];
        a.cropView.getImageMatrix().getValues(m);
        // m[0] is the x scale: 525 scaled pixels fill the view width, so the photo is fitted
        // across.
        assertEquals(a.cropView.getWidth(), 525 * m[0], 0.5);
        // m[5] is the y shift and m[4] the y scale: equal gaps above and below plus the scaled 250
        // rows fill the height, so the photo is centred.
        assertEquals(a.cropView.getHeight(), 2 * m[5] + 250 * m[4], 0.5);
    }

    @Test
    public void unreadablePhotoClosesTheScreen() {
        // No file exists under that name, so loading fails and the screen finishes during setup.
        assertTrue(start(new File(tmp.getRoot(), "gone.png")).isFinishing());
    }

    @Test
    public void flipsMirrorThePhoto() throws Exception {
        Studyclass28 a = open(200, 100);
        a.findViewById(R.id.fliphbtn).performClick();
        // After a horizontal flip, (0, 5) holds what was at (199, 5) in a 200-wide photo.
        assertEquals(Color.rgb(199, 5, 0), a.bitmap.getPixel(0, 5));
        assertSame(a.bitmap, ((BitmapDrawable) a.cropView.getDrawable()).getBitmap());
        // A second horizontal flip undoes the first, so only the vertical flip shows: (5, 0) came
        // from (5, 99).
        a.findViewById(R.id.fliphbtn).performClick();
        a.findViewById(R.id.flipvbtn).performClick();
        assertEquals(Color.rgb(5, 99, 0), a.bitmap.getPixel(5, 0));
    }

    @Test
    public void doneOpensTheEditorWithTheWholePhoto() throws Exception {
        Studyclass28 a = open(200, 100);
        a.findViewById(R.id.donebtn).performClick();
        // Without a zoom, the crop is the whole bitmap, pixel for pixel.
        assertTrue(Studyclass28.croppedBitmap.sameAs(a.bitmap));
        assertEquals(Studymaintatoos.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void zoomedCropKeepsTheMiddle() throws Exception {
        Studyclass28 a = open(240, 240);
        zoomIn(a);
        Bitmap crop = a.cropView.getCroppedImage();
        // 80 of 240 columns: after the double tap the crop covers a third of the width.
        assertEquals(80, crop.getWidth());
        // Red 80 means the crop starts at column 80, the middle third; green is its top row, which
        // is centred whatever the crop height.
        assertEquals(Color.rgb(80, (240 - crop.getHeight()) / 2, 0), crop.getPixel(0, 0));
    }

    @Test
    public void dragStopsAtTheEdge() throws Exception {
        Studyclass28 a = open(240, 240);
        zoomIn(a);
        // Event times from 1000 ms lie far past the double tap, so this is a fresh drag.
        touch(a, MotionEvent.ACTION_DOWN, 1000, 10, 10);
        // Pulls right by far more than the image can move.
        touch(a, MotionEvent.ACTION_MOVE, 1010, 2000, 10);
        Bitmap crop = a.cropView.getCroppedImage();
        assertEquals(80, crop.getWidth());
        // Red 0: the crop now starts at the photo's left edge and goes no further, while the row
        // is unchanged because the drag had no vertical part.
        assertEquals(Color.rgb(0, (240 - crop.getHeight()) / 2, 0), crop.getPixel(0, 0));
    }
}
