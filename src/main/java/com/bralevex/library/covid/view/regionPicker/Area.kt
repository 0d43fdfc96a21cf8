/*
 * Turns one area record into a picker entry keyed by its province, city and area codes joined
 * together.
 */
package com.bralevex.library.covid.view.regionPicker

import com.fenrano.api.RegionItem
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Area(
    var a: String? = null, // area code
    var n: String? = null, // name
    var p: String? = null, // province code
    var y: String? = null // city code
) : RegionItem {
    override fun getId(): String? {
        // For example, p="11", y="02", a="03" gives "110203", and a null code shows up as the text
        // "null".
        return "${p}${y}${a}"
    }

    override fun getParentId(): String? {
        return "${p}${y}"
    }

    override fun getPickerViewText(): String {
        return n ?: ""
    }
}
