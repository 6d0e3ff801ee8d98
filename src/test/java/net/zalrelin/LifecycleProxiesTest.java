/*
 * Checks that LifecycleProxies.getProxy builds an IActivityLifecycle from a class name and answers
 * null for a name that can't be loaded.
 */
package net.zalrelin;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.component.IActivityLifecycle;

import org.junit.Test;

public class LifecycleProxiesTest {

    /**
     * An empty implementation whose only use is to have a loadable class name.
     */
    public static class Proxy implements IActivityLifecycle {
    }

    @Test
    public void getProxyCreatesFromClassNameAndNullForUnknown() {
        assertTrue(LifecycleProxies.getProxy(Proxy.class.getName()) instanceof Proxy);
        assertNull(LifecycleProxies.getProxy("no.such.Proxy"));
    }
}
