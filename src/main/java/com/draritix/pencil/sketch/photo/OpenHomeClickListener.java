/*
 * Leaves the Studyclass1 screen for Studyclass3: starts it with task-clearing flags, then finishes
 * the current screen.
 */
package com.draritix.pencil.sketch.photo;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

class OpenHomeClickListener implements View.OnClickListener {

    final Studyclass1 activity;

    OpenHomeClickListener(Studyclass1 studyclass1) {
        activity = studyclass1;
    }

    @SuppressLint("InlinedApi")
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, Studyclass3.class);
        // setFlags replaces any flags on the intent, and addFlags then adds CLEAR_TOP to
        // CLEAR_TASK rather than overwriting it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
    }
}
