/*
 * On click, copies the shared current bitmap into the static bitmapToSave and hands it to the
 * owner's saveBitmap, printing any FileNotFoundException instead of propagating it.
 */
package com.draritix.pencil.sketch.photo.scketchphoto;

import android.view.View;

import com.draritix.pencil.sketch.photo.Studyclass28;

import java.io.FileNotFoundException;

class SaveClickListener implements View.OnClickListener {
	final Studiosckeths owner;

	SaveClickListener(final Studiosckeths studiosckeths) {
		owner = studiosckeths;
	}

	@Override
	public void onClick(View v) {
		Studiosckeths.bitmapToSave = Studyclass28.currentBitmap;
		try {
			owner.saveBitmap(Studiosckeths.bitmapToSave);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
	}
}
