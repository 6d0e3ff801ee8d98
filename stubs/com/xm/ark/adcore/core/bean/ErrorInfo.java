// Stand-in for the ad SDK's (com.xm.ark) show-failure details.
package com.xm.ark.adcore.core.bean;

public class ErrorInfo {
    private final String message;

    public ErrorInfo(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
