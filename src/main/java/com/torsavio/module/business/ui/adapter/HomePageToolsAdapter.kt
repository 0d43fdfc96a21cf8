/*
 * Binds each QueryToolsResponse to a home-page tool tile, setting its title and loading its icon
 * with null passed as the placeholder.
 */
package com.torsavio.module.business.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.torsavio.module.basecommon.response.driver.QueryToolsResponse
import com.torsavio.module.business.R
import com.dorrenor.widget.glide.ImageLoader
import com.bralevex.library.baselibrary.base.adapter.BaseAdapter

class HomePageToolsAdapter : BaseAdapter<QueryToolsResponse, BaseViewHolder>(R.layout.item_homepage_tools) {

    override fun convert(helper: BaseViewHolder, data: QueryToolsResponse) {
        helper.itemView.run {
            // A null title leaves whatever text the reused row already had.
            data.title?.let { title ->
                findViewById<TextView>(R.id.tv_title)?.run {
                    text = title
                }
            }

            ImageLoader.loadWithPlaceholder(findViewById(R.id.iv_icon), data.icon, null)
        }
    }
}
