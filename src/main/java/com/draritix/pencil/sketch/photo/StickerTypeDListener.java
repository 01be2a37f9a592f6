/*
 * Shows StickerResources.thirdStickerSet in the Studymaintatoos sticker panel when clicked;
 * sibling listeners pass the first, second and fourth sets.
 */
package com.draritix.pencil.sketch.photo;

import android.view.View;

import com.draritix.pencil.sketch.photo.stickerlibas.StickerResources;

class StickerTypeDListener implements View.OnClickListener {

    final Studymaintatoos activity;

    StickerTypeDListener(Studymaintatoos studymaintatoos) {
        activity = studymaintatoos;
    }

    public void onClick(View v) {
        activity.stickerPanel.showStickers(StickerResources.thirdStickerSet);
    }
}
