/*
 * Drives one run through the real screens: each click's started intent is read back and used to
 * build the next screen, so data and extras pass along as they would on a device. A uniform red
 * photo is used because the pencil effect turns any flat area white, which gives one pixel to
 * check. A single save means the creations grid should hold exactly one file.
 */
package com.draritix.pencil.sketch.photo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.GridView;

import com.draritix.pencil.sketch.photo.saveimage.Studyclass39;
import com.draritix.pencil.sketch.photo.saveimage.Studyclass40;
import com.draritix.pencil.sketch.photo.scketchphoto.Studiosckeths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

// The screens joined as the app joins them, from the launcher to a saved sketch in the gallery.
@RunWith(RobolectricTestRunner.class)
public class AppJourneyTest {

    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        // Checks which screen the last click started, then builds that screen from the very same
        // intent through setup, so its onCreate sees the data passed on.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void settle() throws InterruptedException {
        // About two seconds of real time, with the main looper drained at each step, so results
        // that background tasks post back get delivered.
        for (int i = 0; i < 40; i++, Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void pickedPhotoBecomesASavedSketch() throws Exception {
        // Written to external storage so home can receive it as a file Uri in place of a picker
        // answer.
        File photo = new File(Environment.getExternalStorageDirectory(), "photo.png");
        Bitmap red = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Studyclass1 start = Robolectric.buildActivity(Studyclass1.class).setup().get();
        start.findViewById(R.id.startbtn).performClick();
        Studyclass3 home = next(start, Studyclass3.class);
        home.findViewById(R.id.pickphotobtn).performClick();
        // The picker that home started is answered directly with RESULT_OK and the file Uri.
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        Studyclass28 crop = next(home, Studyclass28.class);
        crop.findViewById(R.id.donebtn).performClick();
        Studymaintatoos editor = next(crop, Studymaintatoos.class);
        editor.findViewById(R.id.exportbtn).performClick();
        Studiosckeths sketch = next(editor, Studiosckeths.class);
        sketch.findViewById(R.id.pencilbtn).performClick();
        // The effect must finish before saving: the save click reads the shared current bitmap,
        // which otherwise still holds the red original.
        settle();
        sketch.findViewById(R.id.savebtn).performClick();
        settle();
        next(sketch, Studyclass39.class);

        Bitmap saved = BitmapFactory.decodeFile(Environment.getExternalStorageDirectory()
                + "/DCIM/Sketch Editor/" + AppState.savedName + ".png");
        int centre = saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2);
        // Red traced: grey 76, inverse 179, and dodge 76*255/76 = 255 on every channel, so white.
        assertEquals(Color.WHITE, centre);
        home.findViewById(R.id.creationsbtn).performClick();
        GridView grid = next(home, Studyclass40.class).findViewById(R.id.phtoogridview);
        // One cell, for the single sketch saved above.
        assertEquals(1, grid.getAdapter().getCount());
    }
}
