/*
 * Small stateless helpers shared by the screens: dp-to-pixel conversion, timestamp formatting in
 * the device's locale and time zone, text tweaks for speech, a location's readable address,
 * support calls and null-tolerant order numbers. Each date-format call builds its own
 * SimpleDateFormat, so no formatter is shared between threads.
 */
package com.torsavio.module.basecommon.extens

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import com.bralevex.library.baselibrary.cache.CommonCacheModel
import com.bralevex.library.location.common.entity.VenusLocation
import com.bralevex.library.util.app.AppHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * @desc 通用扩展方法
 */

/** The app id sent to the backend: the application's package name. */
fun getAppId(context: Context): String = context.packageName

/** dp to px with the screen density, rounded to whole pixels. */
fun dpToPx(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/**
 * The JVM name differs because this and the top-level dpToPx(Float) would otherwise compile to the
 * same static dpToPx(float) method.
 */
@JvmName("floatDpToPx")
fun Float.dpToPx(): Int = dpToPx(this)

/**
 * Uses the default locale and time zone, so the same millis read differently on devices set to
 * other zones.
 */
private fun Long.format(pattern: String): String =
    SimpleDateFormat(pattern, Locale.getDefault()).format(Date(this))

/** A timestamp (ms) as "yyyy-MM-dd HH:mm", the time shown on message rows. */
fun Long.formatMillis(): String = format("yyyy-MM-dd HH:mm")

/** A timestamp (ms) as "yyyy-MM-dd". */
fun Long.formatDate(): String = format("yyyy-MM-dd")

/** A timestamp (ms) as "yyyy-MM-dd HH:mm:ss". */
fun Long.toDateTimeString(): String = format("yyyy-MM-dd HH:mm:ss")

/** A timestamp (ms) as "yyyy-MM-dd HH:mm". */
fun Long.formatTime(): String = format("yyyy-MM-dd HH:mm")

/**
 * The key of an order's recordings: recordings are kept in one folder per order, named by the
 * order number.
 */
fun orderAudioKey(orderNo: String?): String = orderNo.orEmpty()

/**
 * Group 1 keeps the prefix and group 2 is exactly four digits; every match in the message is
 * rewritten.
 */
private val TAIL_NUMBER = Regex("(尾号)(\\d{4})")

/**
 * Spells out a passenger's four-digit phone tail ("尾号1234" -> "尾号1 2 3 4") so that speech reads
 * the digits one by one instead of as a number.
 */
fun formatTailNumber(msg: String): String =
    TAIL_NUMBER.replace(msg) { it.groupValues[1] + it.groupValues[2].toCharArray().joinToString(" ") }

/**
 * The address of a fix: its full address when the locator gave one, otherwise the joined
 * province / city / district / street / place name; null when the fix has none of them.
 */
fun VenusLocation.extractLocationInfo(): String? {
    // A blank address counts as none and falls through to the joined parts.
    if (!address.isNullOrBlank()) return address
    // distinct drops repeated parts. For example, province "北京市", city "北京市" and district "朝阳区"
    // join to "北京市朝阳区" instead of naming the city twice.
    val parts = listOf(province, city, district, street, streetNum, aoiName)
        .filter { !it.isNullOrBlank() }
        .distinct()
    return if (parts.isEmpty()) null else parts.joinToString("")
}

/** 拨打客服电话：配置下发的客服号码（getSupportPhone）。 */
fun Activity.callSupport() = AppHelper.callPage(this, CommonCacheModel.getInstance().getCommonConfig().getSupportPhone())

/** 联系客服：与 [callSupport] 相同，拨打配置的客服号码。 */
fun Activity.contactService() = callSupport()

/** An order number as the order screens pass it on: trimmed, "" when there is none. */
fun String?.formatOrderNo(): String = this?.trim().orEmpty()

/** Metres to kilometres, one decimal, rounded half up (ConvertUtil.convertMeter2Km). */
fun convertMeter2Km(meter: java.math.BigDecimal?): java.math.BigDecimal =
    com.bralevex.library.util.base.ConvertUtil.convertMeter2Km(meter)

/** Runs [block] with this uri and the order number [token] when there is an order number. */
fun android.net.Uri.withOrderNo(token: String?, block: (android.net.Uri, String) -> Unit) {
    // An empty token is treated like null, so block never receives "".
    if (!token.isNullOrEmpty()) block(this, token)
}

/** The fragment's context, or the application's once the fragment is detached. */
fun androidx.fragment.app.Fragment.safeContext(): Context =
    context ?: com.bralevex.library.baselibrary.base.BaseApplication.appContext
