package com.draritix.pencil.sketch.photo;

import yuku.ambilwarna.a;

class ShadowColorPickerListener implements yuku.ambilwarna.i {

    final Studymaintatoos activity;

    ShadowColorPickerListener(Studymaintatoos studymaintatoos) {
        activity = studymaintatoos;
    }

    public void a(a dialog) {
    }

    public void a(a dialog, int color) {
        activity.shadowColor = color;
        // A radius of 0.01 gives an almost hard-edged shadow, offset 3 px left and 3 px down.
        activity.textView.setShadowLayer(0.01f, -3.0f, 3.0f, color);
    }
}
