/*
 * Takes the picture the editor left in a static field, shows it, and hands a pencil or
 * colour-pencil number to ApplyEffectTask on each effect click, while save passes the shared
 * current bitmap to a save task. The effect is a colour dodge of the picture against a 7×7 box
 * blur of its inverted grey, which whitens flat areas and leaves dark lines at edges.
 * originalBitmap must be set before this screen is created, since onCreate reads it at once.
 */
package com.draritix.pencil.sketch.photo.scketchphoto;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import com.draritix.pencil.sketch.photo.ProgressDialog2;
import com.draritix.pencil.sketch.photo.R;
import com.draritix.pencil.sketch.photo.Studyclass28;

import java.io.FileNotFoundException;

/**
 * Shows the exported picture, turns it into a pencil or colour pencil sketch and saves it.
 */
public class Studiosckeths extends Activity {
    // Effect numbers the buttons pass to ApplyEffectTask.
    static final int PENCIL = 1, COLOUR_PENCIL = 2;
    // Box blur radius, in pixels, of the dodge layer.
    private static final int RADIUS = 3;

    // Set by the editor before it starts this screen.
    public static Bitmap originalBitmap;
    public static Bitmap bitmapToSave;
    ImageView imageView;
    ProgressDialog effectDialog;
    ProgressDialog2 saveDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.studioa26);
        imageView = findViewById(R.id.imageView);
        // The save click reads the shared current bitmap, so saving before any effect saves the original.
        Studyclass28.currentBitmap = originalBitmap;
        imageView.setImageBitmap(originalBitmap);
        findViewById(R.id.pencilbtn).setOnClickListener(v -> new ApplyEffectTask(this).execute(PENCIL));
        findViewById(R.id.colourbtn).setOnClickListener(v -> new ApplyEffectTask(this).execute(COLOUR_PENCIL));
        findViewById(R.id.savebtn).setOnClickListener(new SaveClickListener(this));
    }

    /**
     * Returns a new bitmap: the grey of the picture colour-dodged with its blurred inverse (PENCIL),
     * or each colour channel dodged with it (COLOUR_PENCIL). Flat areas come out white, edges as dark
     * lines. Any other number returns a copy. The alpha of each pixel is kept.
     */
    Bitmap applyEffect(Bitmap bitmap, int effect) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        if (effect == PENCIL || effect == COLOUR_PENCIL) {
            int[] grey = new int[pixels.length], blend = new int[pixels.length];
            for (int i = 0; i < pixels.length; i++) {
                int p = pixels[i];
                // The luma weights 299/587/114 sum to 1000, so grey stays in 0..255; pure red
                // (255,0,0) gives 76245/1000 = 76 and an inverse of 179.
                grey[i] = (Color.red(p) * 299 + Color.green(p) * 587 + Color.blue(p) * 114) / 1000;
                blend[i] = 255 - grey[i];
            }
            // Rows then columns: two one-dimensional passes make a 7×7 box blur. Over a flat area
            // the mean is unchanged, so 179 stays 179.
            blend = blur(blur(blend, w, h, true), w, h, false);
            for (int i = 0; i < pixels.length; i++) {
                int p = pixels[i], b = blend[i];
                if (effect == PENCIL) {
                    // Flat red traced: dodge(76, 179) = 76*255/76 = 255, so a whole red picture
                    // turns white.
                    int g = dodge(grey[i], b);
                    pixels[i] = Color.argb(Color.alpha(p), g, g, g);
                } else {
                    pixels[i] = Color.argb(Color.alpha(p), dodge(Color.red(p), b),
                            dodge(Color.green(p), b), dodge(Color.blue(p), b));
                }
            }
        }
        // Always a new ARGB_8888 bitmap, even for an unknown effect number; the bitmap passed in
        // is only read.
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, w, 0, 0, w, h);
        return result;
    }

    // Colour dodge: brightens base by blend; a full blend gives white.
    private static int dodge(int base, int blend) {
        // 255 - blend is zero only when blend is 255, which the guard catches; base*255 is at most
        // 65025, so no overflow, and min clips brighter results to 255.
        return blend == 255 ? 255 : Math.min(255, base * 255 / (255 - blend));
    }

    // One pass of a box blur, along rows or along columns; the border pixels repeat past the edge.
    private static int[] blur(int[] src, int w, int h, boolean rows) {
        int[] dst = new int[src.length];
        for (int i = 0; i < src.length; i++) {
            // Clamping the index makes edge pixels repeat: at x = 0 the window -3..3 reads pixel 0
            // four times and pixels 1..3 once each.
            int x = i % w, y = i / w, sum = 0;
            for (int k = -RADIUS; k <= RADIUS; k++) {
                sum += rows ? src[y * w + Math.min(w - 1, Math.max(0, x + k))]
                        : src[Math.min(h - 1, Math.max(0, y + k)) * w + x];
            }
            // Integer division truncates: a window summing to 20 gives 20/7 = 2, not 2.86.
            dst[i] = sum / (2 * RADIUS + 1);
        }
        return dst;
    }

    // Trims the bitmap, writes it under DCIM/<app_name>/ and then opens the share screen.
    void saveBitmap(Bitmap bitmap) throws FileNotFoundException {
        new SaveBitmapTask(this, this, bitmap).execute();
    }
}
