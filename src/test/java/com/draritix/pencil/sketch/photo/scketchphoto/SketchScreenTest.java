/*
 * Robolectric tests for the sketch screen Studiosckeths cover switching between the pencil and
 * colour-pencil effects, the pixels applyEffect produces from a two-colour picture, and saving.
 * The input picture goes in through the static originalBitmap before the activity is built. The
 * Scanned subclass records the saved file's size at the moment the media-scanner broadcast goes
 * out. Effects and saving finish after the click has returned, so tests poll with waitFor, idling
 * the main looper between sleeps.
 */
package com.draritix.pencil.sketch.photo.scketchphoto;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;

import com.draritix.pencil.sketch.photo.AppState;
import com.draritix.pencil.sketch.photo.R;
import com.draritix.pencil.sketch.photo.Studyclass28;
import com.draritix.pencil.sketch.photo.saveimage.Studyclass39;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class SketchScreenTest {
    private static final int RED = Color.rgb(200, 40, 40);

    // 20x10: black for x < 10, red beyond, so the edge lies between x = 9 and 10.
    private static Bitmap picture() {
        int[] p = new int[200];
        for (int i = 0; i < 200; i++) p[i] = i % 20 < 10 ? Color.BLACK : RED;
        return Bitmap.createBitmap(p, 20, 10, Bitmap.Config.ARGB_8888);
    }

    private static Studiosckeths open(Bitmap original) {
        // Set before building the activity, because the screen takes its picture from this static
        // during setup.
        Studiosckeths.originalBitmap = original;
        // Always built as Scanned, so the save test can cast the result.
        return Robolectric.buildActivity(Scanned.class, new Intent()).setup().get();
    }

    // the size of the file when the media scanner is told of it
    public static class Scanned extends Studiosckeths {
        long scannedLength = -1;

        @Override
        public void sendBroadcast(Intent intent) {
            // Measured before the broadcast is passed on; it equals the final length only if the
            // PNG was fully written before the scan was requested.
            scannedLength = new File(intent.getData().getPath()).length();
            super.sendBroadcast(intent);
        }
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 100 rounds of 50 ms, about five seconds; the condition is checked first, so one
        // already true costs no wait.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checked again after the loop, so a timeout fails here instead of in a later assertion.
        assertTrue(done.getAsBoolean());
    }

    private static Bitmap shown(Studiosckeths s) {
        return ((BitmapDrawable) s.imageView.getDrawable()).getBitmap();
    }

    @Test
    public void effectsReplaceEachOtherOnScreen() throws Exception {
        Bitmap original = picture();
        Studiosckeths s = open(original);
        assertSame(original, shown(s));
        // Studyclass28.currentBitmap is shared static state that must match what the screen shows.
        assertSame(original, Studyclass28.currentBitmap);
        s.findViewById(R.id.pencilbtn).performClick();
        assertTrue(s.effectDialog.isShowing());
        // effectDialog goes back to null when the effect is done, which is the signal awaited
        // here.
        waitFor(() -> s.effectDialog == null);
        s.findViewById(R.id.colourbtn).performClick();
        assertTrue(s.effectDialog.isShowing());
        waitFor(() -> s.effectDialog == null);
        assertSame(Studyclass28.currentBitmap, shown(s));
        // The result equals the colour effect applied to the original, not on top of the pencil
        // result, so effects replace each other instead of stacking.
        assertTrue(shown(s).sameAs(s.applyEffect(original, Studiosckeths.COLOUR_PENCIL)));
    }

    @Test
    public void pencilSketchIsGreyWithWhiteFlatsAndDarkEdges() {
        Bitmap out = new Studiosckeths().applyEffect(picture(), Studiosckeths.PENCIL);
        // Flat areas turn white, and x = 9, the last black pixel before the colour edge, turns
        // black.
        assertEquals(Color.WHITE, out.getPixel(0, 5));
        assertEquals(Color.BLACK, out.getPixel(9, 5));
        assertEquals(Color.WHITE, out.getPixel(19, 5));
        for (int x = 0; x < 20; x++) {
            int p = out.getPixel(x, 5);
            // Pencil output is grey: red, green and blue are equal at every pixel of the row.
            assertTrue(Color.red(p) == Color.green(p) && Color.green(p) == Color.blue(p));
        }
    }

    @Test
    public void colourPencilSketchKeepsColours() {
        Bitmap out = new Studiosckeths().applyEffect(picture(), Studiosckeths.COLOUR_PENCIL);
        // The black half behaves as in pencil, white where flat and black at the edge.
        assertEquals(Color.WHITE, out.getPixel(0, 5));
        assertEquals(Color.BLACK, out.getPixel(9, 5));
        // Each channel dodged by the blurred inverse grey (255 - 87): 200 -> 255, 40 -> 117.
        assertEquals(Color.rgb(255, 117, 117), out.getPixel(19, 5));
    }

    @Test
    public void saveWritesTrimmedPngAndOpensShareScreen() throws Exception {
        // Transparent 10x8 with red content from (2, 3) to (6, 5): 5x3.
        Bitmap original = Bitmap.createBitmap(10, 8, Bitmap.Config.ARGB_8888);
        for (int x = 2; x <= 6; x++)
            for (int y = 3; y <= 5; y++) original.setPixel(x, y, RED);
        Scanned s = (Scanned) open(original);
        s.findViewById(R.id.savebtn).performClick();
        // A dialog is already showing when the save click returns.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // peek leaves the intent queued, so the next line can still take it.
        waitFor(() -> shadowOf(s).peekNextStartedActivity() != null);
        assertEquals(Studyclass39.class.getName(),
                shadowOf(s).getNextStartedActivity().getComponent().getClassName());
        File saved = new File(Environment.getExternalStorageDirectory(),
                "DCIM/Sketch Editor/" + AppState.savedName + ".png");
        Bitmap png = BitmapFactory.decodeFile(saved.getPath());
        // The PNG is cropped to the 5x3 non-transparent box, so its top-left pixel is the red one
        // that was at (2, 3).
        assertEquals(5, png.getWidth());
        assertEquals(3, png.getHeight());
        assertEquals(RED, png.getPixel(0, 0));
        // Equal sizes mean the scanner was told only after the file was complete.
        assertEquals(saved.length(), s.scannedLength);
    }
}
