/*
 * Applies a color picked in an AmbilWarna dialog as the text background; cancelling changes
 * nothing.
 */
package com.draritix.pencil.sketch.photo;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

    final Studymaintatoos activity;

    BackgroundColorPickerListener(Studymaintatoos studymaintatoos) {
        activity = studymaintatoos;
    }

    public void onCancel(AmbilWarnaDialog dialog) {
    }

    /**
     * The color is also kept in backgroundColor on the activity.
     */
    public void onOk(AmbilWarnaDialog dialog, int color) {
        activity.backgroundColor = color;
        activity.textView.setBackgroundColor(color);
    }
}
