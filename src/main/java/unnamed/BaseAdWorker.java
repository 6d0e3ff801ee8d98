package unnamed;

import android.app.Activity;
import android.content.Context;

import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.adcore.global.AdSourceType;

/**
 * A worker that loads through an ad network's SDK once it is initialised, and shows what it loaded.
 */
public abstract class BaseAdWorker extends AdWorkerBase {

    public BaseAdWorker(Context context, AdSource item, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams adWorkerParams, String innerPositionId) {
        super(context, item, positionConfigItem, adListener, adWorkerParams, innerPositionId);
    }

    public abstract void loadAfterInit();

    public abstract void doShow(Activity activity);

    public abstract AdSourceType getAdSourceType();
}
