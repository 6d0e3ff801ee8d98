// Stand-in for the ad SDK's (com.xm.ark) int-def of ad position types.
package com.xm.ark.adcore.global;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AdPositionType {
}
