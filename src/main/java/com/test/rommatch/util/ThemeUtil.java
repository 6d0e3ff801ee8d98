/*
 * A singleton that gives the perm_primary color resource as hex text.
 */
package com.test.rommatch.util;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;
import com.quavafen.wallpaper.R;

public class ThemeUtil {

    private static final ThemeUtil INSTANCE = new ThemeUtil();

    public static ThemeUtil getInstance() {
        return INSTANCE;
    }

    public String getPrimaryColor() {
        // %08X writes all eight hex digits with alpha first, so opaque red comes out as #FFFF0000.
        return String.format("#%08X", ContextCompat.getColor(Utils.getApp(), R.color.perm_primary));
    }
}
