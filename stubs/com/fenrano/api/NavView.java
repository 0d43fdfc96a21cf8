/* Stands in for the navigation engine (not rebuilt): state only, draws nothing. */
package com.fenrano.api;

import android.view.KeyEvent;
import android.view.ViewGroup;

import com.didi.map.outer.model.LatLng;
import com.fenrano.api.nav.model.DiDiTtsText;
import com.fenrano.api.nav.model.NavSpeedInfo;
import com.fenrano.api.nav.model.ParallelRoadInfo;

import java.util.List;

/** The navigation engine's view contract: presenter, view widget and listener. */
public interface NavView {

    /** How the navigation shows the map. */
    enum NavMode {
        LIGHT, FULL_2D, FULL_3D, FULL_3D_NORTH
    }

    interface NavPresenter {
        boolean isNavigating();

        void setMapTouched(boolean touched);

        void setNavBottomMargin(int margin);

        void setFullNavMode(boolean full, boolean animate);

        void startNavigation(NaviRoute route);

        void setNavVoiceOpen(boolean open);

        void stopNavigation();

        RouteRequester getRouteEngine();

        void setNorthUp(boolean northUp);

        void detachNavView(ViewGroup container);

        void attachNavView(ViewGroup container, NavViewWidget widget);

        void setNavMode(NavMode mode);

        void fullScreen(int visibility);

        int getRemainingDistance(int routeId);

        int getRemainingTime(int routeId);

        void setNavViewListener(NavViewListener listener);

        void onMapVisibility(boolean visible);

        void switchBridge(int direction);

        void switchMainRoad(int direction);

        void setZoomPadding(int left, int right, int top, int bottom);

        void zoomToLeftRoute(List<BoundedMapElement> segments, List<LatLng> points, int routeIndex);

        /** The close button of the navigation view was pressed. */
        void onCloseClick();
    }

    interface NavViewWidget {
        boolean onKeyDown(int keyCode, KeyEvent event);

        /** Guidance: minutes and metres left to the destination. */
        void setLeftTimeAndDistance(int minutes, int distance);

        /** Guidance: the text last spoken. */
        void showTip(String tip);

        void onDestroy();
    }

    interface NavViewListener {
        void onArriveDestination();

        void onDayNightChange(boolean isNight);

        void onHideCrossingEnlargement();

        void onLeftDistanceAndTime(int remainDistance, int remainTime);

        void onNaviViewClose();

        void onParallelRoad(ParallelRoadInfo parallelRoadInfo);

        void onShowCrossingEnlargement();

        void onSpeedChange(NavSpeedInfo navSpeedInfo);

        void onTtsCallback(DiDiTtsText text);

        void onZoomStatusChange(boolean isCorner, int now);
    }
}
