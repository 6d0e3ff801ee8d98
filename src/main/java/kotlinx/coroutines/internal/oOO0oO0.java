package kotlinx.coroutines.internal;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class oOO0oO0 {
    public static long o00OoO00(String name, long defaultValue, long minValue, long maxValue, int i, Object obj) {
        return oO0OOoo0.o0o0OOOO(name, defaultValue, minValue, maxValue, i, obj);
    }

    @Nullable
    public static final String ooOO(@NotNull String name) {
        return o00oooOO.oO00OoO(name);
    }

    public static final boolean o0o0OOOO(@NotNull String name, boolean defaultValue) {
        return oO0OOoo0.oO0o000o(name, defaultValue);
    }

    public static final long oO0o000o(@NotNull String name, long defaultValue, long minValue, long maxValue) {
        return oO0OOoo0.oO00OoO(name, defaultValue, minValue, maxValue);
    }

    public static int oOOOoO0o(String name, int defaultValue, int minValue, int maxValue, int i, Object obj) {
        return oO0OOoo0.ooOO(name, defaultValue, minValue, maxValue, i, obj);
    }

    public static final int oO00OoO(@NotNull String name, int defaultValue, int minValue, int maxValue) {
        return oO0OOoo0.o0ooOOoo(name, defaultValue, minValue, maxValue);
    }

    public static final int o0ooOOoo() {
        return o00oooOO.o0ooOOoo();
    }
}
