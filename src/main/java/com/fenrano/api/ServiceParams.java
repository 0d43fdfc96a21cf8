/*
 * Builds an empty mutable parameter map only for the driver-service name.
 */
package com.fenrano.api;

import android.text.TextUtils;

import java.util.HashMap;

public class ServiceParams {

    public static final String DRIVER_SERVICE = "driver-service";

    public static final HashMap<String, Object> newParams(String service ) {
        // Any other name, including null, returns null, so callers must check before adding
        // entries.
        HashMap<String, Object> params = null;
        if ( TextUtils.equals(service, DRIVER_SERVICE)) {
            params = new HashMap<>();
        }
        return params;
    }
}
