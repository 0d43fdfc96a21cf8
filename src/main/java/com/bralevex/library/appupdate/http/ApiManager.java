/*
 * Lazily builds the Retrofit UpdateApi from the shared client builder on first call and returns
 * the cached instance afterwards.
 */
package com.bralevex.library.appupdate.http;

import com.bralevex.library.http.base.VenusHttpClientHelper;

public class ApiManager {
    static UpdateApi api;

    public static UpdateApi createUpdateApi() {
        if (api == null) {
            api = VenusHttpClientHelper.Companion.getInstance().getBaseBuilder().build().create(UpdateApi.class);
        }
        return api;
    }
}
