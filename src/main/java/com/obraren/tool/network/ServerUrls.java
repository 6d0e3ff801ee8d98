/*
 * Forwards a path to ApiServiceCreator.getUrl, which puts the configured base URL in front of it.
 */
package com.obraren.tool.network;

public class ServerUrls {
    public static String buildUrl(String path) {
        return ApiServiceCreator.getUrl(path);
    }
}
