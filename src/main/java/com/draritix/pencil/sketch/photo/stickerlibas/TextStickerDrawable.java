package com.draritix.pencil.sketch.photo.stickerlibas;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

public class TextStickerDrawable extends Sticker {
    private StaticLayout textLayout;
    private Drawable drawable;
    private Rect area;
    private Rect bounds;

    /**
     * Lays the text out in its style; the drawable is a box of the background colour with half the
     * text size around the text, and area is where the text sits in it.
     */
    public TextStickerDrawable(String text, float size, Typeface typeface, int color,
                               Layout.Alignment alignment, int shadowColor, int backgroundColor) {
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(size);
        paint.setTypeface(typeface);
        paint.setColor(color);
        // The shadow the editor's ShadowColorPickerListener gives the typed text; colour 0 shows none.
        paint.setShadowLayer(0.01f, -3.0f, 3.0f, shadowColor);
        // As wide as the longest line, so the alignment places the shorter ones.
        int width = (int) Math.ceil(Layout.getDesiredWidth(text, paint));
        textLayout = new StaticLayout(text, paint, width, alignment, 1.0f, 0.0f, false);
        int pad = (int) (size / 2);
        GradientDrawable box = new GradientDrawable();
        box.setColor(backgroundColor);
        box.setSize(width + 2 * pad, textLayout.getHeight() + 2 * pad);
        drawable = box;
        bounds = new Rect(0, 0, getWidth(), getHeight());
        area = new Rect(pad, pad, pad + width, pad + textLayout.getHeight());
    }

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
