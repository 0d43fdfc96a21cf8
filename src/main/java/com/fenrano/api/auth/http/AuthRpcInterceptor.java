/*
 * Request interceptor that signs each outgoing request and logs the response status. The
 * constructor snapshots user id, device id, module version, package name and debug flag into one
 * AuthHelper, so later changes to those values do not reach an existing interceptor. intercept
 * sends the signed request down the chain and returns the response unchanged.
 */
package com.fenrano.api.auth.http;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.fenrano.api.auth.DiDiAuth;
import com.fenrano.api.AuthHelper;
import com.fenrano.api.AuthLog;
import com.fenrano.api.AuthUtil;
import com.fenrano.api.NetRequest;
import com.fenrano.api.NetResponse;
import com.fenrano.api.RequestInterceptor;

import java.io.IOException;

@Keep
public class AuthRpcInterceptor implements RequestInterceptor<NetRequest, NetResponse> {

    private AuthHelper authHelper;

    @Keep
    public AuthRpcInterceptor(@NonNull Context context, @NonNull String appKey) {
        // A non-empty key gets an A- prefix; an empty key is passed on unprefixed.
        if (!TextUtils.isEmpty(appKey)) {
            appKey = "A-" + appKey;
        }
        String userId = DiDiAuth.getUserId();
        // Falls back to the literal unknown when no user id has been provided.
        if (TextUtils.isEmpty(userId)) {
            userId = "unknown";
        }
        String moduleVersion = AuthUtil.getModuleVersion(context);
        authHelper = new AuthHelper(userId, appKey, DiDiAuth.getDeviceId(), moduleVersion,
                context.getPackageName(), DiDiAuth.isDebug());
    }

    @Override
    public NetResponse intercept(RequestInterceptor.Chain<NetRequest, NetResponse> chain) throws IOException {
        NetRequest request = chain.getRequest();
        NetResponse response = chain.proceed(authHelper.signRequest(request));
        int status = response.getStatus();

        AuthLog.debug("status = " + status);
        // 901 logs expired authorization and 902 logs failed parameter validation; other statuses
        // only get the debug line.
        if (status == 901) {
            AuthLog.error("失败：鉴权过期");
        } else if (status == 902) {
            AuthLog.error("失败：参数校验失败");
        }
        return response;
    }
}
