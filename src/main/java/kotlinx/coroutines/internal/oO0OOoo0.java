package kotlinx.coroutines.internal;

/** System-property helpers: parse, range check, defaults; the 6-argument forms fill defaulted min (mask 4) and max (mask 8). */
public final class oO0OOoo0 {

    public static boolean oO0o000o(String name, boolean defaultValue) {
        String value = o00oooOO.oO00OoO(name);
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }

    public static int o0ooOOoo(String name, int defaultValue, int minValue, int maxValue) {
        return (int) oO00OoO(name, defaultValue, minValue, maxValue);
    }

    public static int ooOO(String name, int defaultValue, int minValue, int maxValue, int mask, Object obj) {
        if ((mask & 4) != 0) minValue = 1;
        if ((mask & 8) != 0) maxValue = Integer.MAX_VALUE;
        return o0ooOOoo(name, defaultValue, minValue, maxValue);
    }

    public static long oO00OoO(String name, long defaultValue, long minValue, long maxValue) {
        String value = o00oooOO.oO00OoO(name);
        if (value == null) return defaultValue;
        long parsed;
        try {
            parsed = Long.parseLong(value);
        } catch (NumberFormatException e) {
            throw new IllegalStateException("System property '" + name + "' has unrecognized value '" + value + "'");
        }
        if (parsed < minValue || parsed > maxValue) {
            throw new IllegalStateException("System property '" + name + "' should be in range "
                    + minValue + ".." + maxValue + ", but is '" + parsed + "'");
        }
        return parsed;
    }

    public static long o0o0OOOO(String name, long defaultValue, long minValue, long maxValue, int mask, Object obj) {
        if ((mask & 4) != 0) minValue = 1;
        if ((mask & 8) != 0) maxValue = Long.MAX_VALUE;
        return oO00OoO(name, defaultValue, minValue, maxValue);
    }
}
