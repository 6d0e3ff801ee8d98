// Stand-in for the ad SDK's (com.xm.ark) status bar helper.
package com.xm.ark.utils;

import android.app.Activity;
import android.view.WindowManager;

public class StatusBarUtil {
    /** Makes the status bar translucent so the content draws behind it. */
    public static void setTranslate(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }
}
