/*
 * Turns one city record into a picker entry whose id joins the province and city codes and whose
 * parent is the province code.
 */
package com.bralevex.library.covid.view.regionPicker

import com.fenrano.api.RegionItem
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class City(
    var n: String? = null, // name
    var p: String? = null, // province code
    var y: String? = null // city code
) : RegionItem {
    override fun getId(): String? {
        return "${p}${y}"
    }

    override fun getParentId(): String? {
        return p
    }

    override fun getPickerViewText(): String {
        return n ?: ""
    }
}
