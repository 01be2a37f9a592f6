/*
 * Shares one image when the share button is clicked. It picks the file from AppState, attaches it
 * with a promotional text, and opens a system chooser.
 */
package com.draritix.pencil.sketch.photo.saveimage;

import android.content.Intent;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import com.draritix.pencil.sketch.photo.AppState;
import com.draritix.pencil.sketch.photo.R;

import java.io.File;

// share button click handler
class ShareImageListener implements View.OnClickListener {

    final Studyclass39 activity;

    // constructor
    ShareImageListener(Studyclass39 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            File imageFile;
            // Same path choice as the WhatsApp handler: creationPath when shareSource is 1, otherwise the
            // app-name folder under the external storage DCIM directory.
            if (AppState.shareSource == 1) {
                imageFile = new File(AppState.creationPath);
            } else {
                // For example, a savedName of sketch1 resolves to DCIM/<app_name>/sketch1.png
                // under external storage; nothing here checks that the file exists.
                imageFile = new File(Environment.getExternalStorageDirectory() + "/DCIM/"
                        + activity.getApplicationContext().getResources().getString(R.string.app_name) + "/" + AppState.savedName
                        + ".png");
            }
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            share.setType("image/*");
            // The text credits the account name and links to this app's store page, which is built
            // from its own package name.
            share.putExtra(
                    Intent.EXTRA_TEXT,
                    "Developer By:"
                            + activity.getResources().getString(
                            R.string.accountname)
                            + "\nhttps://play.google.com/store/apps/details?id="
                            + activity.getPackageName());
            share.putExtra(Intent.EXTRA_STREAM,
                    Studyclass39.getImageUri(activity.getApplicationContext(), imageFile));
            Intent chooser = Intent.createChooser(share, "Share image using");
            activity.startActivity(chooser);
        } catch (Exception e) {
            // Any exception is only logged at info level, so the click then has no visible effect.
            Log.i("Exception", e.toString());
        }
    }
}
