package com.rensavio.android;

/**
 * Build environment flags.
 */
public class AppEnvironment {
    /**
     * Debug build: turns on HTTP body logging in ApiClient.
     */
    public static boolean isDebug = false;
}
