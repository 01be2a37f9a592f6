/*
 * On click, cancels the stored dialog; unlike dismiss(), cancel() also notifies any cancel
 * listener registered on that dialog.
 */
package com.draritix.pencil.sketch.photo;

import android.app.Dialog;
import android.view.View;

class CancelDialogListener implements View.OnClickListener {

    final Studyclass3 activity;
    private final Dialog dialog;

    CancelDialogListener(Studyclass3 studyclass3, Dialog dialog) {
        this.activity = studyclass3;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        dialog.cancel();
    }
}
