/*
 * Groups the two callback interfaces that AnalyticsClient's setters accept.
 */
package com.fenrano.api;

public class Callbacks {

    public interface InitCallback {
        void init();
    }

    public interface LogListener {
        void onLog(int priority, String tag, Throwable exception);
    }

}
