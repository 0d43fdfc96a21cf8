/*
 * Sends each call made on an RpcManager proxy to the same-named method of the api object given to
 * init, called by reflection to get a Single that exec then runs. Plain arguments joined as text
 * form a per-method key; when it matches the method's previous key, the cached Single is run
 * again. Results reach callers only through the callback lambdas.
 */
package com.bralevex.library.baselibrary.rpc

import androidx.lifecycle.LifecycleOwner

import com.bralevex.library.baselibrary.http.exec
import com.bralevex.library.http.entity.VenusApiException
import com.bralevex.library.http.entity.VenusHttpError
import com.bralevex.library.http.entity.VenusHttpResult
import com.bralevex.library.log.LogUtil
import com.bralevex.library.util.app.ActivityLifecycleManager

import io.reactivex.Single

import java.lang.reflect.Method
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap

/**
 * rpc 接口保存 api, 直接 暴力调用
 **/
object RpcImplManager {

    /**
     * Last Single built for each proxy method, rerun while its argument key is unchanged.
     */
    private val methodSingleCache: ConcurrentHashMap<Method, Single<out VenusHttpResult<Any>>> = ConcurrentHashMap()
    /**
     * Argument key of each method's latest call.
     */
    private val methodStrSecretCache: ConcurrentHashMap<Method, String> = ConcurrentHashMap()


    /**
     * 获取接口需要执行的参数
     */
    private fun getApiArgs(
        args: Array<Any>?,
        method: Method
    ): Triple<Int, List<Any>?, String> {
        // Ends as the index of the last plain argument, and the three callbacks must follow it
        // directly: for (id, page, onOk, onHttpErr, onApiErr) it becomes 1, putting them at 2, 3
        // and 4; with no plain arguments it stays -1.
        var callback = -1
        val argsReal = args?.filterIndexed { index, it ->
            val isNotFunction = it !is Function<*>
            if (isNotFunction) {
                callback = index
            }
            isNotFunction
        }
        var secret = ""
        if (argsReal != null) {
            for (it in argsReal) {
                secret += it.toString()
            }
        }
        methodStrSecretCache[method] = secret
        return Triple(callback, argsReal, secret)
    }

    /**
     * 反射获取 方法结果
     */
    @Suppress("UNCHECKED_CAST")
    private fun getApiSingle(
        argsReal: List<Any>?,
        method: Method,
        api: Any
    ): Single<out VenusHttpResult<Any>> {
        // Function-typed parameters are dropped by type name so the lookup matches an api method
        // taking only the plain values.
        val paramTypes = method.parameterTypes?.filterTo(ArrayList()) { !it.name.contains("Function") }
        val realMethod = if (paramTypes.isNullOrEmpty()) {
            api.javaClass.getMethod(method.name)
        } else {
            api.javaClass.getMethod(
                method.name,
                *paramTypes.toTypedArray()
            )
        }
        val single = if (argsReal.isNullOrEmpty()) {
            realMethod.invoke(api) as Single<out VenusHttpResult<Any>>
        } else {
            realMethod.invoke(
                api,
                *argsReal.toTypedArray()
            ) as Single<out VenusHttpResult<Any>>
        }
        methodSingleCache[method] = single
        return single
    }

    /**
     * 耦合方法 执行网络请求
     */
    private fun request(
        single: Single<out VenusHttpResult<Any>>?,
        lifecycleOwner: LifecycleOwner?,
        args: Array<Any>?,
        callback: Int
    ) {
        // The three lambdas after the last plain argument go, in order, to the value handler, the
        // VenusHttpError handler and the VenusApiException handler.
        single?.exec(
            lifecycleOwner,
            args?.get(callback + 1) as ((Any?) -> Unit),
            args?.get(callback + 2) as ((VenusHttpError) -> Unit),
            args?.get(callback + 3) as ((VenusApiException) -> Unit)
        )
    }

    /**
     * 初始化 rpc 接口 保存 api
     */
    fun init(api: Any) {
        RpcManager.get().init(object : RpcManager.InitListener {
            override fun invoke(proxy: Any, method: Method, args: Array<Any>?): Any? {
                val curActivity = ActivityLifecycleManager.currentActivity()
                LogUtil.i("RpcImplManager currentActivity = ${curActivity}")
                val lifecycleOwner = curActivity as? LifecycleOwner
                // Read before getApiArgs overwrites it; on a method's first call it is null, never
                // equal to the new key, so the api method is called.
                val lastSecretByMethod = methodStrSecretCache[method]
                val (callback, argsReal, secretNew) = getApiArgs(args, method)
                if (lastSecretByMethod == secretNew) {
                    request(methodSingleCache[method], lifecycleOwner, args, callback)
                } else {
                    val single = getApiSingle(argsReal, method, api)
                    request(single, lifecycleOwner, args, callback)
                }
                return null
            }
        })
    }
}
