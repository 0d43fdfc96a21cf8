/*
 * Answers calls from the page's script. Each native or ocr method either acts on the activity
 * (closing it, routing, dialing, sharing, opening the camera or gallery) or reads app state, then
 * reports through reply. Work that touches views or starts screens is posted with runOnUiThread,
 * because script calls arrive off the main thread. Photo and share outcomes come back later
 * through PhotoResultToJs, OcrPhotoResultToJs and ShareResultToJs, which hold this bridge and the
 * callback name and answer for it.
 */
package com.torsavio.module.business.webview.bridge

import android.app.Activity
import android.os.Build
import android.provider.MediaStore
import android.util.Base64
import android.webkit.JavascriptInterface
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.fenrano.api.BitmapCodec
import com.fenrano.api.SessionHolder
import com.torsavio.module.business.R
import com.torsavio.module.business.webview.dto.AppInfoDTO
import com.torsavio.module.business.webview.dto.ConfigDTO
import com.torsavio.module.business.webview.dto.OcrRequestParams
import com.torsavio.module.business.webview.dto.UMStatParams
import com.bralevex.library.baselibrary.cache.CommonCacheModel
import com.bralevex.library.baselibrary.config.ParamConfig
import com.bralevex.library.baselibrary.event.TokenExpiredEvent
import com.bralevex.library.baselibrary.utils.JumpUtil
import com.bralevex.library.baselibrary.utils.UmengUtil
import com.bralevex.library.log.LogUtil
import com.bralevex.library.recoder.event.URLReportEvent
import com.bralevex.library.share.ShareFactory
import com.bralevex.library.share.api.VenusShareChannel
import com.bralevex.library.share.api.VenusShareEntity
import com.bralevex.library.takephoto.TakePhotoHelper
import com.bralevex.library.util.app.AppHelper
import com.bralevex.library.util.json.MoshiFactory
import com.bralevex.library.webview.bridge.BaseWebJsBridge
import com.bralevex.library.webview.response.WebViewResponse
import com.bralevex.library.webview.view.VenusWebView
import org.greenrobot.eventbus.EventBus

/**
 * The app side of the page bridge ([BridgeInterface]). Replies go to the page's callback through
 * [VenusWebView.sendResponse] as {"code":0|-1,"data":..,"msg":..}. BridgeInterface is the first
 * interface of this class, which [BaseWebJsBridge.exeCallHandler] relies on for [callHandler].
 */
open class WebJsBridge(activity: Activity, webView: VenusWebView, bridgeName: String) :
    BaseWebJsBridge(activity, webView, bridgeName), BridgeInterface {

    companion object {
        private const val TAG = "WebJsBridge"
    }

    override fun callHandler(name: String, params: String) {
        exeCallHandler(name, params, WebJsBridge::class.java)
    }

    override fun callHandler(name: String, params: String?, call: String?) {
        exeCallHandler(name, params, call, WebJsBridge::class.java)
    }

    override fun nativeCloseWebView() {
        nativeCloseWebView(false)
    }

    override fun nativeCloseWebView(forceRefresh: Boolean) {
        activity.runOnUiThread {
            // RESULT_OK is set only on request and before finish, so the opener can tell a forced
            // refresh from an ordinary close, where the result is left as it was.
            if (forceRefresh) {
                activity.setResult(Activity.RESULT_OK)
            }
            activity.finish()
        }
    }

    override fun nativeOpenWebView(url: String, callbackFunction: String) {
        activity.runOnUiThread {
            JumpUtil.gotoWebview(url)
            // The reply is sent right after the new page is started, not when it loads, so success
            // only means the navigation was requested.
            reply(callbackFunction, true, "", "success")
        }
    }

    /**
     * An app route ("/group/page") opens that screen, any other address loads in this page.
     */
    override fun openUrl(url: String, callbackFunction: String) {
        activity.runOnUiThread {
            if (url.startsWith("/")) {
                ARouter.getInstance().build(url).navigation(activity)
            } else {
                webView.loadUrl(url)
            }
            // Success is reported for either branch without checking that the route exists or that
            // the page loads.
            reply(callbackFunction, true, "", "success")
        }
    }

    override fun nativeDial(phoneNumber: String) {
        // The number is passed on unchecked, and this method sends no reply.
        AppHelper.callPage(activity, phoneNumber)
    }

    override fun nativeContactCustomerService() {
        AppHelper.callPage(activity, CommonCacheModel.instance.getCommonConfig().getSupportPhone())
    }

    override fun nativeAppInfo(callbackFunction: String) {
        val user = SessionHolder.getInstance().getUser()
        val info = AppInfoDTO().apply {
            appName = activity.getString(R.string.app_name)
            appId = ParamConfig.appId
            uid = user.uid
            appVersion = ParamConfig.versionName
            appBuild = ParamConfig.versionCode
            phoneBrand = Build.BRAND
            phoneModel = Build.MODEL
            phoneRelease = Build.VERSION.RELEASE
            phoneType = ParamConfig.phoneType
            brandNo = ParamConfig.brandNo
            token = user.token
            deviceId = ParamConfig.deviceId
        }
        // Runs on the calling thread and replies at once. The info includes the session token and
        // uid, so the page receives the signed-in user's credentials.
        reply(callbackFunction, true, info, "success")
    }

    override fun nativeTakePhoto(callbackFunction: String) {
        activity.runOnUiThread {
            // The photo flow starts on the main thread. The reply comes later from
            // PhotoResultToJs, and only when a photo comes back.
            TakePhotoHelper.getInstance()
                .takePhoto(activity, PhotoResultToJs(this, callbackFunction))
        }
    }

    override fun nativePickImage(callbackFunction: String) {
        activity.runOnUiThread {
            TakePhotoHelper.getInstance()
                .pickPictureFromGallery(activity, PhotoResultToJs(this, callbackFunction))
        }
    }

    override fun nativeSaveToGallery(base64: String, callbackFunction: String) {
        val bitmap = BitmapCodec.decodeBase64ToBitmap(activity, base64)
        // A Base64 string that does not decode to a bitmap is refused before anything is written
        // to the gallery.
        if (bitmap == null) {
            reply(callbackFunction, false, "", "invalid image")
            return
        }
        val saved = try {
            // insertImage returns the new image's content URI as a string, or null on failure, and
            // that string becomes the reply data. The title is IMG_ followed by the current epoch
            // milliseconds.
            MediaStore.Images.Media.insertImage(
                activity.contentResolver, bitmap, "IMG_" + System.currentTimeMillis(), null
            )
        } catch (e: Exception) {
            // An exception is logged and treated like a null result, so the page gets save failed
            // rather than no answer.
            LogUtil.e(e)
            null
        }
        if (saved != null) {
            reply(callbackFunction, true, saved, "success")
        } else {
            reply(callbackFunction, false, "", "save failed")
        }
    }

    override fun nativeLocation(callbackFunction: String) {
        val location = SessionHolder.getInstance().location
        // With no location in the session, the page gets a failure instead of a map with empty
        // fields.
        if (location == null) {
            reply(callbackFunction, false, "", "no location")
            return
        }
        val data = mapOf(
            "latitude" to location.latitude,
            "longitude" to location.longitude,
            "cityCode" to location.cityCode,
            "city" to location.city,
            "address" to location.address
        )
        reply(callbackFunction, true, data, "success")
    }

    override fun nativeTokenExpired(code: String, msg: String) {
        // The code argument is not used; only msg travels with the event, and the page gets no
        // reply.
        EventBus.getDefault().post(TokenExpiredEvent(true, msg))
    }

    override fun nativeConfig(callbackFunction: String) {
        val color = ContextCompat.getColor(activity, R.color.colorPrimary)
        val config = ConfigDTO().apply {
            // Masking with 0xFFFFFF drops the alpha byte, so an opaque 0xFF3366CC is sent as
            // #3366CC. %06X keeps leading zeros, so 0x0000FF becomes #0000FF.
            primaryColor = String.format("#%06X", 0xFFFFFF and color)
        }
        reply(callbackFunction, true, config, "success")
    }

    /**
     * [scene]: 0 chat, 1 moments, 2 favourites.
     */
    override fun nativeShareUrlByWechat(
        scene: Int,
        title: String,
        description: String,
        thumbBase64: String,
        url: String,
        callbackFunction: String
    ) {
        val entity = VenusShareEntity().apply {
            // Any scene other than 1 or 2, negatives included, falls back to a chat share.
            channel = when (scene) {
                1 -> VenusShareChannel.WX_TIMELINE
                2 -> VenusShareChannel.WX_FAVORITE
                else -> VenusShareChannel.WX_SESSION
            }
            this.title = title
            this.description = description
            this.url = url
            thumbData = try {
                // An empty thumbnail string, or a malformed one that Base64.decode rejects with
                // IllegalArgumentException, leaves thumbData null, and the share still goes ahead
                // without a picture.
                if (thumbBase64.isEmpty()) null else Base64.decode(thumbBase64, Base64.DEFAULT)
            } catch (e: IllegalArgumentException) {
                null
            }
        }
        activity.runOnUiThread {
            // The reply is sent later by ShareResultToJs, once the share library reports success
            // or failure.
            ShareFactory.share(activity, entity, ShareResultToJs(this, callbackFunction))
        }
    }

    @JavascriptInterface
    override fun nativeUMStat(params: String) {
        // Malformed JSON is logged. Both that case and a JSON null end the method through the
        // elvis return, so nothing is recorded and the page gets no reply.
        val stat = try {
            MoshiFactory.build().adapter(UMStatParams::class.java).fromJson(params)
        } catch (e: Exception) {
            LogUtil.e(TAG, "nativeUMStat: bad params $params")
            null
        } ?: return
        val data = stat.data
        // An absent or empty data map records the event by id alone; otherwise the map goes along
        // with it.
        if (data.isNullOrEmpty()) {
            UmengUtil.stat(stat.id)
        } else {
            UmengUtil.stat(stat.id, data)
        }
    }

    /**
     * Reports [url] for the order in service (the report upload handles URLReportEvent); without
     * an order there is nothing to report it for.
     */
    @JavascriptInterface
    override fun nativePush(url: String) {
        val orderNo = SessionHolder.getInstance().currentOrder()?.orderNo ?: return
        EventBus.getDefault().post(URLReportEvent(orderNo, url))
    }

    @JavascriptInterface
    override fun ocrTakePhoto(params: String, callbackFunction: String) {
        val type = try {
            // The !! turns a JSON null into an exception. A null body, malformed JSON or a type
            // that fails toInt therefore all reach the catch, get invalid params, and no camera
            // opens.
            MoshiFactory.build().adapter(OcrRequestParams::class.java).fromJson(params)!!.type.toInt()
        } catch (e: Exception) {
            LogUtil.e(TAG, "ocrTakePhoto: bad params $params")
            reply(callbackFunction, false, "", "invalid params")
            return
        }
        // The type is resolved before the camera starts, and the later reply comes from
        // OcrPhotoResultToJs.
        activity.runOnUiThread {
            TakePhotoHelper.getInstance()
                .takeOcrPhoto(activity, type, OcrPhotoResultToJs(this, callbackFunction))
        }
    }

    /**
     * Licence recognition is a remote service this build does not have: the page is told so.
     */
    @JavascriptInterface
    override fun ocrPhoto(params: String, callbackFunction: String) {
        val request = try {
            // The request is parsed only for the log line. A parse failure just logs type=null,
            // and the reply is the same failure either way.
            MoshiFactory.build().adapter(OcrRequestParams::class.java).fromJson(params)
        } catch (e: Exception) {
            null
        }
        LogUtil.i(TAG, "ocrPhoto type=${request?.type}")
        reply(callbackFunction, false, "", "ocr service unavailable")
    }

    private fun <T> reply(callbackFunction: String, success: Boolean, data: T, msg: String) {
        // Every reply goes through here: success, data and msg become the response's fields, and
        // sendResponse delivers them to the named page callback. The type parameter lets data be a
        // string, a DTO or a map.
        val response = WebViewResponse<T>()
        response.success = success
        response.data = data
        response.msg = msg
        webView.sendResponse(callbackFunction, response)
    }
}
