/*
 * Represents one day's bills as an expandable list header whose child rows are its transactions,
 * and reports TYPE_DAY as its item type.
 */
package com.torsavio.module.basecommon.response.wallet

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.squareup.moshi.Json
import java.io.Serializable

data class BillDaily(
    @Json(name = "time") var time: Long? = null,
    @Json(name = "totalFunds") var totalFunds: String? = null,
    @Json(name = "transactionsList") var transactionsList: MutableList<Bill>? = null
) : AbstractExpandableItem<Bill>(), Serializable, MultiItemEntity {

    /**
     * Points subItems at the list given at construction, so assigning a new list to
     * transactionsList later does not change the children.
     */
    init {
        subItems = transactionsList
    }

    override fun getLevel(): Int {
        return -1
    }

    override fun getItemType(): Int {
        return TYPE_DAY
    }

    companion object {
        const val TYPE_DAY = 0
        const val TYPE_BILL = 1
    }
}
