// Stand-in for the ad SDK's (com.xm.ark) high-eCPM pool config.
package com.xm.ark.adcore.ad.data;

public class HighEcpmPositionConfigBean {
    public static class HighEcpmPositionConfigItem {
    }
}
