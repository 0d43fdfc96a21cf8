/*
 * Adapter click listener for tool items: a clicked QueryToolsResponse is handed, with its app code
 * and skip id, to SystemMsgFragment.openFromTool along with the hosting MainActivity.
 */
package com.torsavio.module.business.ui.activity

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torsavio.module.basecommon.response.driver.QueryToolsResponse
import com.torsavio.module.business.ui.fragments.SystemMsgFragment

internal class ToolItemClickListener(private val activity: MainActivity) : BaseQuickAdapter.OnItemClickListener {

    override fun onItemClick(
        adapter: BaseQuickAdapter<Any, BaseViewHolder>,
        view: View,
        position: Int
    ) {
        val item = adapter.getItem(position)
        // Items of any other type at that position are ignored without feedback.
        if (item is QueryToolsResponse) {
            SystemMsgFragment.openFromTool(item.appCode, item.skipId, activity)
        }
    }
}
