/*
 * Lazily creates one shared ProviderManager. On request, it loads TtsBroadcastProvider
 * implementations through ServiceLoaderUtil and keeps one of them for later calls.
 */
package com.fenrano.api;

public class ProviderManager {

    private static final String TAG = "ProviderManager";

    private TtsBroadcastProvider provider;
    private static ProviderManager instance;

    private ProviderManager() {
    }

    public static ProviderManager getInstance() {
        if (instance == null) {
            synchronized (ProviderManager.class) {
                if (instance == null) {
                    instance = new ProviderManager();
                }
            }
        }
        return instance;
    }

    public TtsBroadcastProvider getTtsBroadcastProvider() {
        // While no provider has been found, each call repeats the load and logs the miss. Once one
        // is found, it is reused without loading again.
        if (provider == null) {
            // the last registered implementation wins
            for (TtsBroadcastProvider provider : ServiceLoaderUtil.load(TtsBroadcastProvider.class)) {
                this.provider = provider;
            }
        }

        if (provider == null) {
            MapRouterLog.logInfo(TAG, "getNavTtsBroadcastProvider null");
        }
        return provider;
    }
}
