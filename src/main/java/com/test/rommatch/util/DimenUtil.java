/*
 * Converts dp to pixels from the system display metrics, so callers need no Context.
 */
package com.test.rommatch.util;

import android.content.res.Resources;
import android.util.TypedValue;

public class DimenUtil {

    public static float dp(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }
}
