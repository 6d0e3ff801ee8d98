/*
 * Callback with a single method that receives whether the process is in the foreground.
 */
package unnamed;

public interface ProcessStateListener {
    void onProcessStateChanged(boolean isForeground);
}
