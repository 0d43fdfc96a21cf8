/*
 * Builds a multi-line diagnostic text with time, app and OS versions, device details, configured
 * ids, current activities and the cached user's uid and token. Each line is a label passed through
 * the caller's subtitleKey formatter followed by its value.
 */
package com.bralevex.library.baselibrary.utils

import android.os.Build

import com.bralevex.library.baselibrary.cache.UserCacheModel
import com.bralevex.library.baselibrary.config.ParamConfig
import com.bralevex.library.util.app.ActivityLifecycleManager

import java.text.SimpleDateFormat
import java.util.Date

object DeviceInfoUtil {

    /**
     * trimIndent drops the blank first and last lines and the shared indent, giving label plus
     * value and one line break, e.g. "机型 : " and "Pixel" become "机型 : Pixel\n" with an identity
     * formatter; it runs after interpolation, so a value holding its own line breaks changes the
     * indent removed.
     */
    private fun appendPair(subtitleKey: (String) -> String, key: String, value: String): String {
        return """
            ${subtitleKey(key)}${value}

            """.trimIndent()
    }

    /**
     * Null or empty text becomes the fixed failure placeholder so no line ends blank.
     */
    private fun nullOr(txt: String?): String {
        return if (txt.isNullOrEmpty()) {
            "获取失败"
        } else {
            txt
        }
    }

    fun getBaseInfo(subtitleKey: (String) -> String): String {
        val sb = StringBuilder()
        // Uses the default locale's date-time style.
        val sdf = SimpleDateFormat.getDateTimeInstance()
        sb.append(appendPair(subtitleKey, "时间 : ", sdf.format(Date())))
            .append(
                appendPair(
                    subtitleKey,
                    "APP版本 : ",
                    ParamConfig.versionName + "--" + ParamConfig.versionCode
                )
            )
            .append(
                appendPair(
                    subtitleKey,
                    "OS 版本 : ",
                    Build.VERSION.RELEASE + "--Api: " + Build.VERSION.SDK_INT
                )
            )
            .append(appendPair(subtitleKey, "品牌 : ", nullOr(Build.MANUFACTURER)))
            .append(appendPair(subtitleKey, "机型 : ", nullOr(Build.MODEL)))
        // SUPPORTED_ABIS only exists from Lollipop, and its first entry is the most preferred ABI;
        // older devices skip this line.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val cpuAbi = Build.SUPPORTED_ABIS[0]
            sb.append(appendPair(subtitleKey, "CPU ABI : ", cpuAbi))
        }
        sb.append(appendPair(subtitleKey, "appId : ", ParamConfig.appId))
            .append(appendPair(subtitleKey, "brandNo : ", ParamConfig.brandNo))
            .append(appendPair(subtitleKey, "appBuild : ", ParamConfig.versionCode.toString()))
            .append(appendPair(subtitleKey, "appVersion : ", ParamConfig.versionName))
            .append(appendPair(subtitleKey, "deviceId : ", ParamConfig.deviceId))
            .append(appendPair(subtitleKey, "phoneType : ", ParamConfig.phoneType))
            .append(appendPair(subtitleKey, "phoneRelease : ", ParamConfig.phoneRelease))
            .append(appendPair(subtitleKey, "phoneBrand : ", ParamConfig.brand))
            .append(appendPair(subtitleKey, "phoneModel : ", ParamConfig.model))
            .append(appendPair(subtitleKey, "currentActivity : ", ActivityLifecycleManager.currentActivity().toString()))
            .append(appendPair(subtitleKey, "lastAliveActivity : ", ActivityLifecycleManager.getLastAliveActivity().toString()))
        val userInfo = UserCacheModel.instance.user
        sb.append(appendPair(subtitleKey, "uid : ", nullOr(userInfo.uid)))
        sb.append(appendPair(subtitleKey, "token : ", nullOr(userInfo.token)))
        // Ends the text with two extra line breaks after the last pair's own.
        sb.append("\n\n")
        return sb.toString()
    }
}
