/*
 * Static arrays of colour ints and drawable ids that the editor's grids read; since they are
 * public and not final, every screen reading them sees the same arrays.
 */
package com.draritix.pencil.sketch.photo.stickerlibas;

import com.draritix.pencil.sketch.photo.R;

/**
 * The colours of the colour and swatch grids, and the four sticker sets.
 */
public class StickerResources {

    // Cell 0 of both grids and cell 1 of the swatch grid show icons (ColorAdapter, SwatchAdapter);
    // the editor tells those cells by their values, so each value stands once.
    public static int[] colors = {0x00000000, 0xFFFFFFFF, 0xFF000000, 0xFFE53935,
            0xFFD81B60, 0xFF8E24AA, 0xFF3949AB, 0xFF1E88E5, 0xFF00ACC1, 0xFF43A047, 0xFF7CB342,
            0xFFFDD835, 0xFFFB8C00, 0xFF6D4C41, 0xFF757575};

    /**
     * Each set holds three drawable ids; a set button fills the layer grid from one set, with cell
     * 0 carrying its first id.
     */
    public static int[] firstStickerSet = {R.drawable.stickerb1, R.drawable.stickerb2, R.drawable.stickerb3};
    public static int[] secondStickerSet = {R.drawable.stickerc1, R.drawable.stickerc2, R.drawable.stickerc3};
    public static int[] thirdStickerSet = {R.drawable.stickerd1, R.drawable.stickerd2, R.drawable.stickerd3};
    public static int[] fourthStickerSet = {R.drawable.stickere1, R.drawable.stickere2, R.drawable.stickere3};
}
