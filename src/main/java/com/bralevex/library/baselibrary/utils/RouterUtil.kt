/*
 * Resolves a route path to an Intent for its target class without navigating. getPostcard fills a
 * postcard from the route table, and getIntent wraps its destination in an explicit Intent that
 * carries no extras or flags.
 */
package com.bralevex.library.baselibrary.utils

import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.exception.NoRouteFoundException
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils

object RouterUtil {
    fun getIntent(context: Context, routePath : String) : Intent?{
        return getIntent(context, getPostcard(routePath))
    }

    fun getPostcard(routePath : String) : Postcard{
        return ARouter.getInstance().build(routePath).also {postcard ->
            try {
                LogisticsCenter.completion(postcard)
            }catch (e : NoRouteFoundException){
                LogUtils.e(e)
            }
        }
    }

    fun getIntent(context: Context, postcard : Postcard) : Intent?{
        val targetActivity = postcard.destination
        return if(targetActivity != null){
            Intent(context,targetActivity)
        }else{
            null
        }
    }
}
