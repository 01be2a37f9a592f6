/*
 * Static fields that carry values between screens without going through intents, plus a
 * connectivity check used to decide on ads. One screen writes savedName, shareSource or
 * creationPath and a later one reads it, so a reader sees whatever was written last: null or 0
 * before any write.
 */
package com.draritix.pencil.sketch.photo;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * State shared between the screens: the last saved picture's name, which picture the share screen
 * shows, and the network checks that decide whether ads are shown.
 */
public class AppState {

    public static String marketUrl = "market://details?id=com.draritix.pencil.sketch.photo";
    // The name, without ".png", of the last picture saved under DCIM/<app_name>/.
    public static String savedName;
    // 1: the share screen shows creationPath; any other value: the last saved picture.
    public static int shareSource;
    // The creation opened from the gallery.
    public static String creationPath;

    /**
     * Looks only at the active network. getActiveNetworkInfo returns null when there is none, so
     * the result is false offline.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    // Ads are shown while the device is online.
    public static boolean shouldShowAds(Context context) {
        return isNetworkAvailable(context);
    }
}
