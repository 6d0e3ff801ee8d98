/*
 * Holds the nested ServiceCallback type, which declares no methods here.
 */
package unnamed;

public interface ServiceContract {
    interface ServiceCallback {
    }
}
