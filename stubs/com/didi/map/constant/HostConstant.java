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

    /** The map tile host: the stand-in backend set by env.baseUrl, its map path. */
    public static String getMapHOST() {
        String base = System.getProperty("env.baseUrl", "http://127.0.0.1:8080/");
        return (base.endsWith("/") ? base : base + "/") + "map";
    }

    /** The address relative tile paths are taken against. */
    public static String getDownMapUrl() {
        return getMapHOST() + "/";
    }

    /** The version parameter tile requests carry: the map SDK version MapTileOverlay logs. */
    public static String getVersion() {
        return "version=4720";
    }
}
