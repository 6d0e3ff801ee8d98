// Stand-in for the risk-control sensor library (risk.control.sensor.core, not to be had): angle change callback.
package risk.control.sensor.core;

public interface AngleChangeListener {
    void onAngleXChanged(int x, int y, int z);
}
