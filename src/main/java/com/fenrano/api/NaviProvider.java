/*
 * Factory for navigation managers built from a Context, plus route requests; ProviderRegistry
 * stores implementations by integer id.
 */
package com.fenrano.api;

import android.content.Context;

public interface NaviProvider {


    PassengerController getNaviManager(Context context);

    NaviApi getRouteManager(Context context);

    NaviController getVoiceManager(Context context);

    RouteSearcher getSecondaryManager(Context context);

    MapViewCallback requestRoute(NaviRoute naviRoute);
}
