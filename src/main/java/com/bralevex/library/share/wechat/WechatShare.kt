/*
 * Singleton that shares a web page to WeChat and reports the outcome through ShareFactory. share
 * registers the callback, creates the SDK API if needed, builds a webpage message and sends it.
 * The result comes later, when WXEntryActivity calls onResp, which wraps it in a
 * WechatShareResult. WXEntryActivity reads wxApi, so it can only handle intents after share has
 * set that field.
 */
package com.bralevex.library.share.wechat

import android.content.Context
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.bralevex.library.share.ShareFactory
import com.bralevex.library.share.api.ShareCallback
import com.bralevex.library.share.api.VenusShareChannel
import com.bralevex.library.share.api.VenusShareEntity
import kotlin.LazyThreadSafetyMode

class WechatShare private constructor() : ShareFactory<VenusShareEntity>() {

    companion object {
        /**
         * SYNCHRONIZED lazy init gives one instance across threads.
         */
        val INSTANCE: WechatShare by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            WechatShare()
        }
    }

    var wxApi: IWXAPI? = null

    fun onResp(code: Int, message: String?) {
        setResult(WechatShareResult(code, message))
    }

    override fun share(context: Context, shareEntity: VenusShareEntity, shareCallback: (ShareCallback) -> Unit) {
        register(shareCallback)
        // The API is built once with the first call's appId, and later calls reuse it even if
        // their appId differs.
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(context.applicationContext, shareEntity.appId)
            wxApi?.registerApp(shareEntity.appId)
        }
        val isInstalledWX = wxApi?.isWXAppInstalled
        // The result is set right away, and its -3 code becomes FAIL in WechatShareResult.
        if (isInstalledWX == false) {
            onResp(-3, "app not installed")
            return
        }
        val msg = WXWebpageObject()
        msg.webpageUrl = shareEntity.url
        val mediaMessage = WXMediaMessage(msg)
        mediaMessage.title = shareEntity.title
        mediaMessage.description = shareEntity.description
        mediaMessage.thumbData = shareEntity.thumbData

        val req = SendMessageToWX.Req()
        // The transaction is the current time in milliseconds, an underscore, then the channel's
        // string form.
        req.transaction = System.currentTimeMillis().toString() + "_" + shareEntity.channel
        req.message = mediaMessage

        // Any channel other than these three falls back to a chat session.
        req.scene = when (shareEntity.channel) {
            VenusShareChannel.WX_SESSION -> SendMessageToWX.Req.WXSceneSession
            VenusShareChannel.WX_TIMELINE -> SendMessageToWX.Req.WXSceneTimeline
            VenusShareChannel.WX_FAVORITE -> SendMessageToWX.Req.WXSceneFavorite
            else -> SendMessageToWX.Req.WXSceneSession
        }
        wxApi?.sendReq(req)
    }

}
