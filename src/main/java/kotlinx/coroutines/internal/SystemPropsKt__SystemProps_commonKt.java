/*
 * Turns system property text into typed values. Booleans use Boolean.parseBoolean; numbers use
 * Long.parseLong and then an inclusive range check. An unset property returns the default without
 * checking it against the range. Text that cannot be parsed, or a number outside the range, throws
 * IllegalStateException.
 */
package kotlinx.coroutines.internal;

/** System-property helpers: parse, range check, defaults; the 6-argument forms fill defaulted min (mask 4) and max (mask 8). */
public final class SystemPropsKt__SystemProps_commonKt {

    public static boolean systemProp(String name, boolean defaultValue) {
        String value = SystemPropsKt__SystemPropsKt.systemProp(name);
        // Any text other than true, in any case, gives false, so a misspelled value reads as false
        // rather than as the default.
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }

    public static int systemProp(String name, int defaultValue, int minValue, int maxValue) {
        // The value is widened to long, checked against int bounds, then narrowed, so the cast
        // never loses digits.
        return (int) systemProp(name, (long) defaultValue, minValue, maxValue);
    }

    public static int systemProp$default(String name, int defaultValue, int minValue, int maxValue, int mask, Object obj) {
        // Mask bit 4 means minValue was omitted and becomes 1; bit 8 means maxValue was omitted.
        // For example, mask 12 with the property set to 0 throws, because the range is
        // 1..Integer.MAX_VALUE.
        if ((mask & 4) != 0) minValue = 1;
        if ((mask & 8) != 0) maxValue = Integer.MAX_VALUE;
        return systemProp(name, defaultValue, minValue, maxValue);
    }

    public static long systemProp(String name, long defaultValue, long minValue, long maxValue) {
        String value = SystemPropsKt__SystemPropsKt.systemProp(name);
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

    public static long systemProp$default(String name, long defaultValue, long minValue, long maxValue, int mask, Object obj) {
        if ((mask & 4) != 0) minValue = 1;
        if ((mask & 8) != 0) maxValue = Long.MAX_VALUE;
        return systemProp(name, defaultValue, minValue, maxValue);
    }
}
