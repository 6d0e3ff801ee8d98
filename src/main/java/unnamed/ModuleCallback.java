/*
 * ARouter provider contract: callers pass page-monitor data, request BaseFragment instances by
 * path through two lookups, and hand it a Context and each created Activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.quavafen.stepaward.base.fragment.BaseFragment;

public interface ModuleCallback extends IProvider {
    void onByPageMonitor(long startTime, String name, String path, String extra, int type, int status, int count, String source);

    BaseFragment getFragment(String path);

    BaseFragment getFragmentByPath(String path);

    void prepare(Context context);

    void onActivityCreated(Activity activity);
}
