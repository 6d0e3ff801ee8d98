/*
 * Debug mode follows the app's debuggable flag, read through AppUtils.
 */
package unnamed;

import com.blankj.utilcode.util.AppUtils;

/** Build switches. */
public class FeatureFlags {
    public static boolean isDebugMode() {
        return AppUtils.isAppDebug();
    }
}
