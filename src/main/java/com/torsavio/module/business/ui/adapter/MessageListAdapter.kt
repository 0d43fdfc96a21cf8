/*
 * Binds SystemMessage items into item_message_list rows, showing the title, the formatted date and
 * the content. When appCode as an Int equals CompId.lines.first, createSpan turns long digit runs
 * in the content into blue clickable spans, and a tapped run is passed to
 * SystemMsgFragment.navigate while the row itself takes no clicks. For any other code the content
 * is plain text marked by HomeMessageAdapter.applyHighlight, and tapping the row navigates with
 * skipId. Because rows are recycled, each branch resets what the other branch sets: the movement
 * method and the row click listener.
 */
package com.torsavio.module.business.ui.adapter

import android.content.Context
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.fenrano.api.CompId
import com.torsavio.module.basecommon.extens.formatDate
import com.torsavio.module.basecommon.response.driver.SystemMessage
import com.torsavio.module.business.R
import com.torsavio.module.business.ui.fragments.SystemMsgFragment
import com.bralevex.library.baselibrary.base.adapter.BaseAdapter
import com.bralevex.library.log.LogUtil
import com.bralevex.library.util.base.RegexUtil

class MessageListAdapter : BaseAdapter<SystemMessage, BaseViewHolder>(R.layout.item_message_list) {

    override fun convert(helper: BaseViewHolder, data: SystemMessage) {
        helper.itemView.findViewById<TextView>(R.id.tv_title)?.text = data.msgTitle
        helper.itemView.findViewById<TextView>(R.id.tv_date).text = data.msgDate?.formatDate()
        if ((CompId.lines.first == data.appCode?.toInt())){
            data.msgContent?.run {
                createSpan(helper.itemView.findViewById<TextView>(R.id.tv_content), this) { string, context ->
                    SystemMsgFragment.navigate(data.appCode, string)
                }
            }
            // Clears a row listener left over from a recycled binding of the other branch, so only
            // the spans react to taps.
            helper.itemView.setOnClickListener(null)
        }else{
            // LinkMovementMethod may remain from a recycled span binding, so it is cleared to
            // return the view to plain text handling.
            helper.itemView.findViewById<TextView>(R.id.tv_content)?.movementMethod = null
            helper.itemView.findViewById<TextView>(R.id.tv_content)?.text = data.msgContent

            HomeMessageAdapter.applyHighlight(helper.itemView.findViewById<TextView>(R.id.tv_content), data.msgContent)
            helper.itemView.setOnClickListener {
                SystemMsgFragment.navigate(data.appCode, data.skipId)
            }
        }

    }
    companion object {
        /**
         * Rebuilds content with SpanUtils, alternating plain text between matches with clickable
         * digit runs. A tap on a run passes the run and the widget's Context to listener. If
         * nothing matches, or any step throws, the text is set to content unchanged.
         */
        fun createSpan(
            textView: TextView,
            content: String,
            listener: (String, Context) -> Unit,
        ) {
            try {
                // Without LinkMovementMethod the click spans would not receive taps, and the
                // transparent highlight hides the pressed background.
                textView.movementMethod = LinkMovementMethod.getInstance()
                textView.highlightColor = ContextCompat.getColor(textView.context, R.color.transparent)

                val spannableStringBuilder = SpanUtils()
                // pat1 finds a digit run, one optional character of any kind, then 15 to 19
                // digits; replace1 then picks out only the runs of 15 to 19 digits inside each
                // match.
                val pat1 = "\\d+.?\\d{15,19}"
                val replace1 = "\\d{15,19}"

                var r1: String
                // lastIndex marks the end of the text already appended, so indexOf searches from
                // there and a repeated number maps to its next occurrence.
                var lastIndex = 0
                var currentIndex: Int

                // Example: "Card 6222021234567890 ok" appends "Card " as plain text, makes the
                // 16-digit run clickable, and after the loop appends " ok" as plain text.
                val strings: List<String>? = RegexUtil.getMatches(pat1, content)
                if (!strings.isNullOrEmpty()) {
                    for (r in strings) {
                        // 找到当前匹配内容的起始位置
                        currentIndex = content.indexOf(r, lastIndex)
                        // 添加非银行卡号的内容
                        spannableStringBuilder.append(content.substring(lastIndex, currentIndex))
                        // 更新上次处理的位置
                        lastIndex = currentIndex + r.length
                        // 提取银行卡号
                        r1 = content.substring(currentIndex, lastIndex)

                        // The 15–19 digit runs inside a match are made clickable. For
                        // "12.3456789012345678" the leading "12." is appended as plain text and
                        // "3456789012345678" is clickable.
                        val numbers: List<String>? = RegexUtil.getMatches(replace1, r1)
                        if (!numbers.isNullOrEmpty()) {
                            spannableStringBuilder.append(r1.substring(0, r1.indexOf(numbers[0])))
                            for (i in numbers.indices) {
                                // 添加带点击事件的银行卡号
                                spannableStringBuilder.append(numbers[i])
                                    .setClickSpan(object : URLSpan(numbers[i]) {

                                        override fun onClick(widget: View) {
                                            listener(url,widget.context)
                                        }

                                        override fun updateDrawState(ds: TextPaint) {
                                            ds.color = ContextCompat.getColor(textView.context, R.color.blue4)
                                        }
                                    })
                                // When one match holds several runs, as in 15 digits, a letter,
                                // then 15 more digits, the runs are appended with a comma between
                                // them.
                                if (i < numbers.size - 1) {
                                    spannableStringBuilder.append(",")
                                }
                            }
                        }
                    }

                    // 添加剩余的非银行卡号内容
                    spannableStringBuilder.append(content.substring(lastIndex))
                    textView.text = spannableStringBuilder.create()
                }else{
                    textView.text = content
                }
            } catch (e: Exception) {
                // Any exception while building the spans falls back to showing the raw content.
                LogUtil.e(e)
                textView.text = content
            }
        }
    }

}
