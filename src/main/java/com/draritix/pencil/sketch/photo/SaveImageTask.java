/*
 * Saves the edited image as a PNG in a DCIM folder named after the app, off the main thread.
 * onPreExecute opens a ProgressDialog2 and stores it on the activity, doInBackground trims the
 * bitmap to its drawn content and writes the file, and onPostExecute hides that dialog, then
 * either opens Studyclass39 and ends editing or shows a failure toast. The saved field carries the
 * outcome from the background step to the UI step.
 */
package com.draritix.pencil.sketch.photo;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import com.draritix.pencil.sketch.photo.saveimage.Studyclass39;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;

public class SaveImageTask extends AsyncTask {
    final Studymaintatoos activity;
    private Bitmap bitmap;
    private Context context;
    /**
     * width and height are taken from the bitmap when the task is built; a zero in either skips
     * cropping and saving, leaving saved false.
     */
    private int height;
    /**
     * Defaults to false, so any path that does not save ends in the "Save Failed" toast.
     */
    private boolean saved;
    private int width;

    public SaveImageTask(final Studymaintatoos studymaintatoos, Context c, Bitmap b) {
        this.activity = studymaintatoos;
        this.context = c;
        this.width = b.getWidth();
        this.height = b.getHeight();
        this.bitmap = b;
    }

    // Trims the fully transparent border around the drawn content.
    private Bitmap cropToContent(Bitmap b) {
        // fl and ft start at the far edges and fr and fb at zero, so the first content pixel pulls
        // the box to itself.
        int fl = b.getWidth();
        int ft = b.getHeight();
        int fr = 0;
        int fb = 0;
        int x = 0;
        while (x < b.getWidth()) {
            int y = 0;
            while (y < b.getHeight()) {
                // Only the value 0 is treated as empty, so a transparent pixel with non-zero color
                // bits still counts as content. Every pixel is read, e.g. 1080 by 1920 is about
                // 2.07 million reads.
                int p = b.getPixel(x, y);
                if (p != 0) {
                    if (ft > y) {
                        ft = y;
                    }
                    if (fb < y) {
                        fb = y;
                    }
                    if (fl > x) {
                        fl = x;
                    }
                    if (fr < x) {
                        fr = x;
                    }
                }
                y++;
            }
            x++;
        }
        // Example: content in columns 10 to 49 and rows 5 to 24 gives width = 40 and height = 20.
        int width = fr - fl + 1;
        int height = fb - ft + 1;
        // A fully transparent bitmap leaves fr - fl + 1 at zero or below, which returns the
        // bitmap uncropped.
        if (width <= 0 || height <= 0) {
            return b;
        }
        return Bitmap.createBitmap(b, fl, ft, width, height);
    }

    protected Void processInBackground(Void... params) {
        if (!(this.width == 0 || this.height == 0)) {
            this.bitmap = cropToContent(this.bitmap);
            // savedName is the app name, "_" and the current milliseconds. saveToGallery reuses it
            // as the file name, so each save gets a new name.
            AppState.savedName = this.context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
            this.saved = saveToGallery("", 100, this.bitmap);
        }
        return null;
    }

    protected void onSaveFinished(Void result) {
        if (this.activity.progressDialog != null) {
            this.activity.progressDialog.hide();
        }
        if (this.saved) {
            Toast.makeText(this.context, "Save photo in your Creations", Toast.LENGTH_SHORT).show();
            // shareSource is set before Studyclass39 starts, and the editor closes only after a
            // successful save.
            AppState.shareSource = 2;
            this.context.startActivity(new Intent(this.context, Studyclass39.class));
            this.activity.finishEditing();
        } else {
            Toast.makeText(this.context, "Save Failed", Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(result);
    }

    /**
     * Returns true once the file is written and the scan broadcast sent, and false if creating,
     * opening or writing the file throws an IOException.
     */
    public boolean saveToGallery(String name, int quality, Bitmap bmp) {
        boolean returnValue;
        String filePath = Environment.getExternalStorageDirectory() + "/DCIM/" + this.activity.getApplicationContext().getResources().getString(R.string.app_name) + "/";
        try {
            File dir = new File(filePath);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // The PNG is encoded into memory first and written to the file in one write; PNG is
            // lossless, so the quality value 100 has no effect.
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            Intent mediaScanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
            // The file name is AppState.savedName plus ".png", as set in processInBackground just
            // before this call.
            File file = new File(filePath, AppState.savedName + ".png");
            mediaScanIntent.setData(Uri.fromFile(file));
            file.createNewFile();
            FileOutputStream fos = new FileOutputStream(file, true);
            returnValue = true;
            bmp.compress(Bitmap.CompressFormat.PNG, 100, bos);
            try {
                fos.write(bos.toByteArray());
            } finally {
                fos.close();
            }
            // The media scanner is told of the file once it is written.
            this.activity.sendBroadcast(mediaScanIntent);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            returnValue = false;
        } catch (IOException e2) {
            e2.printStackTrace();
            returnValue = false;
        }
        return returnValue;
    }

    /**
     * Runs on a worker thread and forwards to processInBackground, whose saved flag onSaveFinished
     * later reads on the main thread.
     */
    protected Object doInBackground(Object... params) {
        return processInBackground((Void[]) params);
    }

    protected void onPostExecute(Object result) {
        onSaveFinished((Void) result);
    }

    protected void onPreExecute() {
        // The dialog is stored on the activity so onSaveFinished can hide it after the save.
        this.activity.progressDialog = new ProgressDialog2(this.context);
        this.activity.progressDialog.setMessage("Save Photo...");
        this.activity.progressDialog.show();
        super.onPreExecute();
    }
}
