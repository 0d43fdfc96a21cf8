package com.fenrano.api;

/**
 * Build-time choices of the map SDK: this build is the driver app's.
 */
public final class BuildFlags {
    public static final boolean isDriver = true;

    private BuildFlags() {
    }
}
