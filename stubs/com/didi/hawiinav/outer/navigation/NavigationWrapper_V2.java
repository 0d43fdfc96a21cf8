// Stand-in for the guidance engine's navigation wrapper (the version before NavigationWrapperV3Single):
// a NaviController that also switches among the multi routes drawn on the map (MultiRouteController)
// and tells the destination it navigates to. Nothing in the app makes one; the overlays take it or null.
package com.didi.hawiinav.outer.navigation;

import com.didi.map.outer.model.LatLng;
import com.fenrano.api.MultiRouteController;
import com.fenrano.api.NaviController;

public abstract class NavigationWrapper_V2 implements NaviController, MultiRouteController {

    public abstract LatLng getDestinationPosition();
}
