// Stand-in for the Facebook Audience Network native banner view maker (obfuscated com.facebook.ads.ay).
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class ay {

    public static View a(Context context, an ad, az type) {
        return an.placeholder(context, type.height);
    }
}
