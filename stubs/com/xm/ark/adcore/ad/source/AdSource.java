// Stand-in for the ad SDK's (com.xm.ark) ad network source config.
package com.xm.ark.adcore.ad.source;

public class AdSource {
}
