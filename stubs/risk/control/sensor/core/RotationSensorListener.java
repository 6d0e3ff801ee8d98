// Stand-in for the risk-control sensor library (risk.control.sensor.core): turns gyroscope rates into
// rotation angles (degrees, integrated over the event timestamps) and reports them.
package risk.control.sensor.core;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.lang.ref.WeakReference;

public class RotationSensorListener implements SensorEventListener {
    public WeakReference<Context> contextRef;
    public SensorManager sensorManager;
    private final AngleChangeListener listener;
    private final double[] angles = new double[3];
    private long lastTimestamp;

    private RotationSensorListener(Context context, AngleChangeListener listener) {
        contextRef = new WeakReference<>(context);
        this.listener = listener;
    }

    public static RotationSensorListener create(Context context, AngleChangeListener listener) {
        return new RotationSensorListener(context, listener);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() != Sensor.TYPE_GYROSCOPE) {
            return;
        }
        if (lastTimestamp != 0) {
            double dt = (event.timestamp - lastTimestamp) / 1e9;
            for (int i = 0; i < 3; i++) {
                angles[i] += Math.toDegrees(event.values[i] * dt);
            }
        }
        lastTimestamp = event.timestamp;
        listener.onAngleXChanged((int) angles[0], (int) angles[1], (int) angles[2]);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
