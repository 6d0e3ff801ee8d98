/*
 * Reads an installed app's label or icon through PackageManager. A package that is not installed
 * gives an empty name or a null icon.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

public class AppInfoUtil {

    public static String getAppName(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        try {
            // Flags 0 asks only for the basic ApplicationInfo, which is enough to load the label
            // and the icon.
            return pm.getApplicationInfo(packageName, 0).loadLabel(pm).toString();
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static Drawable getAppIcon(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        try {
            return pm.getApplicationInfo(packageName, 0).loadIcon(pm);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
