/*
 * Delivers a route string tagged with Type_Personal or Type_Dynamic.
 */
package com.didi.map.synctrip.core.passenger.inner;

public interface DidiRoutePersonalCallback {

    int Type_Personal = 1;
    int Type_Dynamic = 2;

    void onRoutePersonalResult(int type, String personalRoute);

}
