/*
 * Shares the current creation when its button in Studyclass39 is clicked. It picks the same image
 * file as that activity and wraps it in a MediaStore URI through getImageUri. It then starts a
 * chooser for an ACTION_SEND intent carrying the image and a credit line.
 */
package com.draritix.pencil.sketch.photo.saveimage;

import android.content.Intent;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import com.draritix.pencil.sketch.photo.AppState;
import com.draritix.pencil.sketch.photo.R;

import java.io.File;

class ShareClickListener implements View.OnClickListener {

	 final Studyclass39 activity;
	 ShareClickListener(Studyclass39 activity) {
		 this.activity = activity;
	 }

	@Override
	public void onClick(View v) {
		try {
			File imageFile;
			if (AppState.shareSource == 1) {
			 imageFile = new File(AppState.creationPath);
			} else {
			 imageFile = new File(Environment
					.getExternalStorageDirectory()
					+ "/DCIM/"
					+ activity.getApplicationContext().getResources().getString(
							R.string.app_name) + "/" + AppState.savedName
					+ ".png");
			}
			Intent shareIntent = new Intent();
			shareIntent.setAction(Intent.ACTION_SEND);
			shareIntent.setType("image/*");
			// The text names the developer account from resources and a store listing address
			// built from this package name.
			shareIntent
					.putExtra(
							Intent.EXTRA_TEXT,
							"Developer By:"
									+ activity.getResources().getString(
											R.string.accountname)
									+ "\nhttps://play.google.com/store/apps/details?id="
									+ activity.getPackageName());
			// getImageUri gives null when the file has no MediaStore row and does not exist.
			shareIntent.putExtra(Intent.EXTRA_STREAM, Studyclass39.getImageUri(
					activity.getApplicationContext(), imageFile));
			// Limits the intent to that one package. If the package is missing, the chooser shows
			// that no app can take it.
			shareIntent.setPackage("com.facebook.orca");
			Intent chooser = Intent.createChooser(shareIntent, "Share image using");
			activity.startActivity(chooser);
		} catch (Exception e) {
			// Any failure is only logged, and the user sees nothing.
			Log.i("Exception", e.toString());
		}

	}

}
