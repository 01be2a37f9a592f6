/*
 * Passes a click on a colour cell to the adapter's SelectionListener, with the colour value that
 * the adapter stored as the cell's view id.
 */
package com.draritix.pencil.sketch.photo.stickerlibas;

import android.view.View;
import android.widget.ImageView;

//for color
class ColorClickListener implements View.OnClickListener {
    private final ImageView view;

    ColorClickListener(ColorAdapter adapter, ImageView view) {
        this.adapter = adapter;
        this.view = view;
    }
    @Override
    public void onClick(View v) {
        adapter.listener.onColorSelected(view.getId());
    }

    final ColorAdapter adapter;
}
