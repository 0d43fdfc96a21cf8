/*
 * Lists alternative route ids, handles a click on a route line and reports selection changes
 * through Callback.
 */
package com.fenrano.api;

import java.util.List;

public interface MultiRouteController {
    public static interface Callback {
        void onRouteSelectionChanged();
    }

    void setOnMultiRouteCallback(Callback callback);
    List<Long> getAllRouteIds();
    void clickMapLine(long routeId, int accidentIndex);
}
