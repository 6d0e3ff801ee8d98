package kotlinx.coroutines.internal;

import org.jetbrains.annotations.Nullable;

/** JVM part of the system-property helpers. */
public final class o00oooOO {
    private static final int AVAILABLE_PROCESSORS = Runtime.getRuntime().availableProcessors();

    public static int o0ooOOoo() {
        return AVAILABLE_PROCESSORS;
    }

    @Nullable
    public static String oO00OoO(String name) {
        try {
            return System.getProperty(name);
        } catch (SecurityException e) {
            return null;
        }
    }
}
