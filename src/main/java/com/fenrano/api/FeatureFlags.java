/*
 * Answers feature switches by querying named TrackerFacade experiments on each call; no result is
 * kept here.
 */
package com.fenrano.api;

public class FeatureFlags {

    private static boolean sFlagA = false;
    private static boolean sFlagB = false;

    public static boolean isLogToPhoneNet() {
        // Only USE_PHONE_NET equal to 1 yields true; an absent parameter reads as 0.
        return TrackerFacade.getExperiment("hawaii_android_log_state").getExperimentParams().getParam("USE_PHONE_NET", 0) == 1;
    }

    public static boolean isUseSelfNetUtils() {
        return TrackerFacade.getExperiment("hawaii_android_use_self_netutils").allow();
    }

    public static boolean isUseTestUrl() {
        return TrackerFacade.getExperiment("apollo_hawaii_is_use_test_url").allow();
    }

}
