/*
 * Builds a new Item on each call: get pairs the key with 0, and resolve pairs it with TIMEOUT_MS,
 * 10,000.
 */
package unnamed;

public class DefaultRegistry implements Registry {
    static final int TIMEOUT_MS = 10_000;

    @Override
    public Item get(String key) {
        return new Item(key, 0);
    }

    @Override
    public Item resolve(String key) {
        return new Item(key, TIMEOUT_MS);
    }
}
