/*
 * Looks up system properties, and reads the processor count once when the class loads.
 */
package kotlinx.coroutines.internal;

import org.jetbrains.annotations.Nullable;

/** JVM part of the system-property helpers. */
public final class SystemPropsKt__SystemPropsKt {
    private static final int AVAILABLE_PROCESSORS = Runtime.getRuntime().availableProcessors();

    public static int getAVAILABLE_PROCESSORS() {
        return AVAILABLE_PROCESSORS;
    }

    @Nullable
    public static String systemProp(String name) {
        // A SecurityException from a restrictive security manager is treated as an unset property,
        // so callers fall back to their defaults.
        try {
            return System.getProperty(name);
        } catch (SecurityException e) {
            return null;
        }
    }
}
