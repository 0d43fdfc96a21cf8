/*
 * Binds EventMessage items into item_order_news rows: the title, the summary, a formatted send
 * time, a sticky-top badge and an optional cover picture. The close icon is always hidden. The
 * badge and cover visibility are set in both branches because the list reuses rows.
 */
package com.torsavio.module.business.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.torsavio.module.basecommon.extens.formatMillis
import com.torsavio.module.basecommon.response.driver.EventMessage
import com.torsavio.module.business.R
import com.dorrenor.widget.glide.ImageLoader
import com.dorrenor.widget.view.TrapeziumView
import com.bralevex.library.baselibrary.base.adapter.BaseAdapter

class EventMsgAdapter : BaseAdapter<EventMessage, BaseViewHolder>(R.layout.item_order_news) {
    override fun convert(helper: BaseViewHolder, data: EventMessage) {
        helper.itemView.run {
            findViewById<TextView>(R.id.tv_title)?.run {
                text = data.title
            }
            findViewById<TextView>(R.id.tv_content)?.run {
                text = data.summary
            }
            findViewById<ImageView?>(R.id.iv_close)?.run {
                visibility = View.GONE
            }

            // A null isTop counts as false, so the badge shows only for an explicit true.
            if (data.isTop == true) {
                findViewById<TrapeziumView>(R.id.iv_sticky_top).visibility = View.VISIBLE
            } else {
                findViewById<TrapeziumView>(R.id.iv_sticky_top).visibility = View.GONE
            }

            // When sendTime is null, the date text is not written at all.
            data.sendTime?.apply {
                val timeStamp = this
                findViewById<TextView>(R.id.tv_date)?.run {
                    text = timeStamp.formatMillis()
                }
            }

            // The cover is shown and loaded center-cropped only when the URL is non-null and
            // non-empty.
            if (!data.coverPicture.isNullOrEmpty()) {
                findViewById<ImageView>(R.id.iv_banner).visibility = View.VISIBLE
                ImageLoader.loadCenterCrop(findViewById<ImageView>(R.id.iv_banner), data.coverPicture)
            }else {
                findViewById<ImageView>(R.id.iv_banner).visibility = View.GONE
            }
        }
    }
}
