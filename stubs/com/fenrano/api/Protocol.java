/* Stands in for the map SDK's RPC foundation library (not served on Maven Central). */
package com.fenrano.api;

/** The HTTP protocol versions, by the names they go under on the wire ("http/1.1", "h2"). */
public enum Protocol implements ApiProtocol {
    HTTP_1_0("http/1.0"),
    HTTP_1_1("http/1.1"),
    HTTP_2_0("h2");

    private final String protocol;

    Protocol(String protocol) {
        this.protocol = protocol;
    }

    public static Protocol get(String protocol) {
        for (Protocol p : values()) {
            if (p.protocol.equalsIgnoreCase(protocol)) {
                return p;
            }
        }
        throw new IllegalArgumentException("Unexpected protocol: " + protocol);
    }

    @Override
    public String toString() {
        return protocol;
    }
}
