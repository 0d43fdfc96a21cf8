/*
 * Wraps the Umeng analytics and crash SDKs. The stat overloads log each event locally and then
 * send it through MobclickAgent with the application context, and generateCustomLog does the same
 * for crash-side custom logs. preInit and init both pass the key through BuildInfoCacheModel
 * before handing it to UMConfigure. Both then run initDetail, which sets logging, page collection
 * and a crash callback.
 */
package com.bralevex.library.baselibrary.utils

import android.content.Context
import android.os.Build
import androidx.annotation.StringRes
import com.blankj.utilcode.util.ScreenUtils
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.umcrash.UMCrash
import com.bralevex.library.baselibrary.base.BaseApplication.Companion.appContext
import com.bralevex.library.baselibrary.cache.BuildInfoCacheModel
import com.bralevex.library.baselibrary.cache.UserCacheModel
import com.bralevex.library.log.LogUtil
import com.bralevex.library.util.app.ActivityLifecycleManager
import com.bralevex.library.util.device.NetworkUtil

object UmengUtil {

    /**
     * 触发事件
     */
    fun stat(@StringRes idRes: Int){
        LogUtil.d("UmengUtil-stat", appContext.getString(idRes))
        // The resource is resolved again here, so the event id is the string text in the app's
        // current locale.
        MobclickAgent.onEvent(appContext,appContext.getString(idRes))
    }

    fun stat(id: String){
        LogUtil.d("UmengUtil-stat", id)
        MobclickAgent.onEvent(appContext,id)
    }

    fun stat(id: String, key : String, value : String){
        LogUtil.d("UmengUtil-stat", id, key, value)
        // A single key and value become a one-entry map, the same form the map overload sends.
        val map = HashMap<String,String>()
        map[key] = value
        MobclickAgent.onEvent(appContext,id,map)
    }

    fun stat(id: String, map : Map<String, String>){
        val mapStr = StringBuilder()
        map.forEach {
            mapStr.append("\n")
                    .append(it.key)
                    .append("--")
                    .append(it.value)
        }
        LogUtil.d("UmengUtil-stat", id,mapStr)
        MobclickAgent.onEvent(appContext,id,map)
    }

    /**
     * 预初始化
     */
    fun preInit(context: Context, debug :Boolean, appKey : String?, channel: String?){
        // A null appKey stays null; otherwise Umeng receives what getBuildInfo returns for the
        // key, not appKey itself.
        UMConfigure.preInit(context,appKey?.run {  BuildInfoCacheModel.getInstance().getBuildInfo(this) },channel)
        initDetail(context,debug,appKey,channel)
    }

    /**
     * 初始化
     */
    fun init(context: Context, debug : Boolean, appKey : String?, channel: String?) {
        // The key is handled the same way as in preInit, with the phone device type and no push
        // secret.
        UMConfigure.init(context,appKey?.run {  BuildInfoCacheModel.getInstance().getBuildInfo(this) }
        ,channel, UMConfigure.DEVICE_TYPE_PHONE,null)
        initDetail(context,debug,appKey,channel)
    }

    private fun initDetail(context: Context, debug : Boolean, appKey: String?, channel: String?) {
        //友盟
        UMConfigure.setLogEnabled(debug)
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
        // The callback runs when a crash is reported, so it reads the user, screen, network and
        // activities at that moment, and the string it returns is attached to the crash.
        UMCrash.registerUMCrashCallback {
            try{
                val user = UserCacheModel.getInstance().getUser()
                val currentActivity  = ActivityLifecycleManager.currentActivity()
                val lastAliveActivity  = ActivityLifecycleManager.getLastAliveActivity()
                //设置一些自己定义的上传内容
                var res = """
            phone: ${user.phone} 
            screen: ${ScreenUtils.getScreenWidth()} x ${ScreenUtils.getScreenHeight()} x ${ScreenUtils.getScreenDensity()}
            net: ${NetworkUtil.getConnectedTypeName(context)}
            build: $debug
            model: ${Build.MODEL}
            fingerprint: ${Build.FINGERPRINT}
            """.trimIndent()
                // Each activity line shows its toString plus whether it is finishing and
                // destroyed, and is added only when that activity exists.
                currentActivity?.run {
                    res+="\n currentActivity : ${this.toString()}-${this.isFinishing}-${this.isDestroyed}"
                }
                lastAliveActivity?.run {
                    res+="\n lastAliveActivity : ${this.toString()}-${this.isFinishing}-${this.isDestroyed}"
                }
                res
            }catch (e : Exception){
                // An Exception while collecting is logged, and its text is returned in place of
                // the report.
                LogUtil.e(e)
                "Exception:${e.toString()}"
            }

        }
    }

    fun generateCustomLog(e: String,type : String){
        LogUtil.e("UmengUtil-generateCustomLog-$type",e)
        // type is both part of the local log tag and the category passed to UMCrash.
        UMCrash.generateCustomLog(e, type)
    }

    fun generateCustomLog(e: Throwable,type : String){
        LogUtil.e("UmengUtil-generateCustomLog-$type",e)
        UMCrash.generateCustomLog(e, type)
    }

}
