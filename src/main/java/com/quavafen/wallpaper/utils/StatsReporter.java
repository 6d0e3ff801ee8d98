/*
 * Analytics helpers that all go through track. track packs alternating name and value arguments
 * into a JSONObject and sends it as one Sensors Data event. reportSwitch, reportClick,
 * reportAction and reportShow send the same wallpaper properties, and reportShow passes a null
 * action.
 */
package com.quavafen.wallpaper.utils;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

/** The app's analytics events, sent through the Sensors Data SDK. */
public class StatsReporter {

    public static void reportPageView(String page) {
        track(page);
    }

    public static void reportEvent(String event) {
        track(event);
    }

    public static void reportEvent(String event, String value) {
        // Sends one property named value; for example, reportEvent("e", "x") sends {"value": "x"}.
        track(event, "value", value);
    }

    public static void reportState(String key, boolean state) {
        track(key, "state", state);
    }

    public static void reportFlag(String key, boolean flag) {
        reportState(key, flag);
    }

    public static void reportSwitch(String event, String action, int type, String categoryName, int id, String title, String wpEntry) {
        reportWallpaper(event, action, type, categoryName, id, title, wpEntry);
    }

    public static void reportClick(String event, String action, int type, String categoryName, int id, String title, String wpEntry) {
        reportWallpaper(event, action, type, categoryName, id, title, wpEntry);
    }

    public static void reportAction(String event, String action, int type, String categoryName, int id, String title, String wpEntry) {
        reportWallpaper(event, action, type, categoryName, id, title, wpEntry);
    }

    public static void reportShow(String event, int type, String categoryName, int id, String title, String wpEntry) {
        // JSONObject.put with a null value removes the name, so show events carry no action
        // property.
        reportWallpaper(event, null, type, categoryName, id, title, wpEntry);
    }

    private static void reportWallpaper(String event, String action, int type, String categoryName, int id, String title, String wpEntry) {
        track(event, "action", action, "type", type, "category_name", categoryName, "id", id, "title", title, "wp_entry", wpEntry);
    }

    private static void track(String event, Object... properties) {
        JSONObject json = new JSONObject();
        try {
            // Arguments are read in pairs, index i as the name and i + 1 as the value, so their
            // count must be even; an odd count throws ArrayIndexOutOfBoundsException, which is not
            // caught here.
            for (int i = 0; i < properties.length; i += 2) {
                json.put((String) properties[i], properties[i + 1]);
            }
        } catch (JSONException ignored) {
        }
        // Sent even when building the properties failed, with whatever pairs were added before the
        // failure.
        SensorsDataAPI.sharedInstance().track(event, json);
    }
}
