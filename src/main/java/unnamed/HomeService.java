/*
 * An ARouter-provided service that supplies the home, tab and splash fragments and is told about
 * preparation, visibility changes and switches.
 */
package unnamed;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.quavafen.stepaward.base.fragment.BaseFragment;

public interface HomeService extends IProvider {
    void onPrepare(Context context);

    BaseFragment getHomeFragment();

    BaseFragment getTabFragment();

    void onVisibilityChanged(boolean visible);

    BaseFragment getSplashFragment();

    void onSwitch(Context context, boolean showHomepage);
}
