/*
 * isDriver is a compile-time constant that javac folds into the classes using it, so changing it
 * means rebuilding them; featureEnabled is a single mutable static shared by the whole process.
 */
package com.fenrano.api;

/**
 * Build-time choices of the map SDK: this build is the driver app's.
 */
public final class BuildFlags {
    public static final boolean isDriver = true;

    private BuildFlags() {
    }

    /** Off for the passenger apps that embed the map SDK (MapViewDelegate turns it off for them). */
    private static boolean featureEnabled = true;

    public static void setFeatureEnabled(boolean enabled) {
        featureEnabled = enabled;
    }
}
