/*
 * Builds analytics parameter maps for passenger route requests and sends them through
 * AnalyticsClient only when ApolloUtil.isUploadOmega allows. Two static flags keep first-request
 * state shared by all calls.
 */
package com.didi.map.synctrip.sdk.utils;

import com.didi.map.synctrip.sdk.bean.SyncTripOrderProperty;
import com.fenrano.api.AnalyticsClient;

import java.util.HashMap;
import java.util.Map;

/**
 * 同步行程相关Omega埋点
 */

public class SyncTripOmegaUtil {

    private static boolean isFirstReqPsgerRoute1 = true;
    private static boolean isFirstReqPsgerRoute2 = true;

    /**
     * 乘客路线请求埋点
     * @param sctxOrderProperty
     */
    public static void com_home_carpool_sctx_passenger_request(SyncTripOrderProperty sctxOrderProperty) {
        Map<String, Object> params = new HashMap<>();
        // A null property leaves out the order fields, but the event is still built and may still
        // be sent.
        if (sctxOrderProperty != null) {
            params.put("order_id", sctxOrderProperty.orderId);
            params.put("travel_id", sctxOrderProperty.travelId);
            params.put("trip_step", sctxOrderProperty.orderStage);
        }
        // The flag is read before it is cleared, so only the first call reports first_time 1 and
        // later calls report 0.
        params.put("first_time", (isFirstReqPsgerRoute1)?1:0);
        params.put("map_type", 1);
        isFirstReqPsgerRoute1 = false;
        // The flag is cleared even when upload is off, so an upload enabled later never reports
        // first_time 1.
        if (ApolloUtil.isUploadOmega()){
            AnalyticsClient.trackSimpleEvent("com_home_carpool_sctx_passenger_request", params);
        }
    }

    /**
     * 乘客请求路线埋点
     * @param sctxOrderProperty
     */
    public static void com_map_PassengerRequestRoute_sw(SyncTripOrderProperty sctxOrderProperty) {
        Map<String, Object> params = new HashMap<>();
        if (sctxOrderProperty != null) {
            params.put("order_id", sctxOrderProperty.orderId);
            int orderStage = sctxOrderProperty.orderStage;
            // Order stage 3 is reported as 0, stage 4 as 2, and every other stage as 1.
            params.put("trip_step", (orderStage == 3) ?0 : (orderStage == 4) ? 2: 1);
            params.put("travelid", sctxOrderProperty.travelId);
        }
        params.put("first_time", (isFirstReqPsgerRoute2)?0:1);
        params.put("map_type", 1);
        params.put("timestamp", System.currentTimeMillis());
        isFirstReqPsgerRoute2 = true;
        if (ApolloUtil.isUploadOmega()){
            AnalyticsClient.trackSimpleEvent("com_map_PassengerRequestRoute_sw", params);
        }
    }
}
