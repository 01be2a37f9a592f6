/*
 * Finishes the cropping step: takes the cropped image from cropView, keeps it in the static
 * Studyclass28.croppedBitmap, opens Studymaintatoos and closes the crop screen.
 */
package com.draritix.pencil.sketch.photo;

import android.content.Intent;
import android.view.View;

class CropDoneListener implements View.OnClickListener {

	final Studyclass28 activity;

	CropDoneListener(Studyclass28 studyclass28) {
		this.activity = studyclass28;
	}

	@Override
	public void onClick(View v) {
		Studyclass28.croppedBitmap = this.activity.cropView.getCroppedImage();
		Intent intent = new Intent(this.activity, Studymaintatoos.class);
		this.activity.startActivity(intent);
		this.activity.finish();
	}

}
