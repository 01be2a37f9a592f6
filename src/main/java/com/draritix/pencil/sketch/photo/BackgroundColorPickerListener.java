package com.draritix.pencil.sketch.photo;

import yuku.ambilwarna.a;

class BackgroundColorPickerListener implements yuku.ambilwarna.i {

    final Studymaintatoos activity;

    BackgroundColorPickerListener(Studymaintatoos studymaintatoos) {
        activity = studymaintatoos;
    }

    public void a(a dialog) {
    }

    public void a(a dialog, int color) {
        // The color is kept on the activity as well as applied, so it can be read back later.
        activity.backgroundColor = color;
        activity.textView.setBackgroundColor(color);
    }
}
