package com.draritix.pencil.sketch.photo.saveimage;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.draritix.pencil.sketch.photo.AppState;

class ImageItemClickListener implements AdapterView.OnItemClickListener {

    final Studyclass40 activity;

    // constructor
    ImageItemClickListener(Studyclass40 activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position,
                            long id) {

        Intent myIntent = new Intent(activity, Studyclass43.class);
        // The path is kept in AppState.creationPath as well as in the extra. The share handlers read
        // creationPath when AppState.shareSource is 1.
        AppState.creationPath = activity.items.get(position).getPath();
        myIntent.putExtra("imgPath", activity.items.get(position).getPath());
        activity.startActivity(myIntent);

        // Show the interstitial ad if it is available
        if ((activity.interstitialAd != null)
                && (activity.interstitialAd.isAdLoaded())) {
            activity.interstitialAd.show();
        }
    }
}
