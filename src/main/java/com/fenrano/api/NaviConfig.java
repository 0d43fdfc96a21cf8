/*
 * Reads navigation feature switches and parameters from remote experiments looked up by name
 * through TrackerFacade. getYawConfig starts from the YawConfig field defaults, overwrites them
 * from the yaw experiment's params when that experiment is allowed, and only then consults a
 * second experiment for diaVersion. The boolean helpers return true only when their experiment is
 * allowed and, for some of them, a named param equals 1.
 */
package com.fenrano.api;

public class NaviConfig {

    public static class YawConfig {
        public boolean enabled = true;
        /**
         * Field values are passed as the fallback argument to getParam, so an allowed experiment
         * that lacks a param keeps these values.
         */
        public int confidence1 = 90;
        public int confidence2 = 75;
        public int tipsCon1Toast = 1;
        public int tipsCon2Window = 1;
        public int tipsCon2Voice = 1;
        /**
         * Defaults to 0 and changes only when both the yaw experiment and the second experiment
         * are allowed.
         */
        public int diaVersion;

        @Override
        public String toString() {
            // diaVersion is not included in this text.
            return String.format("YawConfig isAllow:%b, con1:%d, con2:%d, tips1:%d, tips2w:%d, tips2v:%d", enabled, confidence1, confidence2, tipsCon1Toast, tipsCon2Window, tipsCon2Voice);
        }
    }

    public static YawConfig getYawConfig() {
        YawConfig config = new YawConfig();
        Experiment exp = TrackerFacade.getExperiment("hw_navi_main_side_yaw_config");
        // A null or disallowed experiment sets enabled to false and leaves every other field at
        // its default.
        if (exp != null && exp.allow()) {
            config.enabled = true;

            ExperimentParams params = exp.getExperimentParams();
            config.confidence1 = params.getParam("confidence1", config.confidence1);
            config.confidence2 = params.getParam("confidence2", config.confidence2);
            config.tipsCon1Toast = params.getParam("tips_con1_toast", config.tipsCon1Toast);
            config.tipsCon2Window = params.getParam("tips_con2_window", config.tipsCon2Window);
            config.tipsCon2Voice = params.getParam("tips_con2_voice", config.tipsCon2Voice);

            exp = TrackerFacade.getExperiment("hw_navi_mm_config");
            if (exp != null && exp.allow()) {
                params = exp.getExperimentParams();
                config.diaVersion = params.getParam("dia_version", config.diaVersion);
            }
        } else {
            config.enabled = false;
        }
        return config;
    }

    public static boolean isRetrogradeTipEnabled() {
        Experiment experiment = TrackerFacade.getExperiment("map_navi_yaw_retrograde");
        // True only when the experiment is allowed and tips_enable is exactly 1. The fallback 0,
        // or any other value, gives false.
        if (experiment.allow()) {
            ExperimentParams experimentParams = experiment.getExperimentParams();
            if (experimentParams.getParam("tips_enable", 0) == 1) {
                return true;
            }
        }
        return false;
    }

    public static boolean isVoiceUploadEnabled() {
        Experiment tts_track_exp = TrackerFacade.getExperiment("didi_nav_voice_upload");
        return tts_track_exp.allow();
    }

    public static boolean isTtsToastEnabled() {
        Experiment tts_track_exp = TrackerFacade.getExperiment("nav_tts_toast_show");
        return tts_track_exp.allow();
    }

    public static boolean isStatusBarSelfDesign() {
        Experiment hawaii_navi_hmi_status_bar = TrackerFacade.getExperiment("hawaii_navi_hmi_status_bar");
        if (hawaii_navi_hmi_status_bar.allow()) {
            ExperimentParams experimentParams = hawaii_navi_hmi_status_bar.getExperimentParams();
            // Same rule as the retrograde check: only a value of exactly 1 enables the
            // self-designed status bar.
            if (experimentParams.getParam("show_self_design", 0) == 1) {
                return true;
            }
        }
        return false;
    }

    public static boolean isNavDisplayReportEnabled() {
        Experiment experiment = TrackerFacade.getExperiment("map_navi_display_sw");
        return experiment.allow();
    }
}
