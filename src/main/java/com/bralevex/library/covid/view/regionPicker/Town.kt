/*
 * Holds one region entry with optional short-keyed fields and serves it as a [RegionItem] whose
 * ids join the code fields.
 */
package com.bralevex.library.covid.view.regionPicker

import com.fenrano.api.RegionItem
import com.squareup.moshi.JsonClass

/**
 * 实现可省略字段
 */
@JsonClass(generateAdapter = true)
data class Town(
    var n: String? = null,
    var t: String? = null,
    var a: String? = null,
    var y: String? = null,
    var p: String? = null
) : RegionItem {
    /**
     * Joins p, y, a, t in order, e.g. "11"+"01"+"02"+"003" gives "110102003"; the parent id drops
     * t.
     */
    override fun getId(): String? {
        return "$p$y$a$t"
    }

    override fun getParentId(): String? {
        return "$p$y$a"
    }

    override fun getPickerViewText(): String = n ?: ""

}
