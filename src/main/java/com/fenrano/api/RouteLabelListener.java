/*
 * Contract for adding and removing gesture listeners, receiving a list of text labels on a route,
 * and clearing routes.
 */
package com.fenrano.api;

import com.didi.map.base.TextLableOnRoute;
import com.didi.map.core.base.impl.OnMapGestureListener;

import java.util.List;

public interface RouteLabelListener {

    void addGestureListener(OnMapGestureListener gestureListener);

    void removeGestureListener(OnMapGestureListener gestureListener);

    void onLableRouteCallback(List<TextLableOnRoute> textLableOnRoutes);

    void clearRoutes();
}
