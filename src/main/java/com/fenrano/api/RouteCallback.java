/*
 * Route request contract: request, busy check, cancel and result handling.
 */
package com.fenrano.api;

public interface RouteCallback {
    void request(NavigationWrapper.OutwayInfo outwayInfo, RouteResult result);
    boolean isBusy();
    void cancel();

    void handleResult(GuidanceRoute route);
}
