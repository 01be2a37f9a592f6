/*
 * Shows StickerResources.secondStickerSet in the Studymaintatoos sticker panel when clicked;
 * sibling listeners pass the first, third and fourth sets.
 */
package com.draritix.pencil.sketch.photo;

import android.view.View;

import com.draritix.pencil.sketch.photo.stickerlibas.StickerResources;

class StickerTypeCListener implements View.OnClickListener {

    final Studymaintatoos activity;

    StickerTypeCListener(Studymaintatoos studymaintatoos) {
        activity = studymaintatoos;
    }

    public void onClick(View v) {
        activity.stickerPanel.showStickers(StickerResources.secondStickerSet);
    }
}
