/* Stand-in for the location SDK's remote config: whether the fused source is used, read from the experiment registered as loc_sdk_use_flp. */
package com.fenrano.api;

public final class Config {
    private static final Config INSTANCE = new Config();

    private Config() {
    }

    public static Config getInstance() {
        return INSTANCE;
    }

    /** Off while the experiment is not registered. */
    public boolean isUseFlp() {
        return Boolean.TRUE.equals(ExperimentCache.isEnabled(LocSdkUtils.CONFIG_USE_FLP));
    }
}
