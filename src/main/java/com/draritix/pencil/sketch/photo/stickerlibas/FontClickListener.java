/*
 * Passes a click on a font cell to the adapter's SelectionListener, with the asset path that the
 * adapter stored as the cell's tag.
 */
package com.draritix.pencil.sketch.photo.stickerlibas;

import android.view.View;
import android.widget.TextView;

//for font

class FontClickListener implements View.OnClickListener {
    private final TextView view;

    FontClickListener(FontAdapter adapter, TextView view) {
        this.adapter = adapter;
        this.view = view;
    }

	@Override
	public void onClick(View v) {
		adapter.listener.onFontSelected(view.getTag());
	}

	final FontAdapter adapter;
}
