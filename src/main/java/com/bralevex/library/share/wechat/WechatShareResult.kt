/*
 * Turns a WeChat response code into a ShareResult state: ERR_OK means SUCCESS, -2 means CANCEL,
 * and any other code, such as the -3 for a missing app, means FAIL.
 */
package com.bralevex.library.share.wechat

import com.tencent.mm.opensdk.modelbase.BaseResp
import com.bralevex.library.share.ShareResult

class WechatShareResult constructor(private var code: Int, private var message: String?) : ShareResult {
    override fun resultCode(): Int {
        return code
    }

    override fun resultMessage(): String? {
        return message
    }

    override fun resultState(): ShareResult.ResultState {
        return when (code) {
            BaseResp.ErrCode.ERR_OK -> ShareResult.ResultState.SUCCESS
            -2 -> ShareResult.ResultState.CANCEL
            else -> ShareResult.ResultState.FAIL
        }
    }
}
