/*
 * Passes a click on a swatch cell to the adapter's SelectionListener, with the colour that the
 * adapter stored as the cell's view id.
 */
package com.draritix.pencil.sketch.photo.stickerlibas;

import android.view.View;
import android.widget.ImageView;

class SwatchClickListener implements View.OnClickListener {
    private final ImageView view;

    SwatchClickListener(SwatchAdapter adapter, ImageView view) {
        this.adapter = adapter;
        this.view = view;
    }
    @Override
    public void onClick(View v) {
        adapter.listener.onSwatchSelected(view.getId());
    }

    final SwatchAdapter adapter;
}
