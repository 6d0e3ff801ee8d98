/*
 * String-keyed message bus. with lazily creates one MutableLiveData per key and shares it, and
 * post sends a value to that key's channel through postValue.
 */
package com.obraren.tool.core.bus;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

/** Keyed message bus over LiveData: post(key, value) reaches whoever observes with(key). */
public class BusHelper {
    private static final Map<String, MutableLiveData<Object>> CHANNELS = new HashMap<>();

    /**
     * Synchronized because every caller shares the HashMap. The first call for a key creates its
     * channel, and later calls return that same object.
     */
    public static synchronized MutableLiveData<Object> with(String key) {
        MutableLiveData<Object> channel = CHANNELS.get(key);
        if (channel == null) {
            channel = new MutableLiveData<>();
            CHANNELS.put(key, channel);
        }
        return channel;
    }

    public static void post(String key, Object value) {
        // postValue hands the value to the main thread later, so several posts made before that
        // delivery keep only the last value.
        with(key).postValue(value);
    }
}
