// Stand-in for the risk-control library's (risk.control.sensor.core) close report to its risk server: logs it.
package risk.control.sensor.core;

import android.content.Context;
import android.util.Log;

public class AdCloseReporter {
    public AdCloseReporter(Context context) {
    }

    public void reportClose(boolean a, String b, boolean c, boolean steps, boolean e, boolean f, String g, String h) {
        Log.i("AdCloseReporter", "close steps=" + steps);
    }
}
