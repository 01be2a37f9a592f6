/*
 * Forwards a click to shareImage() on the Studymaintatoos activity.
 */
package com.draritix.pencil.sketch.photo;

import android.view.View;

class ShareClickListener implements View.OnClickListener {

    final Studymaintatoos activity;

    ShareClickListener(Studymaintatoos studymaintatoos) {
        activity = studymaintatoos;
    }

    public void onClick(View v) {
        activity.shareImage();
    }
}
