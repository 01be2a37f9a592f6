/*
 * Starts saving the edited image by calling saveImage() on the Studymaintatoos activity when
 * clicked.
 */
package com.draritix.pencil.sketch.photo;

import android.view.View;

class SaveClickListener implements View.OnClickListener {

    final Studymaintatoos activity;

    SaveClickListener(Studymaintatoos studymaintatoos) {
        activity = studymaintatoos;
    }

    public void onClick(View v) {
        activity.saveImage();
    }
}
