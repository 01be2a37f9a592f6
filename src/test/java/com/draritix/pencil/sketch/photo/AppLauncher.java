/*
 * Renders the first screen without a device: setup takes the activity through create, start and
 * resume with layout. The decor view then draws into a bitmap of its own size, which is written
 * out as a PNG.
 */
package com.draritix.pencil.sketch.photo;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

// Starts the app as Android would (its launcher activity, created by Robolectric), lays the screen
// out and writes a picture of its window to target/start-screen.png. Run: see README.
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        Studyclass1 activity = Robolectric.buildActivity(Studyclass1.class).setup().get();
        View window = activity.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        // Relative to the working directory of the run, so the target folder must exist there or
        // opening the stream fails.
        File file = new File("target/start-screen.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Start screen: " + file);
    }
}
