/*
 * Closes the stored dialog on click with dismiss(), which, unlike cancel(), does not run the
 * dialog's cancel listener.
 */
package com.draritix.pencil.sketch.photo;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener {

    final Studyclass3 activity;
    private final Dialog dialog;

    DismissDialogListener(Studyclass3 studyclass3, Dialog dialog) {
        this.activity = studyclass3;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        dialog.dismiss();
    }
}
