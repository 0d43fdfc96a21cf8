package com.torsavio.module.business.webview.bridge

import com.bralevex.library.webview.bridge.BaseJsBridgeInterface
import java.io.IOException

interface BridgeInterface : BaseJsBridgeInterface {

    /**
     * Two overloads coexist; the default on the second only applies to Kotlin callers, and a
     * Kotlin call with no argument resolves to the parameterless one.
     */
    fun nativeCloseWebView()

    fun nativeCloseWebView(forceRefresh: Boolean = false)

    fun nativeOpenWebView(url: String, callbackFunction: String)

    fun openUrl(url: String, callbackFunction: String)

    /**
     * 拨打电话
     *
     * @param phoneNumber
     */
    fun nativeDial(phoneNumber: String)

    /**
     * 联系客服
     *
     */
    fun nativeContactCustomerService()

    /**
     * 获取APP版本信息
     *
     */
    fun nativeAppInfo(callbackFunction: String)

    /**
     * 拍照上传图片
     *
     * @param callbackFunction
     */
    fun nativeTakePhoto(callbackFunction: String)

    /**
     * 从相册选取图片
     *
     * @param callbackFunction
     */
    fun nativePickImage(callbackFunction: String)


    /**
     * 保存图片到相册
     *
     * @param callbackFunction
     */
    fun nativeSaveToGallery(base64: String, callbackFunction: String)

    /**
     * h5获取定位信息
     *
     * @param callbackFunction
     */
    fun nativeLocation(callbackFunction: String)

    /**
     * token过期
     *
     * @param code
     * @param msg
     */
    fun nativeTokenExpired(code: String, msg: String)

    /**
     * h5接口
     *
     * @param callbackFunction
     */
    fun nativeConfig(callbackFunction: String)

    /**
     * 分享
     *
     * @param scene
     * @param title
     * @param description
     * @param thumbBase64
     * @param url
     * @param callbackFunction
     */
    fun nativeShareUrlByWechat(scene: Int, title: String, description: String, thumbBase64: String, url: String, callbackFunction: String)

    /**
     * 友盟统计
     *
     * @param params
     */
    fun nativeUMStat(params: String)

    /**
     * 推送
     *
     * @param url
     */
    @Throws(IOException::class)
    fun nativePush(url: String)

    /**
     * ocr识别
     *
     * @param params
     * @param callbackFunction
     */
    fun ocrTakePhoto(params: String, callbackFunction: String)

    /**
     * ocr识别
     *
     * @param params
     * @param callbackFunction
     */
    @Throws(IOException::class)
    fun ocrPhoto(params: String, callbackFunction: String)
}
