/* Stand-in for the location SDK's network state of a session: the NetworkType ordinal. */
package com.fenrano.api;

public class NetworkState {
    public int networkType = NetworkType.none.ordinal();
}
