/*
 * Applies an effect to the shared original bitmap on a background thread, then shows the output.
 * onPreExecute replaces any showing progress dialog with a non-cancelable one, doInBackground
 * passes the first integer to the owner's applyEffect, and onPostExecute stores the output as the
 * shared current bitmap, puts it in the owner's image view and dismisses the dialog.
 */
package com.draritix.pencil.sketch.photo.scketchphoto;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.draritix.pencil.sketch.photo.Studyclass28;

public class ApplyEffectTask extends AsyncTask<Integer, Void, Void> {
	Bitmap result;
	Bitmap previousBitmap = result;
	final Studiosckeths owner;

	public ApplyEffectTask(Studiosckeths studiosckeths) {
		super();
		this.owner = studiosckeths;
	}
	protected Void applyEffect(Integer... params) {
		// Only params[0] is read, so execute needs at least one integer or this throws.
		result = owner.applyEffect(Studiosckeths.originalBitmap, params[0]);
		return null;
	}

	protected void showResult(Void result) {
		Studyclass28.currentBitmap = this.result;
		owner.imageView.setImageBitmap(Studyclass28.currentBitmap);
		if (owner.effectDialog!= null && owner.effectDialog.isShowing()) {
			owner.effectDialog.dismiss();
			owner.effectDialog = null;
		}
		if(null != previousBitmap && !previousBitmap.isRecycled()){
			previousBitmap.recycle();
			System.gc();
		}
		super.onPostExecute(result);
	
	}
	@Override
	protected Void doInBackground(Integer... params) {
		return applyEffect(params);
	}
	@Override
	protected void onPostExecute(Void result) {
		showResult(result);
	}
	@Override
	protected void onPreExecute() {
		try {
			if (owner.effectDialog != null && owner.effectDialog.isShowing()) {
				owner.effectDialog.dismiss();
				owner.effectDialog = null;
			}
			owner.effectDialog= ProgressDialog.show(owner, "", "apply Effects...");
			owner.effectDialog.setCancelable(false);
		} catch (Exception e) {
			// If the dialog cannot be shown, the field stays null and the null checks in
			// showResult skip dismissal.
			owner.effectDialog = null;
		}
		super.onPreExecute();
	
	}
	
}
