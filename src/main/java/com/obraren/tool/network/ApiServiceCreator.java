package com.obraren.tool.network;

/** Joins the server's base URL, a setting, with a path. */
public class ApiServiceCreator {
    /** System property naming the server's base URL; a run points it at this machine. */
    public static final String BASE_URL_PROPERTY = "network.base_url";
    static final String DEFAULT_BASE_URL = "http://127.0.0.1:8080/";

    public static String getUrl(String path) {
        return System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL) + path;
    }
}
