/* Stand-in for the location SDK's kinds of network a session sees (stored by ordinal in NetworkState). */
package com.fenrano.api;

public enum NetworkType {
    none, mobile, wifi, mixed
}
