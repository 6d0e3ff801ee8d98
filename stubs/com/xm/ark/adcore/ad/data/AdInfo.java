// Stand-in for the ad SDK's (com.xm.ark) metadata of a loaded ad.
package com.xm.ark.adcore.ad.data;

import com.xm.ark.adcore.global.AdSourceType;

public class AdInfo {
    private final AdSourceType adType;
    private final int positionType;
    private final String positionId;
    private final double ecpm;
    private final StatisticsAdBean statisticsAdBean = new StatisticsAdBean();

    public AdInfo(AdSourceType adType, int positionType, String positionId, double ecpm) {
        this.adType = adType;
        this.positionType = positionType;
        this.positionId = positionId;
        this.ecpm = ecpm;
    }

    public AdSourceType getAdType() {
        return adType;
    }

    public int getPositionType() {
        return positionType;
    }

    public String getPositionId() {
        return positionId;
    }

    public double getEcpm() {
        return ecpm;
    }

    public StatisticsAdBean getStatisticsAdBean() {
        return statisticsAdBean;
    }
}
