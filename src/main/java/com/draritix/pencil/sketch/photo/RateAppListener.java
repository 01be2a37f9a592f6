/*
 * Opens the app's store page from a dialog button when a network is available, showing a toast if
 * there is no network or no app can open the link. The dialog is cancelled in every case.
 */
package com.draritix.pencil.sketch.photo;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class RateAppListener implements View.OnClickListener {

    final Studyclass3 activity;

    RateAppListener(Studyclass3 studyclass3, Dialog dialog) {
        this.activity = studyclass3;
        this.dialog = dialog;
    }

    private final Dialog dialog;

    public void onClick(View view) {
        if (AppState.isNetworkAvailable(activity.getApplicationContext())) {
            // The target is AppState.marketUrl opened with ACTION_VIEW; the
            // ActivityNotFoundException below means no installed app handles it.
            Intent goToMarket = new Intent("android.intent.action.VIEW", Uri.parse(AppState.marketUrl));
            try {
                activity.startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(activity, "You don't have Google Play installed OR Internet connection", Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(activity.getApplicationContext(), "Please Connect Internet....", Toast.LENGTH_SHORT).show();
        }
        dialog.cancel();
    }
}
