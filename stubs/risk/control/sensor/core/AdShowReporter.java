// Stand-in for the risk-control library's (risk.control.sensor.core) show report to its risk server: logs it.
package risk.control.sensor.core;

import android.content.Context;
import android.util.Log;

public class AdShowReporter {
    public AdShowReporter(Context context) {
    }

    public void reportShow(boolean clicked) {
        Log.i("AdShowReporter", "show " + clicked);
    }
}
