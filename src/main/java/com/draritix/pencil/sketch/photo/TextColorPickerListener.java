package com.draritix.pencil.sketch.photo;

import yuku.ambilwarna.a;

class TextColorPickerListener implements yuku.ambilwarna.i {

    final Studymaintatoos activity;

    TextColorPickerListener(Studymaintatoos studymaintatoos) {
        activity = studymaintatoos;
    }

    public void a(a dialog) {
    }

    /**
     * Applies the picked color to the text right away. Nothing is stored on the activity.
     */
    public void a(a dialog, int color) {
        activity.textView.setTextColor(color);
    }
}
