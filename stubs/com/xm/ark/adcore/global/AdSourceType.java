// Stand-in for the ad SDK's (com.xm.ark) ad formats.
package com.xm.ark.adcore.global;

public enum AdSourceType {
    SPLASH, REWARD_VIDEO
}
