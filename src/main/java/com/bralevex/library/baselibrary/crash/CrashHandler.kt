/*
 * Installs a process-wide uncaught exception handler that saves and reports each crash and then
 * restarts the app. For each crash it ignores finalizer watchdog timeouts, writes the trace
 * through CrashUtil and reports it through ReportUtil. When FDUtil flags a likely file-descriptor
 * problem, it also saves and reports a descriptor snapshot. It then calls the caller's callback,
 * passes the crash to the handler that was installed before, and schedules a splash relaunch
 * before killing the process. init must run before any crash, because the handler and restartApp
 * both read sApplication.
 */
package com.bralevex.library.baselibrary.crash

import android.app.AlarmManager
import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Process

import androidx.core.app.NotificationManagerCompat

import com.bralevex.library.baselibrary.config.EnvConfigManager
import com.bralevex.library.baselibrary.crash.report.ReportUtil
import com.bralevex.library.baselibrary.utils.DeviceInfoUtil
import com.bralevex.library.baselibrary.utils.FDUtil
import com.bralevex.library.baselibrary.utils.RouterUtil
import com.bralevex.library.baselibrary.utils.SystemInfo
import com.bralevex.library.log.LogUtil

import java.util.concurrent.TimeoutException

import kotlin.system.exitProcess

object CrashHandler {

    /**
     * Set only by init; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var sApplication: Application

    fun init(application: Application, callback: ((Throwable?) -> Unit)? = null) {
        sApplication = application;
        // Captured before replacement so crashes still reach the earlier handler; calling init
        // twice chains a second CrashHandler handler in front of the first.
        val mExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(object : Thread.UncaughtExceptionHandler {
            override fun uncaughtException(t: Thread?, e: Throwable?) {
                LogUtil.e("CrashHandler currentThreadName => ", Thread.currentThread().name)

                // A null thread gives a null name, which compares false here, so that crash is
                // handled normally.
                if (t?.name.equals("FinalizerWatchdogDaemon") && e is TimeoutException) {
                    // ignore
                    return;
                }

                // One try covers all steps, so a failed save skips reporting and the FD check, but
                // the callback and restart below still run.
                try {
                    val msg = LogUtil.readThrowable(e)
                    CrashUtil.let {
                        it.saveCrashToFile(sApplication, msg)
                    }
                    ReportUtil.reportThrowable(msg)
                    if (FDUtil.maybeFDCrash(e)) {
                        val fdInfo = SystemInfo.execSync()
                        val fdFileName =
                            CrashUtil.saveFDsToFile(sApplication, msg + "\n\n" + fdInfo)
                        ReportUtil.reportMsg(
                            e.toString(),
                            "\n\n" + DeviceInfoUtil.getBaseInfo { it } + "\n\nfds文件路径：" + EnvConfigManager.ossBucketName + "/fds/" + fdFileName
                        )
                    }
                } catch (throwable: Throwable) {
                    LogUtil.e(throwable)
                }

                // Kept in its own try so a throwing callback cannot stop afterReport.
                try {
                    callback?.invoke(e)
                } catch (throwable: Throwable) {
                    LogUtil.e(throwable)
                }
                afterReport(mExceptionHandler, t, e)
            }
        })

    }

    private fun afterReport(
        mExceptionHandler: Thread.UncaughtExceptionHandler?,
        t: Thread?,
        e: Throwable?
    ) {
        // Runs before the restart is scheduled; if this handler ends the process, restartApp never
        // runs.
        mExceptionHandler?.uncaughtException(t, e)
        try {
            // kill process
            restartApp()
        } catch (throwable: Throwable) {
            LogUtil.e(throwable)
        }
        try {
            // Reached only when restartApp throws before exitProcess.
            Thread.sleep(1000)
        } catch (ex: InterruptedException) {
            LogUtil.e(t)
        }
    }

    private fun restartApp() {
        NotificationManagerCompat.from(sApplication).cancelAll()
        val manager = sApplication.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(sApplication, RouterUtil.getPostcard("/app/splash").destination).apply {
            flags = 0
        }
        val pendingIntent = PendingIntent.getActivity(
            sApplication,
            0,
            intent,
            PendingIntent.FLAG_ONE_SHOT
        )
        // RTC uses wall-clock time and does not wake a sleeping device, so the relaunch fires
        // about one second later or at the next wake.
        manager.set(AlarmManager.RTC, System.currentTimeMillis() + 1000, pendingIntent)
        Process.killProcess(Process.myPid())
        exitProcess(0)
    }
}
