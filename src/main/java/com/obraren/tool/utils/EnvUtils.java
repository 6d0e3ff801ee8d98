package com.obraren.tool.utils;

public class EnvUtils {
    /** System property that selects the test server environment when "true". */
    public static final String TEST_ENV_PROPERTY = "network.test_env";

    public static boolean isTestEnv() {
        return Boolean.getBoolean(TEST_ENV_PROPERTY);
    }
}
