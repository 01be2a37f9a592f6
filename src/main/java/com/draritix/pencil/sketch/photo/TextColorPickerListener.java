/*
 * Sets a color picked in an AmbilWarna dialog as the text color; cancelling does nothing.
 */
package com.draritix.pencil.sketch.photo;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

    final Studymaintatoos activity;

    TextColorPickerListener(Studymaintatoos studymaintatoos) {
        activity = studymaintatoos;
    }

    public void onCancel(AmbilWarnaDialog dialog) {
    }

    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Unlike the background and shadow pickers, the color is not saved in an activity field.
        activity.textView.setTextColor(color);
    }
}
