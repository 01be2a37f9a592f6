/*
 * Mirrors the crop screen's image top to bottom and shows it in cropView.
 */
package com.draritix.pencil.sketch.photo;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

class FlipVerticalListener implements View.OnClickListener {

	final Studyclass28 activity;

	FlipVerticalListener(Studyclass28 studyclass28) {
		this.activity = studyclass28;
	}

	@Override
	public void onClick(View v) {
		Matrix mtx = new Matrix();
		// Scaling y by -1 flips the rows but keeps the size, e.g. 400 by 300 stays 400 by 300;
		// each flip builds on the last.
		mtx.preScale(1.0f, -1.0f);
		this.activity.bitmap = Bitmap.createBitmap(this.activity.bitmap, 0, 0, this.activity.bitmap.getWidth(), this.activity.bitmap.getHeight(), mtx, true);
		this.activity.cropView.setImageBitmap(this.activity.bitmap);
	}
}
