/*
 * Tests ProviderManager, a singleton that looks up ARouter providers. With no route registered,
 * some getters give fallback objects, others give null or throw. warehouse reaches ARouter's
 * static route and provider maps by reflection, so one test can register a provider route
 * directly. It then shows that ProviderManager keeps answering with the same instance after
 * ARouter's own tables are emptied.
 */
package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;

import com.alibaba.android.arouter.exception.HandlerException;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ProviderManagerTest {
    /**
     * A minimal MineService that ARouter can instantiate from a provider route.
     */
    public static class TestProvider implements MineService {
        @Override
        public void init(Context context) {
        }
    }

    /** ARouter's route and provider tables (package-private in the library; filled by its compiler in an app build). */
    @SuppressWarnings("unchecked")
    private static Map<Object, Object> warehouse(String name) throws Exception {
        Field f = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField(name);
        f.setAccessible(true);
        // The fields are static, so no instance is passed.
        return (Map<Object, Object>) f.get(null);
    }

    @Test
    public void hiddenKeysGiveFallbacksAndEmptyKeyGivesNull() {
        ProviderManager pm = ProviderManager.getInstance();
        assertNotNull(pm.getHomeService());
        assertNotNull(pm.getModuleCallback());
        assertNull(pm.getProvider(""));
        assertNull(pm.getMineService());
        // With no route for the home fragment, ARouter's HandlerException comes through.
        assertThrows(HandlerException.class, pm::getHomeFragment);
    }

    @Test
    public void getProviderCachesWhatARouterAnswered() throws Exception {
        String path = "/test/provider";
        // Registers a provider route for TestProvider directly in ARouter's route table.
        warehouse("routes").put(path, RouteMeta.build(RouteType.PROVIDER, TestProvider.class, path, "test", -1, Integer.MIN_VALUE));
        IProvider first = ProviderManager.getInstance().getProvider(path);
        assertNotNull(first);
        warehouse("routes").remove(path);
        warehouse("providers").clear();
        // The route and ARouter's provider cache are both gone, yet the same instance returns, so
        // ProviderManager keeps its own cache.
        assertSame(first, ProviderManager.getInstance().getProvider(path));
        // An unregistered path still gives null.
        assertNull(ProviderManager.getInstance().getProvider("/test/none"));
    }
}
