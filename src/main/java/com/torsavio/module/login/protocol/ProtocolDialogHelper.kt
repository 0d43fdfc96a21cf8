/*
 * Builds one-time consent dialogs for three sets of agreements, each as a ProtocolDialog2 whose
 * content is styled text with clickable agreement titles. Each builder first reads a boolean under
 * its own key through SPUtil and returns null if that flag is already true. Otherwise it hands the
 * key to the dialog, picks a context for colour lookup, and builds the text through SpanUtils.
 * Nothing here writes those flags or shows the dialog, so the caller must display the returned
 * instance. Clicks on the titles open web pages through JumpUtil.
 */
package com.torsavio.module.login.protocol

import android.app.Activity
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.dorrenor.widget.toast.ToastManager
import com.bralevex.library.baselibrary.base.BaseApplication
import com.bralevex.library.baselibrary.cache.CommonCacheModel
import com.bralevex.library.baselibrary.utils.JumpUtil
import com.bralevex.library.util.storage.SPUtil

/**
 * Holds no mutable state. The three keys are the only persistence, one per variant, so a flag set
 * for one variant does not suppress the others.
 */
object ProtocolDialogHelper {

    private const val LX_DIALOG_SHOWED_KEY = "PROTOCOL_LX_DIALOG_SHOWED"
    private const val BRAND_DIALOG_SHOWED_KEY = "PROTOCOL_BRAND_DIALOG_SHOWED"
    private const val APP_DIALOG_SHOWED_KEY = "PROTOCOL_APP_DIALOG_SHOWED"

    /**
     * Builds the variant with three linked titles. If activity is null, colours come from the
     * application context and the first link does nothing when tapped, while the other two links
     * still open.
     */
    fun showLxProtocolDialog(
        activity: Activity?,
        appName:String,
        colorRes:Int,
        pProtocol:String
    ):ProtocolDialog2?{
        // Already shown once: no dialog
        if (SPUtil.getBoolean(LX_DIALOG_SHOWED_KEY,false)){
            return null
        }
        val dialog = ProtocolDialog2()
        dialog.setKey(LX_DIALOG_SHOWED_KEY)
        // The fallback to BaseApplication.appContext lets colour lookup in updateDrawState work
        // without an Activity. The spans capture only this application-level context.
        val applicationContext = activity?.applicationContext?:BaseApplication.appContext
        // The links keep only this flag, not the Activity, as the text outlives a recreated screen.
        val linksEnabled = activity != null
        // SpanUtils applies setClickSpan to the segment appended just before it, so only the first
        // occurrence of each title is clickable. The titles repeated in the second paragraph are
        // plain text.
        val formatCs = SpanUtils()
            .append("      感谢您信任并使用$appName！我们依据最新法律法规、监管政策要求及业务实际情况，更新了")
            .append("《用户服务协议》")
                .setClickSpan(object :ClickableSpan(){
                    override fun onClick(widget: View) {
                        if (linksEnabled){
                            // The URL is read from the cached common config when the title is
                            // tapped, not when the dialog is built, so config loaded later is
                            // still picked up. A null URL shows an info toast instead.
                            val userPactUrl =
                                CommonCacheModel.instance.getCommonConfig().getUserPactUrl()
                            if (userPactUrl!=null){
                                JumpUtil.gotoWebview(userPactUrl)
                            }else{
                                ToastManager.showInfo("网络开小差了，请稍后重试。")
                            }
                        }
                    }
                    // The override does not call super, which drops ClickableSpan's default
                    // underline and link colour. Titles are therefore drawn in colorRes without an
                    // underline.
                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = ContextCompat.getColor(applicationContext, colorRes)
                    }
                })
            .append("、")
            .append("《隐私政策》")
                .setClickSpan(object :ClickableSpan(){
                    // There is no linksEnabled check here, so this link opens even when activity
                    // was null.
                    override fun onClick(widget: View) {
                        val privacyPactUrl =
                            CommonCacheModel.instance.getCommonConfig().getPrivacyPactUrl()
                        if (privacyPactUrl!=null){
                            JumpUtil.gotoWebview(privacyPactUrl)
                        }else{
                            ToastManager.showInfo("网络开小差了，请稍后重试。")
                        }

                    }
                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = ContextCompat.getColor(applicationContext, colorRes)
                    }
                })
            .append("和")
            .append("《个人信息共享说明》")
            .setClickSpan(object :ClickableSpan(){
                override fun onClick(widget: View) {
                    // This link opens the caller-supplied pProtocol rather than a config URL. It
                    // has no null fallback and no linksEnabled check.
                    JumpUtil.gotoWebview(pProtocol)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(applicationContext, colorRes)
                }
            })
            .append("，特此向您推送本提示。\n\n\n")
            .append("      请您务必仔细阅读并透彻理解相关条款内容，在确认充分理解并同意后使用${appName}相关产品或服务。点击同意即代表您已阅读并同意")
            .append("《用户服务协议》")
            .append("、")
            .append("《隐私政策》")
            .append("和")
            .append("《个人信息共享说明》")
            .append("，如果您不同意，将有可能影响使用${appName}的产品和服务。\n\n\n")
            .append("      我们将按法律法规要求，采取相应安全保护措施，尽力保护您的个人信息安全可控。")
            .create()
        dialog.setContent(formatCs)
        return dialog
    }

    /**
     * Same as the Lx variant but without the third title, so it has two links and checks its own
     * flag.
     */
    fun showBrandProtocolDialog(
        activity:Activity?,
        appName:String,
        colorRes:Int
    ):ProtocolDialog2?{
        // Already shown once: no dialog
        if (SPUtil.getBoolean(BRAND_DIALOG_SHOWED_KEY,false)){
            return null
        }
        val dialog = ProtocolDialog2()
        dialog.setKey(BRAND_DIALOG_SHOWED_KEY)
        val applicationContext = activity?.applicationContext?:BaseApplication.appContext
        // The links keep only this flag, not the Activity, as the text outlives a recreated screen.
        val linksEnabled = activity != null
        val formatCs = SpanUtils()
            .append("      感谢您信任并使用$appName！我们依据最新法律法规、监管政策要求及业务实际情况，更新了")
            .append("《用户服务协议》")
            .setClickSpan(object :ClickableSpan(){
                override fun onClick(widget: View) {
                    // Only this first link depends on whether an Activity was passed.
                    if (linksEnabled){
                        val userPactUrl =
                            CommonCacheModel.instance.getCommonConfig().getUserPactUrl()
                        if (userPactUrl!=null){
                            JumpUtil.gotoWebview(userPactUrl)
                        }else{
                            ToastManager.showInfo("网络开小差了，请稍后重试。")
                        }
                    }
                }
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(applicationContext, colorRes)
                }
            })
            .append("、")
            .append("《隐私政策》")
            .setClickSpan(object :ClickableSpan(){
                override fun onClick(widget: View) {
                    // This URL is also read at tap time, with a toast when it is null, and does
                    // not depend on linksEnabled.
                    val privacyPactUrl =
                        CommonCacheModel.instance.getCommonConfig().getPrivacyPactUrl()
                    if (privacyPactUrl!=null){
                        JumpUtil.gotoWebview(privacyPactUrl)
                    }else{
                        ToastManager.showInfo("网络开小差了，请稍后重试。")
                    }
                }
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(applicationContext, colorRes)
                }
            })
            .append("，特此向您推送本提示。\n\n\n")
            .append("      请您务必仔细阅读并透彻理解相关条款内容，在确认充分理解并同意后使用${appName}相关产品或服务。点击同意即代表您已阅读并同意")
            .append("《用户服务协议》")
            .append("、")
            .append("《隐私政策》")
            .append("，如果您不同意，将有可能影响使用${appName}的产品和服务。\n\n\n")
            .append("      我们将按法律法规要求，采取相应安全保护措施，尽力保护您的个人信息安全可控。")
            .create()
        dialog.setContent(formatCs)
        return dialog
    }


    /**
     * All three URLs come from the parameters rather than from cached config, so there is no toast
     * path. Paragraphs are separated by two newlines instead of three.
     */
    fun showAppProtocolDialog(
        activity:Activity?,
        appName:String,
        colorRes:Int,
        userProtocol:String,
        legalProtocol:String,
        privacyProtocol:String
    ):ProtocolDialog2?{
        // Already shown once: no dialog
        if (SPUtil.getBoolean(APP_DIALOG_SHOWED_KEY,false)){
            return null
        }
        val dialog = ProtocolDialog2()
        dialog.setKey(APP_DIALOG_SHOWED_KEY)
        val applicationContext = activity?.applicationContext?:BaseApplication.appContext
        // The links keep only this flag, not the Activity, as the text outlives a recreated screen.
        val linksEnabled = activity != null
        val formatCs = SpanUtils()
            .append("      感谢您信任并使用$appName！我们依据最新法律法规、监管政策要求及业务实际情况，更新了")
            .append("《软件使用协议》")
            .setClickSpan(object :ClickableSpan(){
                override fun onClick(widget: View) {
                    // Only this first link honours linksEnabled; the disclaimer and privacy links
                    // below open regardless.
                    if (linksEnabled){
                        JumpUtil.gotoWebview(userProtocol)
                    }
                }
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(applicationContext, colorRes)
                }
            })
            .append("、")
            .append("《免责声明》")
            .setClickSpan(object :ClickableSpan(){
                override fun onClick(widget: View) {
                    // This opens legalProtocol directly, with no null or empty check.
                    JumpUtil.gotoWebview(legalProtocol)

                }
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(applicationContext, colorRes)
                }
            })
            .append("、")
            .append("《隐私协议》")
            .setClickSpan(object :ClickableSpan(){
                override fun onClick(widget: View) {
                    JumpUtil.gotoWebview(privacyProtocol)

                }
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(applicationContext, colorRes)
                }
            })
            .append("，特此向您推送本提示。\n\n")
            .append("      请您务必仔细阅读并透彻理解相关条款内容，在确认充分理解并同意后使用${appName}相关产品或服务。点击同意即代表您已阅读并同意")
            .append("《软件使用协议》")
            .append("、")
            .append("《免责声明》")
            .append("、")
            .append("《隐私协议》")
            .append("，如果您不同意，将有可能影响使用${appName}的产品和服务。\n\n")
            .append("      我们将按法律法规要求，采取相应安全保护措施，尽力保护您的个人信息安全可控。")
            .create()
        // Only the first-paragraph titles carry click spans, as in the other variants, and the
        // returned dialog is still unshown.
        dialog.setContent(formatCs)
        return dialog
    }

}
