// Stand-in for the Facebook Audience Network native ad view maker (obfuscated com.facebook.ads.au).
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class au {

    public static View a(Context context, an ad, av type) {
        return an.placeholder(context, type.height);
    }
}
