/*
 * Shows StickerResources.fourthStickerSet in the Studymaintatoos sticker panel when clicked;
 * sibling listeners pass the first, second and third sets.
 */
package com.draritix.pencil.sketch.photo;

import android.view.View;

import com.draritix.pencil.sketch.photo.stickerlibas.StickerResources;

class StickerTypeEListener implements View.OnClickListener {

    final Studymaintatoos activity;

    StickerTypeEListener(Studymaintatoos studymaintatoos) {
        activity = studymaintatoos;
    }

    public void onClick(View v) {
        activity.stickerPanel.showStickers(StickerResources.fourthStickerSet);
    }
}
