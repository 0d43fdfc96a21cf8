/*
 * Tells the adapter's diff which CommonMessage items are the same item and whether a row must be
 * rebound. Identity is msgId for SystemMessage, messageNo for EventMessage and null for other
 * types.
 */
package com.torsavio.module.business.ui.adapter.diffutil

import com.chad.library.adapter.base.diff.BaseQuickDiffCallback
import com.torsavio.module.basecommon.response.driver.CommonMessage
import com.torsavio.module.basecommon.response.driver.EventMessage
import com.torsavio.module.basecommon.response.driver.SystemMessage

class HomeMessageDiffCallback(mNewList: MutableList<CommonMessage>?) :
    BaseQuickDiffCallback<CommonMessage>(mNewList) {
    override fun areItemsTheSame(oldItem: CommonMessage, newItem: CommonMessage): Boolean {
        return getItemId(oldItem) == getItemId(newItem)
    }

    override fun areContentsTheSame(oldItem: CommonMessage, newItem: CommonMessage): Boolean {
        // Only sortTime is compared, so a change to any other field with an equal sortTime leaves
        // the row unrebound.
        return oldItem.sortTime == newItem.sortTime
    }

    /**
     * Two items of other types both yield null and therefore count as the same item.
     */
    private fun getItemId(message: CommonMessage): String? {
        return when (message) {
            is SystemMessage -> message.msgId
            is EventMessage -> message.messageNo
            else -> null
        }
    }

}
