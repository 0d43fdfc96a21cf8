/* Stand-in for the map engine's host settings: whether payloads from its servers come packed
 * (encrypted and compressed). The local stand-in servers send them plain. */
package com.didi.map.constant;

public final class HostConstant {
    public static boolean ISENCRYPT = false;

    private HostConstant() {
    }
}
