/*
 * Reports a bare named event to the Sensors Data analytics SDK.
 */
package com.test.rommatch.util;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

public class StatUtil {

    public static void report(String event) {
        SensorsDataAPI.sharedInstance().track(event);
    }
}
