/*
 * Base activity that keeps the screen on while resumed and shields touch dispatch, back, stop and
 * destroy from exceptions. Instead of crashing, those failures are reported through BuglyUtil and
 * UmengUtil. On destroy it releases several shared helpers, and it also offers a reusable
 * network-error dialog. Several overrides only call super.
 */
package com.bralevex.library.baselibrary.base

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.PersistableBundle
import android.view.MotionEvent
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.fenrano.api.DialogManager
import com.bralevex.library.baselibrary.utils.BuglyUtil
import com.bralevex.library.baselibrary.utils.UmengUtil
import com.bralevex.library.log.LogUtil
import com.bralevex.library.share.api.VenusShare
import com.bralevex.library.takephoto.TakePhotoHelper
import com.bralevex.library.takephoto.camera.record.utils.TakeVideoHelp
import com.bralevex.library.util.file.FileManager

/**
 *
 * skio Activity 基类
 *
 */
open class SkioActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onContentChanged() {
        super.onContentChanged()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        // The flag is added here and cleared in onPause, so the screen stays awake only while this
        // activity is in the foreground.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onPause() {
        super.onPause()
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onRestart() {
        super.onRestart()
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
    }

    override fun onBackPressed() {
        // If the default back handling throws, the activity is finished directly.
        try {
            super.onBackPressed()
        } catch (e: Exception) {
            finish()
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return try {
            // A throw during dispatch is reported to both utilities, and the event is then treated
            // as consumed by returning true.
            super.dispatchTouchEvent(ev)
        } catch (ex: Throwable) {
            BuglyUtil.postCatchedException(Throwable("${javaClass.simpleName}-dispatchTouchEvent", ex))
            UmengUtil.generateCustomLog(ex, "${javaClass.simpleName}-dispatchTouchEvent")
            true
        }
    }

    override fun onStop() {
        // An exception from super.onStop is reported and swallowed, so the activity keeps running.
        try {
            super.onStop()
        } catch (e: Throwable) {
            BuglyUtil.postCatchedException(Throwable("${javaClass.simpleName}-onStop", e))
            UmengUtil.generateCustomLog(e, "${javaClass.simpleName}-onStop")
        }
    }

    override fun onDestroy() {
        try {
            // super.onDestroy runs first. A throw here or in any teardown call below skips the
            // remaining teardown and goes to the single catch.
            super.onDestroy()

            // 销毁回调
            DialogManager.clearFinishedActivity(this) {
                UmengUtil.generateCustomLog(it, "DialogUtils.onDestroy")
                BuglyUtil.postCatchedException(it)
            }

            // These shared instances are torn down whenever any activity built on this class is
            // destroyed, not only the last one.
            FileManager.instance.onDestroy()
            TakeVideoHelp.instance.onDestroy()
            // 销毁拍照辅助器
            TakePhotoHelper.getInstance().onDestroy()
            //销毁分享模块
            VenusShare.onDestroy()
        } catch (ex: Throwable) {
            BuglyUtil.postCatchedException(Throwable("${javaClass.simpleName}-onDestroy", ex))
            UmengUtil.generateCustomLog(ex, "${javaClass.simpleName}-onDestroy")
        }
    }

    //region dialog

    private var networkErrorDialog: AlertDialog? = null

    /**
     * show network state error dialog
     */
    fun showNetworkErrorDialog() {
        // The dialog is built once and kept in the field, so later calls only show the same
        // instance again.
        if (networkErrorDialog == null) {
            networkErrorDialog = AlertDialog.Builder(this)
                .setMessage("当前网络不可用，请检查网络连接。点击设置，进入网络设置页面")
                .setPositiveButton("设置", DialogInterface.OnClickListener { dialog, which ->
                    try {
                        // Opens the system wireless settings screen, and a failure to start it is
                        // logged rather than thrown.
                        startActivity(Intent("android.settings.WIRELESS_SETTINGS"))
                    } catch (e: Throwable) {
                        LogUtil.e(e)
                    }
                }).setNegativeButton("关闭", null)
                .create()
        }

        // Skips show() when the dialog is already visible, so repeated calls don't stack it.
        if (!networkErrorDialog!!.isShowing) {
            networkErrorDialog!!.show()
        }
    }

    /**
     * dismiss network state error dialog
     */
    fun dismissNetworkDialog() {
        // Does nothing if the dialog was never built, and the instance is kept for reuse after
        // dismissal.
        networkErrorDialog?.dismiss()
    }

    //endregion
}
