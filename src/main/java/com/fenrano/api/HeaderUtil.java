/*
 * Adds proxy headers to a parameter map: the user identity serialised to JSON under one key, plus
 * the trace id only when it is non-empty.
 */
package com.fenrano.api;

import android.text.TextUtils;

import java.util.Map;

public class HeaderUtil {

    /**
     * @param globalParams params
     * @param userId userId
     * @param traceId traceId
     */
    public static void putProxyHeaders(Map<String, String> globalParams, OrderPoints.UserIdentity userId, String traceId) {
        // A null map or a null identity leaves the map untouched.
        if (globalParams == null || userId == null) {
            return;
        }
        String proxyParam = new JsonBuilder().configure().create().toJson(userId);
        globalParams.put("x-openmap-proxy-params", proxyParam);
        if (!TextUtils.isEmpty(traceId)) {
            globalParams.put("x-openmap-trace-id", traceId);
        }
    }
}
