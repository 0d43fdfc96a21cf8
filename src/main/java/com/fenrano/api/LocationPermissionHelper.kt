/*
 * Gates location access for an activity. It first checks that GPS is on, then asks for runtime
 * permissions through PermissionManager, and reports the outcome through
 * LocationStore.instance.locationEnabled and an optional callback. checkLocationPermission skips
 * login, splash, web and permission pages, matched by simple class name, and requests only the
 * first missing permission from LocationUtil's list. requestLocationPermissions asks for location,
 * storage and audio together. Both paths call showGpsDialogIfClosed before any permission work, so
 * closed GPS ends the call with a settings dialog and no callback.
 */
package com.fenrano.api

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.annotation.RequiresApi
import com.torsavio.module.basecommon.utils.location.LocationStore
import com.torsavio.module.business.ui.activity.SplashActivity
import com.torsavio.module.business.webview.WebViewActivity
import com.bralevex.library.baselibrary.utils.RouterUtil
import com.bralevex.library.location.common.util.LocationUtil
import com.bralevex.library.permission.PermissionActivity
import com.bralevex.library.permission.PermissionManager
import com.bralevex.library.permission.utils.ManuallyPermission
import com.bralevex.library.recoder.ui.dialog.RecorderPermissionDialog
import com.bralevex.library.takephoto.TakePhotoActivity
import com.bralevex.library.tts.SpeechManager
import com.bralevex.library.tts.config.Scene

/**
 * Holds no state of its own; every method works on the Activity passed in, and the shared result
 * is written to LocationStore.
 */
object LocationPermissionHelper {

    /**
     * GPS 未打开时统一弹框，返回 true 表示已拦截（GPS 未开启）。
     */
    private fun showGpsDialogIfClosed(activity: Activity): Boolean {
        // Neither dialog button re-runs the permission check, so the caller has to be invoked
        // again after the user returns from the location settings.
        if (!LocationUtil.gpsIsOpen(activity)) {
            DialogManager.showPlatformConfirm(
                activity,
                activity.getString(com.torsavio.module.business.R.string.str_gps_per_hint),
                activity.getString(com.torsavio.module.business.R.string.btn_go_setting),
                activity.getString(com.torsavio.module.business.R.string.btn_cancel),
                {
                    ManuallyPermission.gotoLocationSetting(activity)
                },
                {}
            )
            // Returning true tells both public entry points to stop before any permission request,
            // so their success callback is not invoked on this call.
            return true
        }
        return false
    }

    /**
     * Matching uses simpleName, so any activity whose class shares one of these simple names, in
     * any package, counts as a permission page.
     */
    fun getPermissionPageNames(): Array<String> {
        return arrayOf(
            PermissionActivity::class.java.simpleName,
            TakePhotoActivity::class.java.simpleName
        )
    }

    /**
     * Resolves the three login routes through RouterUtil on every call. The result also contains
     * the permission pages, so isLoginPage is true for them as well.
     */
    fun getLoginPageNames(): Array<String> {
        return arrayOf(
            RouterUtil.getPostcard("/login/mobile").destination.simpleName,
            RouterUtil.getPostcard("/login/code").destination.simpleName,
            RouterUtil.getPostcard("/login/register").destination.simpleName,
            SplashActivity::class.java.simpleName,
            WebViewActivity::class.java.simpleName
        ) + getPermissionPageNames()
    }

    fun isPermissionPage(activity: Activity): Boolean {
        return getPermissionPageNames().contains(activity.javaClass.simpleName)
    }

    fun isLoginPage(activity: Activity): Boolean {
        // Because getLoginPageNames appends the permission pages, this is also true for
        // PermissionActivity, which keeps checkLocationPermission from starting a request while
        // the permission screen itself is in front.
        return getLoginPageNames().contains(activity.javaClass.simpleName)
    }

    /**
     * 检测定位权限：登录/权限相关页面不处理，GPS 未打开时弹框，
     * 有未授予的权限时请求第一个未授予的权限。
     */
    fun checkLocationPermission(activity: Activity?, function: (() -> Unit)? = null) {
        // A null activity ends the call silently, and the callback is not invoked.
        if (activity == null) return
        if (isLoginPage(activity)) return

        // 先检查 GPS，未打开则弹框并拦截
        if (showGpsDialogIfClosed(activity)) return

        // Below API 23, permissions are granted at install time, so the loop is skipped and the
        // code falls through to the all-granted path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Only the first ungranted permission in this list is requested, and the method
            // returns right after. With two missing entries, the second is asked only on a later
            // call that finds the first already granted.
            val permissions = LocationUtil.setupPermissions(false)
            for (pm in permissions) {
                val permission = activity.checkCallingOrSelfPermission(pm)
                if (permission != PackageManager.PERMISSION_GRANTED) {
                    requestSinglePermission(activity, pm, function)
                    return
                }
            }
        }

        // 权限均已授予（或系统版本低于 M）
        LocationStore.instance.locationEnabled.postValue(false)
        // On this path the callback runs synchronously within the call. On the request path it
        // runs only from the grant callback.
        function?.invoke()
    }

    /**
     * 请求单个定位权限
     *
     * @param successFunction 权限授权成功后的回调函数
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun requestSinglePermission(
        activity: Activity,
        permission: String,
        successFunction: (() -> Unit)? = null
    ) {
        PermissionManager.getInstance()
            .requestPermission(
                activity,
                permission
            ) {
                onGranted {
                    // The check is on ACCESS_FINE_LOCATION whatever permission was requested. If
                    // the requested one was, for example, coarse location and fine location is
                    // still not granted, neither the store update nor successFunction happens.
                    if (activity.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED
                    ) {
                        LocationStore.instance.locationEnabled.postValue(true)
                        successFunction?.invoke()
                    }
                }
                onDenied { denyList ->
                    for (permissionItem in denyList) {
                        // Only a denied entry whose first element equals the requested permission
                        // is handled; any other entry in the list is ignored.
                        when (permissionItem.first) {
                            permission -> {
                                val rationaleShow =
                                    activity.shouldShowRequestPermissionRationale(permission)
                                // After a denial, shouldShowRequestPermissionRationale is false
                                // when the user chose not to be asked again, leaving the app
                                // settings page as the only route. When it is true, nothing is
                                // shown and a later call can prompt again.
                                if (!rationaleShow) {
                                    DialogManager.showPlatformConfirm(
                                        activity,
                                        activity.getString(com.torsavio.module.business.R.string.str_location_per_hint),
                                        activity.getString(com.torsavio.module.business.R.string.btn_go_setting),
                                        activity.getString(com.torsavio.module.business.R.string.btn_cancel),
                                        {
                                            // The cancel lambda below is empty, so dismissing
                                            // leaves the permission denied and the callback
                                            // uncalled.
                                            ManuallyPermission.gotoAppDetailSettingIntent(
                                                activity
                                            )
                                        },
                                        {}
                                    )
                                }
                            }
                        }
                    }
                }
            }
    }

    /**
     * 主动请求定位、存储和录音权限；GPS 未打开时先弹框拦截。
     * 定位权限已授予时回调 successFunction。
     */
    fun requestLocationPermissions(
        activity: Activity,
        recorderPermissionDialog: Boolean,
        successFunction: (() -> Unit)? = null
    ) {
        // 先检查 GPS，未打开则弹框并拦截
        if (showGpsDialogIfClosed(activity)) return

        // Below API 23 there is nothing to request, so the same store update and callback as
        // checkLocationPermission's all-granted path run at once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            LocationStore.instance.locationEnabled.postValue(false)
            successFunction?.invoke()
            return
        }

        // Unlike checkLocationPermission, this path does not skip login or permission pages, and
        // it asks for all three permissions in one request rather than one at a time.
        requestPermissionGroup(
            activity = activity,
            permissions = arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO,
            ),
            recorderPermissionDialog = recorderPermissionDialog,
            successFunction = successFunction
        )
    }

    /**
     * The caller checks for API 23 or later before calling this; the annotation records that
     * requirement.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun requestPermissionGroup(
        activity: Activity,
        permissions: Array<String>,
        recorderPermissionDialog: Boolean,
        successFunction: (() -> Unit)? = null
    ) {
        PermissionManager.getInstance()
            .requestPermission(
                activity,
                permissions
            ) {
                onGranted {
                    // Success depends only on fine location. Storage and audio may still be denied
                    // when successFunction runs.
                    if (activity.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED
                    ) {
                        LocationStore.instance.locationEnabled.postValue(true)
                        successFunction?.invoke()
                    }
                }
                onDenied { denyList ->
                    for (permissionItem in denyList) {
                        when (permissionItem.first) {
                            // An audio denial is spoken every time, whatever the rationale state.
                            // The settings dialog follows only when the caller passed
                            // recorderPermissionDialog as true.
                            Manifest.permission.RECORD_AUDIO -> {
                                SpeechManager.speak(
                                    activity.getString(com.torsavio.module.business.R.string.str_desc_of_recorder_permission),
                                    Scene.Application,
                                    1
                                )
                                if (recorderPermissionDialog) {
                                    RecorderPermissionDialog.Builder(
                                        activity
                                    )
                                        .setCanCancel(true)
                                        .setListener {
                                            // The dialog's action opens this app's detail
                                            // settings, where the microphone permission can be
                                            // granted by hand.
                                            ManuallyPermission
                                                .gotoAppDetailSettingIntent(
                                                    activity
                                                )
                                        }
                                        .build()
                                        .show()
                                }
                            }

                            // Storage and location denials share one rule: a settings dialog
                            // appears only when the system will no longer prompt. If both are
                            // denied that way in one result, two dialogs are opened.
                            Manifest.permission.WRITE_EXTERNAL_STORAGE -> {
                                val rationaleShow =
                                    activity.shouldShowRequestPermissionRationale(permissionItem.first)
                                if (!rationaleShow) {
                                    DialogManager.showPlatformConfirm(
                                        activity,
                                        activity.getString(com.torsavio.module.business.R.string.str_storage_per_hint),
                                        activity.getString(com.torsavio.module.business.R.string.btn_go_setting),
                                        activity.getString(com.torsavio.module.business.R.string.btn_cancel),
                                        {
                                            ManuallyPermission.gotoAppDetailSettingIntent(
                                                activity
                                            )
                                        },
                                        {}
                                    )
                                }
                            }

                            // Other permissions in the deny list match no branch here and are
                            // ignored.
                            Manifest.permission.ACCESS_FINE_LOCATION -> {
                                val rationaleShow =
                                    activity.shouldShowRequestPermissionRationale(permissionItem.first)
                                if (!rationaleShow) {
                                    DialogManager.showPlatformConfirm(
                                        activity,
                                        activity.getString(com.torsavio.module.business.R.string.str_location_per_hint),
                                        activity.getString(com.torsavio.module.business.R.string.btn_go_setting),
                                        activity.getString(com.torsavio.module.business.R.string.btn_cancel),
                                        {
                                            ManuallyPermission.gotoAppDetailSettingIntent(
                                                activity
                                            )
                                        },
                                        {}
                                    )
                                }
                            }
                        }
                    }
                }
            }
    }
}
