package com.draritix.pencil.sketch.photo.stickerlibas;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

// SKELETON: to be written
public class StickerView extends FrameLayout {
    public StickerView(Context context, AttributeSet attrs) { super(context, attrs); }
    public void setLocked(boolean locked) { }
    public void updateSticker(Sticker sticker) { }
}
