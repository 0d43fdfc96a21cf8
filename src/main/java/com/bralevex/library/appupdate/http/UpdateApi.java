package com.bralevex.library.appupdate.http;

import com.fenrano.api.u4450;
import com.fenrano.api.u5148;
import com.bralevex.library.appupdate.http.response.UpgradeResponse;
import com.bralevex.library.baselibrary.http.HttpResult;

import io.reactivex.u1681;

/**
 * Service for the upgrade check; type is sent as the "type" parameter.
 */
public interface UpdateApi {
    @u5148("app-bff/v1/appupgrade")
    u1681<HttpResult<UpgradeResponse>> checkUpdate(@u4450("type") String type);
}
