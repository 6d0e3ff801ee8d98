/*
 * Declares an ad-position cache contract, extending AdProvider, that stores and returns AdLoader
 * instances by position id and answers load and show checks.
 */
package unnamed;

import com.xm.ark.adcore.ad.loader.AdLoader;
import com.obraren.step_obraren.StringDecryptor;

public interface AdCacheManager extends AdProvider {

    String routeKey = StringDecryptor.decrypt("");

        boolean isLoaded(String posId);

        AdLoader getLoader(String posId);

        boolean canShow(String posId, String act);

        void putLoader(String posId, AdLoader loader);

        AdLoader getCachedLoader(String posId);
}
