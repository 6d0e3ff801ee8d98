/*
 * Writes one boolean into the private "settings" SharedPreferences of the app that Utils returns,
 * saving asynchronously through apply.
 */
package unnamed;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

/** The app's persistent settings. */
public class SettingsStore {
    public static void putBoolean(String key, boolean value) {
        Utils.getApp().getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }
}
