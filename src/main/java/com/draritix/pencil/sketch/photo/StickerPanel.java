package com.draritix.pencil.sketch.photo;

// SKELETON: to be written
class StickerPanel {
    void showStickers(int[] ids) { }
}
