package com.bralevex.library.util.base

import android.text.TextUtils

object StringUtil {

    /**
     * text inside an HTML font tag of the given colour (a name such as "black" or "#RRGGBB"),
     * for Html.fromHtml. text is HTML-escaped; null becomes "".
     */
    @JvmStatic
    fun wrapHtmlFont(text: String?, color: String): String =
        "<font color=\"$color\">${TextUtils.htmlEncode(text ?: "")}</font>"
}
