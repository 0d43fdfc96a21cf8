/* Stand-in for the location SDK's central switches (not rebuilt): whether fixes of a mock provider are taken. */
package com.fenrano.api;

public final class LocationCenter {
    /** Off: fixes of a mock provider are dropped. */
    public static volatile boolean mockEnabled;

    private LocationCenter() {
    }
}
