// Stand-in for the ad SDK's (com.xm.ark) internal callback set that AdWorker fires.
package com.xm.ark.adcore.ad.listener;

import com.xm.ark.adcore.core.IAdListener;

public interface InnerAdListener extends IAdListener {
}
