/*
 * Wraps a Drawable as a sticker sized by its intrinsic width and height; drawing concatenates the
 * inherited matrix onto the canvas, so the drawable, bounded at the origin, lands where
 * StickerView placed it.
 */
package com.draritix.pencil.sketch.photo.stickerlibas;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * A picture sticker: the drawable at its own size, placed by the matrix.
 */
public class DrawableSticker extends Sticker {
    private Drawable drawable;

    public DrawableSticker(Drawable drawable) {
        this.drawable = drawable;
        drawable.setBounds(0, 0, getWidth(), getHeight());
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        // save and restore keep this matrix from reaching later stickers or the frame drawn after
        // them.
        canvas.concat(matrix);
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public int getHeight() {
        return drawable.getIntrinsicHeight();
    }
}
