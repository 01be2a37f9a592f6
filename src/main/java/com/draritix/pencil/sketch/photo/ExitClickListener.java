/*
 * Closes the Studyclass1 screen when the bound view is clicked.
 */
package com.draritix.pencil.sketch.photo;

import android.view.View;

class ExitClickListener implements View.OnClickListener {

    final Studyclass1 activity;

    ExitClickListener(Studyclass1 studyclass1) {
        activity = studyclass1;
    }

    public void onClick(View v) {
        activity.finish();
    }
}
