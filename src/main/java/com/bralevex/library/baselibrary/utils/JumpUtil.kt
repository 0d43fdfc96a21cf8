/*
 * Builds ARouter navigations from a path plus optional flags and extras, then starts them. The
 * String overload only parses the path into a Uri and delegates to the Uri overload, which does
 * all the work. That overload applies the flags, then the whole Bundle, then each map entry as a
 * typed extra. It then navigates either with an activity, which it finishes on arrival, or with a
 * plain context. The named helpers below only fix a route path and, for some, flags or a URL extra
 * before calling gotoPath.
 */
package com.bralevex.library.baselibrary.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import java.io.Serializable

object JumpUtil {

    @JvmOverloads
    fun gotoPath(path : String, flag : Int? = null, flags : List<Int>? = null, activity : Activity? = null,
            bundle : Bundle? = null,bundleMap : HashMap<String, *>? = null,
            context : Context? = null, params : Map<String, Any?>? = null){
        val uri : Uri = Uri.parse(path)
        gotoPath(uri,flag = flag,flags = flags, activity = activity, bundle = bundle , bundleMap = bundleMap,
            context = context, params = params)
    }

    @JvmOverloads
    fun gotoPath(path : Uri, flag : Int? = null, flags : List<Int>? = null, activity : Activity? = null,
                 bundle : Bundle? = null,bundleMap : HashMap<String, *>? = null,
                 context : Context? = null, params : Map<String, Any?>? = null
    ){
        val postcard = ARouter.getInstance().build(path)
        // flag is applied before the list, so it forms the base and each list entry is added on
        // top of it.
        if(flag != null){
            postcard.withFlags(flag)
        }
        if(flags != null){
            flags.forEach {
                postcard.addFlags(it)
            }
        }
        // The bundle is attached before the map entries, so a map entry with the same key is
        // written after it.
        bundle?.apply {
            postcard.with(this)
        }
        // The branch order matters: a String is also a CharSequence and Serializable, so plain
        // types are matched first and reach their typed extra rather than a generic one.
        // params are extras like bundleMap; context only starts the target, the caller is not finished
        (if (params == null) bundleMap else HashMap<String, Any?>(bundleMap ?: emptyMap<String, Any?>()).apply { putAll(params) })?.forEach {
            val key = it.key
            if(it.value is String){
                postcard.withString(key,it.value as String)
            }else if(it.value is Boolean){
                postcard.withBoolean(key,it.value as Boolean)
            }else if(it.value is Short){
                postcard.withShort(key,it.value as Short)
            }else if(it.value is Int){
                postcard.withInt(key,it.value as Int)
            }else if(it.value is Long){
                postcard.withLong(key,it.value as Long)
            }else if(it.value is Double){
                postcard.withDouble(key,it.value as Double)
            }else if(it.value is Byte){
                postcard.withByte(key,it.value as Byte)
            }else if(it.value is Char){
                postcard.withChar(key,it.value as Char)
            }else if(it.value is Float){
                postcard.withFloat(key,it.value as Float)
            }
            //複雑な型
            else if(it.value is CharSequence){
                postcard.withCharSequence(key,it.value as CharSequence)
            }else if(it.value is Parcelable){
                postcard.withParcelable(key,it.value as Parcelable)
            }else if(it.value is Serializable){
                postcard.withSerializable(key,it.value as Serializable)
            }else if(it.value is Bundle){
                postcard.withBundle(key,it.value as Bundle)
            }
            else{
                // Anything not matched above, including a null value, goes through withObject.
                postcard.withObject(key,it.value)
            }
        }
        // with an activity, finish it once the target is reached; otherwise navigate plainly
        activity?.apply {
            // Navigation with a callback returns null for activity routes, which is expected;
            // the outer elvis only fires when activity is null.
            postcard.navigation(this,object : NavigationCallback{
                override fun onInterrupt(postcard: Postcard?) {

                }

                override fun onLost(postcard: Postcard?) {
                }

                override fun onFound(postcard: Postcard?) {
                }

                override fun onArrival(postcard: Postcard?) {
                    // The caller is finished only once ARouter reports arrival, so when the route
                    // is lost or interrupted it stays open.
                    activity.finish()
                }

            })
        } ?: postcard.navigation(context)
    }

    @JvmOverloads
    fun gotoMainActivity(activity : Activity? = null, bundle : Bundle? = null,bundleMap : HashMap<String, *>? = null){
        gotoPath("/app/home",activity = activity,bundle=bundle,bundleMap = bundleMap)
    }

    fun gotoRegisterActivity(activity: Activity){
        // CLEAR_TASK together with NEW_TASK clears the existing task before the register screen
        // starts, and the given activity is also finished on arrival.
        gotoPath("/login/register", flag = Intent.FLAG_ACTIVITY_CLEAR_TASK,
                flags = listOf(Intent.FLAG_ACTIVITY_CLEAR_TOP,Intent.FLAG_ACTIVITY_NEW_TASK),activity = activity)
    }

    @JvmOverloads
    fun gotoWebview(url : String, bundle: Bundle? = null,bundleMap : HashMap<String, *>? = null){
        // The URL goes in under r_url, and a passed-in bundle is modified in place, so the
        // caller's bundle keeps r_url afterwards.
        if(bundle == null){
            gotoPath("/app/webview",bundle=Bundle().apply { putString("r_url",url) },bundleMap = bundleMap)
        }else{
            bundle.putString("r_url",url)
            gotoPath("/app/webview",bundle=bundle,bundleMap = bundleMap)
        }

    }
}
