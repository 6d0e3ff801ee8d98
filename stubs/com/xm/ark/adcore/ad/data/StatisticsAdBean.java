// Stand-in for the ad SDK's (com.xm.ark) statistics record of one ad.
package com.xm.ark.adcore.ad.data;

public class StatisticsAdBean {
    private String aderIds;

    public String getAderIds() {
        return aderIds;
    }

    public void setAderIds(String aderIds) {
        this.aderIds = aderIds;
    }
}
