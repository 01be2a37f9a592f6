package com.draritix.pencil.sketch.photo;

import android.view.View;

import java.io.FileNotFoundException;

class ExportClickListener implements View.OnClickListener {

    final Studymaintatoos activity;

    ExportClickListener(Studymaintatoos studymaintatoos) {
        activity = studymaintatoos;
    }

    public void onClick(View v) {
        // The lock is set before exporting, so the view stays locked even when exportFile throws.
        activity.stickerView.setLocked(true);
        try {
            activity.exportImage(activity.exportFile());
        }
        catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }
}
