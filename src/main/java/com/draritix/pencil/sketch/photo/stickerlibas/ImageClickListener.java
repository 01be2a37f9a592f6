/*
 * Passes a click on an image cell to the adapter's SelectionListener, with the resource id stored
 * as the cell's view id.
 */
package com.draritix.pencil.sketch.photo.stickerlibas;

import android.view.View;
import android.widget.ImageView;

class ImageClickListener implements View.OnClickListener {
	private final ImageView view;

	ImageClickListener(ImageAdapter adapter, ImageView view) {
	   this.adapter = adapter;
	   this.view = view;
   }
	
	@Override
	public void onClick(View v) {
	   adapter.listener.onImageSelected(view.getId());
	}

	final ImageAdapter adapter;
}
