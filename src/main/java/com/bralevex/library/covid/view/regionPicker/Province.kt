/*
 * Holds one province read from JSON; its province value serves as the region id, and it never has
 * a parent.
 */
package com.bralevex.library.covid.view.regionPicker

import com.fenrano.api.RegionItem
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class Province(
    var name: String? = null,
    var province: String? = null
) : RegionItem {
    override fun getId(): String? = province
    override fun getParentId(): String? = null
    override fun getPickerViewText(): String = name.orEmpty()
}
