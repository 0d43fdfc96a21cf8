/*
 * Runs app-wide startup after PreInitTask: it initializes driver, storage and crash-report
 * services, loads environment and build information, then registers the HTTP client builders under
 * string keys with VenusHttpClientHelper. The steps in run execute in a fixed order, so
 * environment setup finishes before the builders read EnvConfigManager URLs, and build info is
 * cached before any client is registered.
 */
package com.fenrano.api

import android.app.Application
import com.talrivan.driver.DriverManager
import com.torsavio.module.basecommon.config.EnvConfig
import com.dorrenor.widget.toast.ToastManager
import com.bralevex.library.baselibrary.base.BaseApplication
import com.bralevex.library.baselibrary.cache.BuildInfoCacheModel
import com.bralevex.library.baselibrary.config.EnvConfigManager
import com.bralevex.library.baselibrary.config.ParamConfig
import com.bralevex.library.baselibrary.crash.report.ReportUtil
import com.bralevex.library.baselibrary.http.file.FileUploadInterceptor
import com.bralevex.library.baselibrary.init.task.MainTask
import com.bralevex.library.baselibrary.init.task.Task
import com.bralevex.library.http.base.VenusHttpClient
import com.bralevex.library.http.base.VenusHttpClientHelper
import com.bralevex.library.http.util.VenusHttpLocaleConfig
import com.bralevex.library.http.util.VenusHttpToast
import com.bralevex.library.util.storage.SPUtil
import java.util.HashMap

/**
 * des:app组件初始化管理
 */
class AppInitTask : MainTask() {
    override fun dependsOn(): MutableList<Class<out Task>> {
        // The task scheduler does not start this task until PreInitTask has run.
        return mutableListOf(PreInitTask::class.java)
    }

    override fun run() {
        DriverManager.init()
        // mContext must be an Application here; any other Context type fails the cast.
        SPUtil.init(mContext as Application)
        ReportUtil.init(false)
        initEnvConfig()
        initBuildInfo()
        initHttpClients()
    }

    /**
     * 环境配置初始化
     */
    private fun initEnvConfig() {
        EnvConfig.init()
    }

    private fun initBuildInfo() {
        BuildInfoCacheModel.getInstance().initBuildInfo(mContext)
        // Reads brandNo from the current session, so a session must be available when this task
        // runs.
        ParamConfig.initBrandNo(SessionHolder.getSession().brandNo)
    }

    private fun initHttpClients() {
        VenusHttpLocaleConfig.socketTimeoutException = "网络连接异常，请重试"
        VenusHttpLocaleConfig.sslHandshakeException = "网络连接异常，请重试"
        VenusHttpLocaleConfig.otherException = ""

        val apiMap = HashMap<String, VenusHttpClient.Builder>()

        val httpBuilder = VenusHttpClient.Builder(BaseApplication.getAppContext(), EnvConfigManager.baseUrl)
                .addInterceptor(HeaderInterceptor())
                .addInterceptor(UmengStatInterceptor())
                .timeCalibrationEnable(true)
                .proxyable(false)
                .showLog(false)
                .showDebugToast(ToastImpl, false)

        // KEY_BASE and KEY_INTEGRAL point to the same builder object, so they share its base URL,
        // interceptors and settings.
        apiMap["KEY_BASE"] = httpBuilder
        apiMap["KEY_INTEGRAL"] = httpBuilder
        apiMap["KEY_FILE"] = VenusHttpClient.Builder(BaseApplication.getAppContext(), EnvConfigManager.fileUrl).apply {
            addInterceptor(FileUploadInterceptor())
            // File transfers get their own timeout values; the shared builder above sets none.
            setHttpTimeout(30, 30, 30)
            proxyable(false)
            showLog(false)
            showDebugToast(ToastImpl, false)
        }

        VenusHttpClientHelper.getInstance().putBuilder(apiMap)
    }

    object ToastImpl : VenusHttpToast {
        override fun show(msg: String) {
            ToastManager.showInfo(msg)
        }
    }
}
