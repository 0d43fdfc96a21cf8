package com.fenrano.api;

/**
 * Receives an AnalyticsEvent for each tracked event.
 */
public interface EventListener {

    void onEvent(AnalyticsEvent event);

}
