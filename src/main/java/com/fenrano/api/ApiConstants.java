/*
 * Holds package constants: a proxy switch, two proxy URLs built from one host, and three key
 * strings.
 */
package com.fenrano.api;

public final class ApiConstants {

    public static final boolean PROXY_ENABLED = true;

    /**
     * HOST is a compile-time constant, so its value is inlined here even though it is declared
     * below.
     */
    static final String PROXY_URL_A = ApiConstants.HOST + "/api/proxy/";
    static final String PROXY_URL_B = ApiConstants.HOST + "/api/proxy/";
    static final String KEY_A = "PROXY_KEY_A_PLACEHOLDER?";
    static final String KEY_B = "PROXY_KEY_B_PLACEHOLDER?";
    static final String KEY_C = "DIRECT_KEY_PLACEHOLDER";

    private static final String HOST = "proxy-host.example";
}
