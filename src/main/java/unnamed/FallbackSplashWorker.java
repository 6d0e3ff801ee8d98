/*
 * Builds a splash ad worker that keeps the base worker's setup and only fixes the ad style number.
 */
package unnamed;

import android.content.Context;

import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;

public class FallbackSplashWorker extends AdWorkerBase {

    public FallbackSplashWorker(Context context, AdSource item, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams adWorkerParams, String innerPositionId) {
        // All six arguments pass unchanged to the base class, and the style is set after that
        // call, so it replaces any value the base constructor may have set.
        super(context, item, positionConfigItem, adListener, adWorkerParams, innerPositionId);
        // 固定的样式编号
        adStyle = 45;
    }
}
