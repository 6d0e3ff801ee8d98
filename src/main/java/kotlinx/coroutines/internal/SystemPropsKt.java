/*
 * Forwards each system-property call to one of two helper classes. The plain lookup and the
 * processor count go to the JVM part; parsing, defaults and range checks go to the common part.
 * The $default forms take a bit mask that marks which trailing arguments were left at their
 * defaults. The obj argument is passed along, and the common part does not use it.
 */
package kotlinx.coroutines.internal;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SystemPropsKt {
    public static long systemProp$default(String name, long defaultValue, long minValue, long maxValue, int mask, Object obj) {
        return SystemPropsKt__SystemProps_commonKt.systemProp$default(name, defaultValue, minValue, maxValue, mask, obj);
    }

    @Nullable
    public static final String systemProp(@NotNull String name) {
        return SystemPropsKt__SystemPropsKt.systemProp(name);
    }

    public static final boolean systemProp(@NotNull String name, boolean defaultValue) {
        return SystemPropsKt__SystemProps_commonKt.systemProp(name, defaultValue);
    }

    public static final long systemProp(@NotNull String name, long defaultValue, long minValue, long maxValue) {
        return SystemPropsKt__SystemProps_commonKt.systemProp(name, defaultValue, minValue, maxValue);
    }

    public static int systemProp$default(String name, int defaultValue, int minValue, int maxValue, int mask, Object obj) {
        return SystemPropsKt__SystemProps_commonKt.systemProp$default(name, defaultValue, minValue, maxValue, mask, obj);
    }

    public static final int systemProp(@NotNull String name, int defaultValue, int minValue, int maxValue) {
        return SystemPropsKt__SystemProps_commonKt.systemProp(name, defaultValue, minValue, maxValue);
    }

    /**
     * The count is read once, when the JVM part class is loaded, so every call returns the same
     * number.
     */
    public static final int getAVAILABLE_PROCESSORS() {
        return SystemPropsKt__SystemPropsKt.getAVAILABLE_PROCESSORS();
    }
}
