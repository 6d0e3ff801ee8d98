package unnamed;

import com.alibaba.android.arouter.facade.template.IProvider;

/** An ad service looked up by its route key. */
public interface AdProvider extends IProvider {
}
