/*
 * Closes the dialog it was built with when the bound view is clicked, through cancel(), which also
 * runs any cancel listener on that dialog.
 */
package com.draritix.pencil.sketch.photo;

import android.app.Dialog;
import android.view.View;

class CancelAdDialogListener implements View.OnClickListener {

    final Studyclass3 activity;

    CancelAdDialogListener(Studyclass3 studyclass3, Dialog dialog) {
        this.activity = studyclass3;
        this.dialog = dialog;
    }

    private final Dialog dialog;

    public void onClick(View v) {
        dialog.cancel();
    }
}
