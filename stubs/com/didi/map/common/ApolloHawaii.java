/* Stand-in for the map engine's remote toggles: plain switches, off until set. */
package com.didi.map.common;

public final class ApolloHawaii {
    public static boolean USE_SHARE_CONTEXT = false;

    private ApolloHawaii() {
    }
}
