/*
 * Crops a bitmap to its non-transparent area and writes it as a PNG under an app-named DCIM folder
 * on external storage, off the UI thread. onPreExecute shows a progress dialog on the owner,
 * doInBackground trims the bitmap, sets a timestamped name in AppState and writes the file, and
 * onPostExecute hides the dialog and reports the outcome, starting Studyclass39 on success. The
 * saved flag carries the result from the background step to the UI step.
 */
package com.draritix.pencil.sketch.photo.scketchphoto;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import com.draritix.pencil.sketch.photo.AppState;
import com.draritix.pencil.sketch.photo.R;
import com.draritix.pencil.sketch.photo.ProgressDialog2;
import com.draritix.pencil.sketch.photo.saveimage.Studyclass39;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Calendar;

public class SaveBitmapTask extends AsyncTask<Void, Void, Void>{
	final Studiosckeths owner;

	private boolean saved;
	private Bitmap bitmap;
	private int width, height;
	private Context context;
	public SaveBitmapTask(final Studiosckeths studiosckeths, final Context context, final Bitmap bitmap){
		super();
		owner = studiosckeths;
		this.context = context;
		// Size is read at construction, so the empty check in saveInBackground uses these values;
		// a null bitmap throws here.
		this.width = bitmap.getWidth();
		this.height = bitmap.getHeight();
		this.bitmap = bitmap;
	}
	// Crops the bitmap to the bounds of its non-transparent pixels.
	private Bitmap trimBitmap(Bitmap srcBmp){

		// Bounds start inverted so the first opaque pixel sets all four; e.g. in a 4x3 bitmap
		// whose only opaque pixels are (1,0) and (2,1), the scan ends with left 1, right 2, top 0,
		// bottom 1.
		int top=srcBmp.getHeight(), bottom=0, left=srcBmp.getWidth(), right=0;
		for(int x = 0; x < srcBmp.getWidth(); ++x){
			for(int y = 0; y < srcBmp.getHeight(); ++y){
				if(srcBmp.getPixel(x, y) != Color.TRANSPARENT){
					if(top > y)
						top = y;
					if(bottom < y)
						bottom = y;
					if(left > x)
						left = x;
					if(right < x)
						right = x;
				}
			}
		}
		// The bounds are inclusive, hence the +1: in that example both width and height are 2.
		int width = right - left + 1;
		int height = bottom - top + 1;
		// If no pixel is opaque, right stays 0 and left stays the width, so the width is zero or
		// negative, and the source is returned uncropped.
		if(width <= 0 || height <= 0)
			return srcBmp;
		return Bitmap.createBitmap(srcBmp, left, top, width, height);
	}
	protected Void saveInBackground(Void... params) {
		// A zero-sized bitmap skips writing, so saved stays false and finishSave shows the failure
		// toast.
		if(width==0||height==0){
			
		}else{
			bitmap = trimBitmap(bitmap);
			
			// The app name, an underscore and the current time in milliseconds; writePng reads
			// this to name the file.
			AppState.savedName = context.getString(R.string.app_name)+"_" + Calendar.getInstance().getTimeInMillis();
			
			saved = writePng("",100,bitmap);
		}
		return null;
	}
	protected void finishSave(Void result) {
		if(null != owner.saveDialog)
			owner.saveDialog.hide();
		if (saved) {
			Toast.makeText(context, "Save photo in your Creations",
					Toast.LENGTH_SHORT).show();
			
		AppState.shareSource=2;
			
			context.startActivity(new Intent(context, Studyclass39.class));
		} else
			Toast.makeText(context, "Save Failed", Toast.LENGTH_SHORT).show();
	
		super.onPostExecute(result);
	}
	public boolean writePng(String outFile,int quality, Bitmap bitmap) {
		String path = Environment.getExternalStorageDirectory().toString();
		boolean res = true;
		path = path +"/DCIM/"+owner.getApplicationContext().getResources().getString(R.string.app_name)+"/";
		OutputStream out = null;
		try {
			File folder = new File(path);
		      if(!folder.exists())
		    	  folder.mkdirs();
			ByteArrayOutputStream stream = new ByteArrayOutputStream();
			Intent media = new Intent(
					Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
			File file = new File(path, AppState.savedName + ".png");
			media.setData(Uri.fromFile(file));
			file.createNewFile();
			out = new FileOutputStream(file, true);

			// The whole PNG is compressed into memory first and then written in one call, and
			// close runs even if the write throws.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
			try {
				out.write(stream.toByteArray());
			} finally {
				out.close();
			}
			// The media scanner is told of the file once it is written.
			owner.sendBroadcast(media);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			res = false;
		} catch (IOException e) {
			e.printStackTrace();
			res = false;
		}
		return res;
	}

	@Override
	protected Void doInBackground(Void... params) {
		return saveInBackground(params);
	}

	@Override
	protected void onPostExecute(Void result) {
		finishSave(result);
	}

	@Override
	protected void onPreExecute() {
		owner.saveDialog = new ProgressDialog2(context);
		owner.saveDialog.setMessage("Save Photo...");
		owner.saveDialog.show();
		super.onPreExecute();
	
	}
	
}
