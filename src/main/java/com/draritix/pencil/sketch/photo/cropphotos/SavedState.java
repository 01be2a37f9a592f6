/*
 * Holds a snapshot of a Phtocroptoucvis transform: zoom level, x and y translation and scale type,
 * together with the view it came from. The constructor only copies its arguments into these
 * fields.
 */
package com.draritix.pencil.sketch.photo.cropphotos;

import android.widget.ImageView;

/**
 * Saved instance state of the view.
 *
 */
class SavedState {

    public float zoom;
    public float translateX;
    public float translateY;
    public ImageView.ScaleType scaleType;
    final Phtocroptoucvis view;

    public SavedState(final Phtocroptoucvis view, final float zoom, final float transX, final float transY, final ImageView.ScaleType scaleType) {
        this.view = view;
        this.zoom = zoom;
        this.translateX = transX;
        this.translateY = transY;
        this.scaleType = scaleType;
    }
}
