/* Stand-in for the map engine's host settings: whether payloads from its servers come packed
 * (encrypted and compressed). The local stand-in servers send them plain. */
package com.didi.map.constant;

public final class HostConstant {
    public static boolean ISENCRYPT = false;

    private HostConstant() {
    }

    /** Where the map configuration updates are asked for: the stand-in backend set by env.baseUrl. */
    public static String getCONFIG_UPDATE_URL() {
        String base = System.getProperty("env.baseUrl", "http://127.0.0.1:8080/");
        return (base.endsWith("/") ? base : base + "/") + "map/config/update";
    }
}
