/*
 * Callbacks through which the adapters' click listeners report the item a user picks.
 */
package com.draritix.pencil.sketch.photo.stickerlibas;

public interface SelectionListener {

    void onImageSelected(int id);

    void onFontSelected(Object name);

    void onColorSelected(int color);

    void onPatternSelected(int id);

    void onSwatchSelected(int color);
}
