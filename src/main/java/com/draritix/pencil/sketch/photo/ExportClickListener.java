package com.draritix.pencil.sketch.photo;

import android.view.View;
import android.widget.Toast;

import java.io.FileNotFoundException;

class ExportClickListener implements View.OnClickListener {

    final Studymaintatoos activity;

    ExportClickListener(Studymaintatoos studymaintatoos) {
        activity = studymaintatoos;
    }

    public void onClick(View v) {
        // The lock is set before exporting; when exportFile throws, it is lifted and the failure shown.
        activity.stickerView.setLocked(true);
        try {
            activity.exportImage(activity.exportFile());
        }
        catch (FileNotFoundException e) {
            e.printStackTrace();
            activity.stickerView.setLocked(false);
            Toast.makeText(activity, "Export Failed", Toast.LENGTH_SHORT).show();
        }
    }
}
