// Stand-in for com.tencent.mm.opensdk.openapi.WXAPIFactory (WeChat open SDK, not served here).
// The API it returns checks whether the WeChat app (package com.tencent.mm) is installed, as the
// SDK does; with WeChat absent nothing can be sent. A request is never delivered anywhere: there is
// no WeChat app behind this stand-in, so sendReq reports false and keeps the last request for tests.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public final class WXAPIFactory {

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new StandInApi(context, appId);
    }

    /**
     * checkSignature is ignored in this stub, while the WeChat SDK uses it to decide whether to
     * check the WeChat app's signature.
     */
    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new StandInApi(context, appId);
    }

    static final class StandInApi implements IWXAPI {
        private static final String WECHAT_PACKAGE = "com.tencent.mm";
        private final Context context;
        private String appId;
        BaseReq lastRequest;

        StandInApi(Context context, String appId) {
            this.context = context;
            this.appId = appId;
        }

        @Override
        public boolean registerApp(String appId) {
            this.appId = appId;
            return appId != null && !appId.isEmpty();
        }

        @Override
        public boolean isWXAppInstalled() {
            if (context == null) {
                return false;
            }
            try {
                context.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }

        @Override
        public boolean sendReq(BaseReq req) {
            lastRequest = req;
            return false;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            // No WeChat app answers, so no intent carries a response for this stand-in.
            return false;
        }
    }
}
