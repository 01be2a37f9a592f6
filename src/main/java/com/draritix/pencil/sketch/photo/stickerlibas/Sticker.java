/*
 * Base type for stickers: subclasses supply the size, drawable and drawing, and StickerView moves
 * and scales them by changing the protected matrix in place.
 */
package com.draritix.pencil.sketch.photo.stickerlibas;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;

/**
 * Something drawn over the photo in a StickerView. The matrix places it: it maps the sticker's own
 * 0..getWidth() x 0..getHeight() box onto the view.
 */
public abstract class Sticker {

    protected Matrix matrix = new Matrix();

    public abstract Drawable getDrawable();

    public abstract void draw(Canvas canvas);

    public abstract int getWidth();

    public abstract int getHeight();

    public void release() {
    }
}
