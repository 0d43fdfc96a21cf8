/*
 * Reports SDK usage and route-search outcomes as analytics events. Public accumulate methods turn
 * an enum value into a detail string and a success flag, then pass them to one private builder.
 * The builder adds name, detail, duration, platform and success entries to a parameter map and
 * hands it to AnalyticsClient. The enums supply the fixed strings their toString returns, and a
 * lazily created singleton gives callers the instance.
 */
package com.didi.map.synctrip.core.passenger.inner;

import com.fenrano.api.AnalyticsClient;

import java.util.HashMap;
import java.util.Map;

public class NavUserDataManager {

    /**
     * Keys in the event parameter map: event_name carries the enum string and event_detail carries
     * the caller's detail text.
     */
    private static final String event_name = "map_name";
    private static final String event_detail = "map_detail";

    private static final String NAVI_PARAMS_OP = "NAVI_PARAMS_OP";
    private static final String SCTX_DRIVER_PARAMS_OP = "SCTX_DRIVER_PARAMS_OP";
    private static final String SCTX_PASSENGER_PARAMS_OP = "SCTX_PASSENGER_PARAMS_OP";
    private static final String ROUTE_SEARCH_OP = "ROUTE_SEARCH_OP";
    private static final String SCTX_SEARCH_DRIVER_OP = "SCTX_SEARCH_DRIVER_OP";
    private static final String SAMEROUTE_SEARCH_OP = "SAMEROUTE_SEARCH_OP";

    private static final String REAL_NAVI_DAU_OP = "REAL_NAVI_DAU_OP";

    /**
     * Each enum's toString returns its stored string rather than relying on name(); here the two
     * are spelled the same.
     */
    public static enum NavParam {
        setMapView("setMapView"),
        startNavi("startNavi"),
        stopNavi("stopNavi"),
        setStartPoint("setStartPoint"),
        setEndPoint("setEndPoint"),
        setWayPoints("setWayPoints"),
        setOrder("setOrder"),
        setTraverId("setTraverId"),
        noLoc("noLoc"),
        noGpsLoc("noGpsLoc");

        private final String type;
        NavParam(String s) {
            type = s;
        }

        public String toString() {
            return type;
        }
    }

    public static enum SctxDriverParam {
        init("init"),
        setDriverProperty("setDriverProperty"),
        setStartEnd("setStartEnd"),
        start("start"),
        stop("stop"),
        pause4Navi("pause4Navi"),
        resume4Sctx("resume4Sctx"),
        startSctxNavi("startSctxNavi")
        ;

        private final String type;
        SctxDriverParam(String s) {
            type = s;
        }

        public String toString() {
            return type;
        }
    }

    public static enum SctxPassengerParam {
        init("init"),
        setOrderProperty("setOrderProperty"),
        show("show"),
        hide("hide"),
        getOrderReq("getOrderReq"),
        setOrderRes("setOrderRes");

        private final String type;
        SctxPassengerParam(String s) {
            type = s;
        }

        public String toString() {
            return type;
        }
    }

    public static enum RouteSearchOp {
        CAR_ONLINE_SEARCH_SUCCESS("CAR_ONLINE_SEARCH_SUCCESS"),
        CAR_ONLINE_SEARCH_DATAFAILED("CAR_ONLINE_SEARCH_DATAFAILED"),
        CAR_ONLINE_SEARCH_NETFAILED("CAR_ONLINE_SEARCH_NETFAILED"),
        CAR_ONLINE_SEARCH_NETUNABLE("CAR_ONLINE_SEARCH_NETUNABLE"),
        CAR_ONLINE_SEARCH_EXCEPTION("CAR_ONLINE_SEARCH_EXCEPTION");

        private final String type;

        RouteSearchOp(String s) {
            type = s;
        }

        public String toString() {
            return type;
        }
    }

    public static enum RealNaviScence {
        normal("normal"),
        sctx("sctx"),
        same("same");

        private final String type;
        RealNaviScence(String s) {
            type = s;
        }

        public String toString() {
            return type;
        }
    }

    public static enum ErrorDetail {
        didi_res_null("didi_res_null"),
        didi_ret_error("didi_ret_error"),
        pb_parse_fail("pb_parse_fail");

        private final String type;
        ErrorDetail(String s) {
            type = s;
        }

        public String toString() {
            return type;
        }
    }

    /**
     * Created on the first getInstance call and reused after that.
     */
    private static NavUserDataManager instance = null;
    private NavUserDataManager() {

    }

    public static NavUserDataManager getInstance() {
        if(instance == null) {
            instance = new NavUserDataManager();
        }
        return instance;
    }


    /**
     * A null op drops the event. A null params gets a fresh map; otherwise the caller's map is
     * filled in place. Durations above 300000, or at or below zero, are reported as 0, such as the
     * -1 passed by the param trackers. The raw Map casts let a Long and a Boolean go into a map
     * typed for strings. Any Exception or Error while building or sending is printed and not
     * rethrown.
     */
    private void accumulateNavSDKImpl(String op, String detail, String sendStatus, boolean ret, long time, Map<String, String> params) {
        if(op == null) {
            return;
        }
        try {
            if(params == null) {
                params = new HashMap<String, String>();
            }
            if(detail != null) {
                params.put(event_name, detail);
            }
            if(sendStatus != null) {
                params.put(event_detail, sendStatus);
            }
            ((Map) params).put("consume_time", (time > 300000 || time <= 0)? 0L : time);
            params.put("platform", "Android");
            ((Map) params).put("success", ret);

            AnalyticsClient.trackSimpleEvent(op, params);

        } catch(Exception e) {
            e.printStackTrace();
        } catch (Error e) {
            e.printStackTrace();
        }
    }

    /**
     * The driver and passenger trackers always report success false and time -1, which the builder
     * records as consume_time 0. A null enum sends nothing.
     */
    public void accumulateSctxDriverParam(SctxDriverParam param, String detail) {
        if(param == null) {
            return;
        }
        accumulateNavSDKImpl(SCTX_DRIVER_PARAMS_OP, param.toString(), detail, false, -1, null);
    }

    public void accumulateSctxPassengerParam(SctxPassengerParam param, String detail) {
        if(param == null) {
            return;
        }
        accumulateNavSDKImpl(SCTX_PASSENGER_PARAMS_OP, param.toString(), detail, false, -1, null);
    }

    /**
     * success is true only for CAR_ONLINE_SEARCH_SUCCESS, compared case-insensitively on the enum
     * strings. This differs from accumulateSctxNav only in the op it reports under.
     */
    public void accumulateSameNav(RouteSearchOp op, String detail, boolean isWayPoint, long time) {
        if(op == null) {
            return;
        }
        boolean success = false;
        if(op.toString().equalsIgnoreCase(RouteSearchOp.CAR_ONLINE_SEARCH_SUCCESS.toString())) {
            success = true;
        }

        accumulateNavSDKImpl(SAMEROUTE_SEARCH_OP, op.toString(), detail, success, time, getWayoutData(isWayPoint));

    }

    /**
     * Reports under SCTX_SEARCH_DRIVER_OP with the same success rule and a map_iswayout entry
     * taken from isWayPoint.
     */
    public void accumulateSctxNav(RouteSearchOp op, String detail, boolean isWayPoint, long time) {
        if(op == null) {
            return;
        }
        boolean success = false;
        if(op.toString().equalsIgnoreCase(RouteSearchOp.CAR_ONLINE_SEARCH_SUCCESS.toString())) {
            success = true;
        }
        accumulateNavSDKImpl(SCTX_SEARCH_DRIVER_OP, op.toString(), detail, success, time, getWayoutData(isWayPoint));
    }


    /**
     * Builds a one-entry map with map_iswayout set to "true" or "false". On failure it returns
     * null, which the builder then replaces with an empty map.
     */
    private Map<String, String> getWayoutData(boolean wayout) {
        Map<String, String> eventParams = null;
        try {
            eventParams = new HashMap<>();
            eventParams.put("map_iswayout", Boolean.toString(wayout));

        }catch(Exception e) {
            e.printStackTrace();
            return null;
        }catch (Error e) {
            e.printStackTrace();
            return null;
        }

        return eventParams;
    }

}
