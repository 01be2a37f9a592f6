package com.draritix.pencil.sketch.photo.saveimage;

import android.content.Intent;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import com.draritix.pencil.sketch.photo.AppState;
import com.draritix.pencil.sketch.photo.R;

import java.io.File;

// share on whatsapp button click handler
class ShareWhatsAppListener implements View.OnClickListener {

    final Studyclass39 activity;

    // constructor
    ShareWhatsAppListener(Studyclass39 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            File imageFile;
            // When AppState.shareSource is 1 the image comes from AppState.creationPath; otherwise it
            // is a .png named after AppState.savedName in the app-name folder under the external
            // storage DCIM directory.
            if (AppState.shareSource == 1) {
                imageFile = new File(AppState.creationPath);
            } else {
                imageFile = new File(Environment.getExternalStorageDirectory() + "/DCIM/"
                        + activity.getApplicationContext().getResources().getString(R.string.app_name) + "/" + AppState.savedName
                        + ".png");
            }
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            share.setType("image/*");
            // The caption is the developer account name plus a store link built from this app's
            // package name.
            share.putExtra(
                    Intent.EXTRA_TEXT,
                    "Developer By:"
                            + activity.getResources().getString(
                            R.string.accountname)
                            + "\nhttps://play.google.com/store/apps/details?id="
                            + activity.getPackageName());
            share.putExtra(Intent.EXTRA_STREAM,
                    Studyclass39.getImageUri(activity.getApplicationContext(), imageFile));
            // Pinning the intent to com.whatsapp limits delivery to that one app. If it is not
            // installed, the chooser shows that no app can take it.
            share.setPackage("com.whatsapp");
            Intent chooser = Intent.createChooser(share, "Share image using");
            activity.startActivity(chooser);
        } catch (Exception e) {
            Log.i("Exception", e.toString());
        }
    }
}
