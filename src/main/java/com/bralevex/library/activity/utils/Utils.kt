/*
 * Helpers for activity screens that share no state. One scales a design size to the device width.
 * One routes an ActivityItemBean to a rank or detail page through ARouter. One builds a price
 * SpannableString with sized spans.
 */
package com.bralevex.library.activity.utils

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import com.fenrano.api.DensityUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.bralevex.library.activity.view.item.bean.ActivityItemBean
import com.bralevex.library.util.format.SDLangHelper

object Utils {

    fun getRawSize(context: Context, size: Float): Int {
        var screenWidth: Int = context.resources.displayMetrics.widthPixels
        // Treats size as measured on a 375-unit-wide design, so on a 1080-pixel-wide screen a size
        // of 10 gives 1080 / 375 * 10 = 28.8, which truncates to 28.
        return (screenWidth / 375f * size).toInt()
    }

    fun jumpActivityDetail(data: ActivityItemBean) {
        // Type 5 opens the rank page and any other value opens the detail page, with the bean
        // passed as the EXTRA_DATA parcelable.
        when (data.activityType) {
            5 -> {
                ARouter.getInstance().build("/activity/rank").
                withParcelable("EXTRA_DATA", data).navigation()
            }
            else -> {
                ARouter.getInstance().build("/activity/detail").
                withParcelable("EXTRA_DATA", data).navigation()
            }
        }
    }

    fun setPrice(context: Context, money: String?, fontSize: Float): SpannableString {
        if (money.isNullOrEmpty()) {
            return SpannableString("")
        }
        val price = SDLangHelper.getPriceFormat(money)
        val spannableString = SpannableString(price)
        // The first character of the formatted price, such as a currency sign, gets fontSize
        // converted from dp to pixels.
        spannableString.setSpan(AbsoluteSizeSpan(DensityUtils.dp2px(context, fontSize)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // When the formatted price has a decimal point, the same size also covers everything from
        // the point to the end.
        if (price.contains(".")) {
            spannableString.setSpan(
                AbsoluteSizeSpan(DensityUtils.dp2px(context, fontSize)),
                price.indexOf("."),
                price.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannableString
    }

}
