// Stand-in for the ad SDK's (com.xm.ark) analytics upload: logs the event instead of sending it.
package com.xm.ark.adcore.core;

import android.util.Log;

import org.json.JSONObject;

public class AdEventTracker {
    public static void trackEvent(String eventName, JSONObject properties) {
        Log.i("AdEventTracker", eventName + " " + properties);
    }
}
