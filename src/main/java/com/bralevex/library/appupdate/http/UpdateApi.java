/*
 * Retrofit definition of the upgrade check: a GET carrying the type query, answered by a single
 * wrapped UpgradeResponse.
 */
package com.bralevex.library.appupdate.http;

import com.bralevex.library.appupdate.http.response.UpgradeResponse;
import com.bralevex.library.baselibrary.http.HttpResult;

import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface UpdateApi {
    @GET("app-bff/v1/appupgrade")
    Single<HttpResult<UpgradeResponse>> checkUpdate(@Query("type") String type);
}
