/* Stands in for the map SDK's RPC foundation library (not served on Maven Central). */
package com.fenrano.api;

import android.content.Context;

/** Finds the foundation library's services by id; "http" and "https" are the HTTP client. */
public class ServiceManager {
    private final Context context;

    public ServiceManager(Context context) {
        this.context = context;
    }

    public Object getService(String id) {
        if ("http".equals(id) || "https".equals(id)) {
            return new HttpRpcClient();
        }
        return null;
    }
}
