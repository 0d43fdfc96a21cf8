/*
 * Holds one fixed route-request endpoint and hands it out through a single static getter.
 */
package com.didi.map.synctrip.sdk.routedata.net;

/**
 * 定义路线数据的请求URL
 */
public class SyncTripUrls {

    private static final String DidiFormalUrl = "https://route-api.example/api/proxy/route";

    public static String getPassengerRouterOraUrl() {
       return DidiFormalUrl;
    }

}
