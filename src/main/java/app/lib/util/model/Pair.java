/*
 * Groups one Key and one Value as an Entry, both fixed at construction.
 */
package app.lib.util.model;

/**
 * Immutable class
 */
public final class Pair implements Entry {
    public final Key first;
    public final Value second;

    /**
     * Stores both arguments as given; nulls are accepted.
     */
    public Pair(Key first, Value second){
        this.first = first;
        this.second = second;
    }
}
