/*
 * Callbacks StickerView makes from its gesture handlers, each with the handled sticker; a deletion
 * is reported after the sticker has left the list.
 */
package com.draritix.pencil.sketch.photo.stickerlibas;

/**
 * Told by StickerView about what the user does with a sticker.
 */
public interface OnStickerOperationListener {

    void onStickerClicked(Sticker sticker);

    void onStickerDeleted(Sticker sticker);

    void onStickerDragFinished(Sticker sticker);

    void onStickerZoomFinished(Sticker sticker);

    void onStickerFlipped(Sticker sticker);

    void onDoubleTapped(Sticker sticker);
}
