/*
 * Exercises the systemProp overloads against one JVM system property, which is cleared after each
 * test. With no property, the default comes back. A set value is parsed and must lie in [min,
 * max], otherwise IllegalStateException is thrown, as it is for text that won't parse.
 */
package kotlinx.coroutines.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

public class SystemPropsTest {
    private static final String NAME = "libs.test.prop";

    @After
    public void clear() {
        System.clearProperty(NAME);
    }

    @Test
    public void returnsPropertyOrDefault() {
        // The property is unset here, so each call returns its default: 7 and true.
        assertEquals(7, SystemPropsKt.systemProp(NAME, 7, 1, 10));
        assertTrue(SystemPropsKt.systemProp(NAME, true));
        System.setProperty(NAME, "5");
        assertEquals(5, SystemPropsKt.systemProp(NAME, 7, 1, 10));
        assertEquals(5L, SystemPropsKt.systemProp(NAME, 7L, 1L, 10L));
        assertEquals("5", SystemPropsKt.systemProp(NAME));
    }

    @Test
    public void throwsOutOfRangeOrUnparsable() {
        // 11 is above the maximum of 10, so the int overload throws.
        System.setProperty(NAME, "11");
        assertThrows(IllegalStateException.class, () -> SystemPropsKt.systemProp(NAME, 7, 1, 10));
        System.setProperty(NAME, "0");
        // mask 4 defaults the minimum to 1
        assertThrows(IllegalStateException.class, () -> SystemPropsKt.systemProp$default(NAME, 7, -5, 10, 4, null));
        // Mask 8 marks the fourth argument, the maximum, as defaulted, so the passed 10L is
        // ignored. "0" meets the given minimum of 0L, so 0 is returned.
        assertEquals(0L, SystemPropsKt.systemProp$default(NAME, 7L, 0L, 10L, 8, null));
        System.setProperty(NAME, "x");
        // "x" is not a number, so parsing fails and the long overload throws.
        assertThrows(IllegalStateException.class, () -> SystemPropsKt.systemProp(NAME, 7L, 1L, 10L));
    }
}
