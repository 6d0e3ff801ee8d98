package unnamed;

/** Turns a URL into a request. */
public interface Registry {
    Item get(String key);

    /** As {@link #get}, with a time limit on the request. */
    Item resolve(String key);
}
