package unnamed;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * @see IProvider
 * @see ServiceContract.ServiceCallback
 */
public interface ProviderService extends IProvider, ServiceContract.ServiceCallback {

}
