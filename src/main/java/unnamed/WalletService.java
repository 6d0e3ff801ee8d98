/*
 * ARouter provider type that declares no methods beyond IProvider's own.
 */
package unnamed;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface WalletService extends IProvider {
}
