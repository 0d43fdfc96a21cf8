/*
 * Shows two message kinds in one home-page list, using the same row layout for both. View type 0
 * binds a SystemMessage and view type 1 binds an EventMessage. The base multi-item adapter picks
 * each row's view type, and convert casts the item to the matching class before filling the title,
 * content, date, cover picture and sticky-top label. Taps on the close icon go to the listener
 * along with the row's current position. applyHighlight recolors a fixed marker text inside system
 * message content.
 */
package com.torsavio.module.business.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenrano.api.setOnClickWithDebounce
import com.torsavio.module.basecommon.extens.formatMillis
import com.torsavio.module.basecommon.response.driver.CommonMessage
import com.torsavio.module.basecommon.response.driver.EventMessage
import com.torsavio.module.basecommon.response.driver.SystemMessage
import com.torsavio.module.business.R
import com.dorrenor.widget.glide.ImageLoader

class HomeMessageAdapter(data: MutableList<CommonMessage>) :
    BaseMultiItemQuickAdapter<CommonMessage, BaseViewHolder>(data) {

    init {
        // 两种消息类型使用同一个 Layout
        addItemType(0, R.layout.item_homepage_msg)  // 公告列表
        addItemType(1, R.layout.item_homepage_msg)  // 事件列表
    }

    interface OnMessageClickListener {
        fun onMessageClick(message: CommonMessage, position: Int)
    }

    /**
     * This listener is nullable; while it is unset, close taps do nothing.
     */
    var listener: OnMessageClickListener? = null

    override fun convert(helper: BaseViewHolder, data: CommonMessage) {
        helper.itemView.apply {
            findViewById<ImageView>(R.id.iv_close)?.run {
                // The position is read when the tap happens, so it reflects any inserts or
                // removals made since the row was bound.
                setOnClickWithDebounce {
                    listener?.onMessageClick(data, helper.adapterPosition)
                }
            }

            when (helper.itemViewType) {
                // If the item is not a SystemMessage, the return skips the rest of the binding.
                // The close listener stays set and the other views keep what they showed before.
                0 -> {
                    // 绑定公告列表数据
                    val message = data as? SystemMessage ?: return
                    findViewById<TextView>(R.id.tv_title)?.run {
                        text = message.msgTitle
                    }

                    findViewById<TextView>(R.id.tv_content)?.run {
                        text = message.msgContent
                    }

                    // A null date writes null, which clears any text left over from a reused row.
                    findViewById<TextView>(R.id.tv_date).text = message.msgDate?.run {
                        formatMillis()
                    }

                    // System messages never show a cover picture or the sticky-top label.
                    findViewById<ImageView>(R.id.iv_banner)?.run {
                        visibility = View.GONE
                    }

                    findViewById<TextView>(R.id.tv_sticky_top).run {
                        visibility = View.GONE
                    }

                    // This runs after the plain content is set and replaces it with colored spans
                    // when the marker text is present.
                    applyHighlight(
                        findViewById(R.id.tv_content),
                        message.msgContent
                    )
                }
                // The same early return applies when the item is not an EventMessage.
                1 -> {
                    // 绑定事件列表数据
                    val message = data as? EventMessage ?: return
                    findViewById<TextView>(R.id.tv_title)?.run {
                        text = message.title
                    }
                    findViewById<TextView>(R.id.tv_content)?.run {
                        text = message.summary
                    }

                    findViewById<TextView>(R.id.tv_date).text = message.sendTime?.run {
                        formatMillis()
                    }

                    // A null isTop hides the label, the same as false.
                    if (message.isTop == true) {
                        findViewById<TextView>(R.id.tv_sticky_top).visibility = View.VISIBLE
                    } else {
                        findViewById<TextView>(R.id.tv_sticky_top).visibility = View.GONE
                    }

                    // The cover is loaded center-cropped only for a non-empty URL. Otherwise the
                    // image view is hidden so a reused row does not keep an old picture.
                    if (!message.coverPicture.isNullOrEmpty()) {
                        findViewById<ImageView?>(R.id.iv_banner)?.run {
                            visibility = View.VISIBLE
                        }
                        ImageLoader.loadCenterCrop(
                            findViewById<ImageView>(R.id.iv_banner),
                            message.coverPicture
                        )
                    } else {
                        findViewById<ImageView?>(R.id.iv_banner)?.run {
                            visibility = View.GONE
                        }
                    }
                }
            }

        }

    }

    companion object {
        /**
         * Colors the first occurrence of the marker with colorPrimary and the text before and
         * after it with text_black. For content "Ab" followed by the marker (a newline plus six
         * characters), startIndex is 2 and endIndex is 9. Null content, or content without the
         * marker, leaves the TextView's text unchanged.
         */
        fun applyHighlight(textView: TextView, content: String?) {
            if (content != null && content.contains("\n点击查看详情")) {
                val startIndex = content.indexOf("\n点击查看详情")
                val endIndex = startIndex + "\n点击查看详情".length
                val spanUtils = SpanUtils()
                val spannableString = spanUtils.append(content.substring(0, startIndex))
                    .setForegroundColor(
                        ContextCompat.getColor(
                            textView.context,
                            R.color.text_black
                        )
                    )
                    .append(content.substring(startIndex, endIndex))
                    .setForegroundColor(
                        ContextCompat.getColor(
                            textView.context,
                            R.color.colorPrimary
                        )
                    )
                    .append(content.substring(endIndex, content.length))
                    .setForegroundColor(
                        ContextCompat.getColor(
                            textView.context,
                            R.color.text_black
                        )
                    )
                    .create()
                textView.text = spannableString
            }
        }
    }
}
