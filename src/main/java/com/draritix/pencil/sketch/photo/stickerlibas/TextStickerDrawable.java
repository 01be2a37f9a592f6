package com.draritix.pencil.sketch.photo.stickerlibas;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.StaticLayout;

public class TextStickerDrawable extends Sticker {
    private StaticLayout textLayout;
    private Drawable drawable;
    private Rect area;
    private Rect bounds;

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    /**
     * Two save/restore passes, so the text translation never shifts the background drawable.
     */
    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(matrix);

        if (drawable != null) {
            drawable.setBounds(bounds);
            drawable.draw(canvas);
        }
        canvas.restore();

        canvas.save();
        canvas.concat(matrix);

        // Centre the text vertically, either over the whole sticker or inside the text area
        if (area.width() == getWidth()) {
            // Integer halves: a height of 200 with a 50 px layout gives an offset of 75.
            canvas.translate(0, getHeight() / 2 - textLayout.getHeight() / 2);
        } else {
            // Inside the area the text starts at area.left and is centred on the area's middle,
            // not the sticker's.
            canvas.translate(area.left, area.top + area.height() / 2 - textLayout.getHeight() / 2);
        }
        textLayout.draw(canvas);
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

    @Override
    public void release() {
        super.release();
        if (drawable != null) {
            drawable = null;
        }
    }

}
