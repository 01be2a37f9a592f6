// Stand-in for the Facebook Audience Network native ad (obfuscated com.facebook.ads.an); no network.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class an implements b {

    private at listener;

    public an(Context context, String placementId) {
    }

    // sets the listener
    public void a(at listener) {
        this.listener = listener;
    }

    // loads the ad: it is reported loaded at once
    public void j() {
        if (listener != null) {
            listener.a(this);
        }
    }

    // the plain labelled placeholder shown for an ad, heightDp high
    static View placeholder(Context context, int heightDp) {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.DKGRAY);
        view.setBackgroundColor(Color.LTGRAY);
        int height = (int) (heightDp * context.getResources().getDisplayMetrics().density);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        return view;
    }
}
