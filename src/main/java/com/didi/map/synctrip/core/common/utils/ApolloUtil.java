/*
 * Reads experiment switches and parameters through TrackerFacade.getExperiment, with each static
 * method looking up an experiment by a fixed key and falling back to a default when the experiment
 * is not allowed. Three methods share the NAVI_START_VOICE experiment: reqBeforeTTS reports only
 * whether it is allowed, while getBeforeTTS and getTTSTimeOut read its "speak" and "timeout"
 * params. No state is kept, so every call queries the experiment again.
 */
package com.didi.map.synctrip.core.common.utils;

import com.fenrano.api.Experiment;
import com.fenrano.api.TrackerFacade;

public class ApolloUtil {

    private static final String NAVI_START_VOICE = "navi_start_voice_new";

    private static final String SCTX_TEST_SETTINGS_APOLLO_NAME = "android_psgr_sctx_test_settings";
    private static final String SCTX_3_USE_DRIVER_LOC_APOLLO_NAME = "android_psgr_sctx_use_driver_loc";

    /**
     * Gives 0 when the experiment is not allowed; otherwise the "speak" param, which also defaults
     * to 0 when absent.
     */
    public static int getBeforeTTS() {
        Experiment experiment = TrackerFacade.getExperiment(NAVI_START_VOICE);
        int time = 0;
        if (experiment.allow()) {
            time = (int) experiment.getExperimentParams().getParam("speak", 0);
        }
        return time;
    }

    public static int getTTSTimeOut() {
        Experiment experiment = TrackerFacade.getExperiment(NAVI_START_VOICE);
        // 600000 serves both as the result for a disallowed experiment and as the default for a
        // missing "timeout" param, so the two cases look the same to callers.
        int time = 600000;
        if (experiment.allow()) {
            time = (int) experiment.getExperimentParams().getParam("timeout", 600000);
        }
        return time;
    }

    public static boolean isShowToast() {
        Experiment experiment = TrackerFacade.getExperiment(SCTX_TEST_SETTINGS_APOLLO_NAME);
        boolean isAllow = experiment.allow();
        if (isAllow) {
            Integer result = experiment.getExperimentParams().getParam("is_showToast", 0);
            // The null check avoids an unboxing exception; any value other than exactly 1 counts
            // as off.
            return result != null && result == 1;
        }
        return false;
    }

    /**
     * The result is just the allow flag; this experiment's params are never read.
     */
    public static boolean isUseDriverLoc() {
        Experiment experiment = TrackerFacade.getExperiment(SCTX_3_USE_DRIVER_LOC_APOLLO_NAME);
        boolean isAllow = experiment.allow();
        if (isAllow) {
            return true;
        }
        return false;
    }

    public static boolean reqBeforeTTS() {
        Experiment experiment = TrackerFacade.getExperiment(NAVI_START_VOICE);
        boolean isAllow = experiment.allow();
        return isAllow;
    }
}
