/*
 * Receives callbacks from the WeChat app by passing each incoming intent to the API held by
 * WechatShare, which then calls onReq or onResp. Send-message responses go to WechatShare, and
 * then the activity closes.
 */
package com.bralevex.library.share.wechat

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WechatShare.INSTANCE.wxApi?.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        WechatShare.INSTANCE.wxApi?.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
    }

    /**
     * A null response or any other response type returns early and leaves the activity open.
     */
    override fun onResp(resp: BaseResp?) {
        if (null == resp || resp.type != ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            return
        }
        WechatShare.INSTANCE.onResp(resp.errCode, resp.errStr)
        finish()
    }
}
