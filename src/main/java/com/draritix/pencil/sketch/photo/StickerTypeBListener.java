/*
 * Shows StickerResources.firstStickerSet in the Studymaintatoos sticker panel when clicked;
 * sibling listeners pass the second, third and fourth sets.
 */
package com.draritix.pencil.sketch.photo;

import android.view.View;

import com.draritix.pencil.sketch.photo.stickerlibas.StickerResources;

class StickerTypeBListener implements View.OnClickListener {

    final Studymaintatoos activity;

    StickerTypeBListener(Studymaintatoos studymaintatoos) {
        activity = studymaintatoos;
    }

    public void onClick(View v) {
        activity.stickerPanel.showStickers(StickerResources.firstStickerSet);
    }
}
