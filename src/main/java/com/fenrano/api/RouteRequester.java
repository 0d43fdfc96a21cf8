/*
 * Declares requests for a route between two coordinates or two NaviPoi points, each with an
 * optional list of pass-through coordinates. One POI request delivers a list of routes through
 * RouteListCallback, and the others deliver a single route through RouteCallback. Both callbacks
 * also carry onFail with a message and onComplete. OrderInfo groups an order's details, and token
 * and isForced are its only fields that can change after construction.
 */
package com.fenrano.api;

import androidx.annotation.NonNull;

import com.didi.hawiinav.v2.request.params.NaviPoi;
import com.didi.map.outer.model.LatLng;

import java.util.List;

public interface RouteRequester {

    /**
     * Start and end points must not be null. passList carries no such annotation.
     */
    void requestLatLngRoute(@NonNull LatLng startPoint, @NonNull LatLng endPoint, List<LatLng> passList, RouteCallback callback);

    void requestPoiRoute(@NonNull NaviPoi startPoi, @NonNull NaviPoi endPoi, List<LatLng> passList, RouteListCallback callback);

    void requestPoiRouteSimple(@NonNull NaviPoi startPoi, @NonNull NaviPoi endPoi, List<LatLng> passList, RouteCallback callback);

    interface RouteListCallback {
        void onFail(String msg);

        void onSuccess(List<NaviRoute> routes);

        void onComplete();
    }

    interface RouteCallback {
        void onFail(String msg);

        void onRouteReceived(NaviRoute route);

        void onComplete();
    }


    /**
     * Classes nested in an interface are implicitly public and static, so OrderInfo is built
     * without any RouteRequester instance.
     */
    class OrderInfo {
        public final boolean isCarpool;
        public final String fromName;
        public final String orderId;
        public final int orderStage;
        public final String toName;
        public final String extra;
        public String token;
        public final int sceneType;
        public final int bizType;
        public boolean isForced;

        /**
         * Copies each argument into the field of the same name, in constructor order.
         */
        public OrderInfo(boolean isCarpool, String fromName, String orderId, int orderStage, String toName, String extra, String token, int sceneType, int bizType, boolean isForced) {
            this.isCarpool = isCarpool;
            this.fromName = fromName;
            this.orderId = orderId;
            this.orderStage = orderStage;
            this.toName = toName;
            this.extra = extra;
            this.token = token;
            this.sceneType = sceneType;
            this.bizType = bizType;
            this.isForced = isForced;
        }
    }
}
