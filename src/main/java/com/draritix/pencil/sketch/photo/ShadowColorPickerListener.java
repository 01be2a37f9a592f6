/*
 * Applies a picked color as the text shadow and keeps it in the activity's shadowColor; cancelling
 * does nothing.
 */
package com.draritix.pencil.sketch.photo;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

    final Studymaintatoos activity;

    ShadowColorPickerListener(Studymaintatoos studymaintatoos) {
        activity = studymaintatoos;
    }

    public void onCancel(AmbilWarnaDialog dialog) {
    }

    public void onOk(AmbilWarnaDialog dialog, int color) {
        activity.shadowColor = color;
        // The shadow sits 3 px left and 3 px down with an almost zero blur radius.
        activity.textView.setShadowLayer(0.01f, -3.0f, 3.0f, color);
    }
}
