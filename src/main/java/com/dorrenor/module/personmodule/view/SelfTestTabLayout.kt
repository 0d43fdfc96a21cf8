/*
 * A self-test item row that inflates its own layout, takes its title from an XML attribute, and
 * restyles itself into one of four states whenever status is assigned. All child access goes
 * through findCachedView, which memoizes findViewById results per id; clearCachedViews drops that
 * memo.
 */
package com.dorrenor.module.personmodule.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.fenrano.api.setDebouncedClickListener
import com.dorrenor.module.personmodule.R

/**
 * 自检测试项目视图
 */
class SelfTestTabLayout @JvmOverloads constructor(
    mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(mContext, attrs, defStyleAttr) {

    /**
     * Codes for the status setter; any other value, or null, is stored but leaves the views
     * unchanged.
     */
    companion object {
        const val STATUS_PENDING = 1  // 待检测
        const val STATUS_SUCCESS = 2  // 检测成功
        const val STATUS_FAIL = 3     // 检测失败
        const val STATUS_VIEW_DETAIL = 4 // 点击查看
    }
    
    init {
        // With this as root the children attach here, so findCachedView can reach them.
        LayoutInflater.from(context).inflate(R.layout.layout_self_test_tab, this)
        
        // A missing tab_test_title yields null, which the title setter ignores.
        mContext.obtainStyledAttributes(attrs, R.styleable.SelfTestTabLayout).apply {
            title = getString(R.styleable.SelfTestTabLayout_tab_test_title)
            recycle()
        }
    }
    
    var title: String? = null
        set(value) {
            field = value
            if (value != null) {
                (findCachedView(R.id.tv_title) as TextView?)?.text = value
            }
        }

    
    var status: Int? = STATUS_PENDING
        set(value) {
            field = value
            // Each branch shows exactly one of iv_status and tv_sub_title: pending and view-detail
            // show subtitle text, success and fail show an icon.
            when (value) {
                STATUS_PENDING -> {
                    (findCachedView(R.id.tv_title) as TextView?)?.setTextColor(Color.parseColor("#666666"))
                    findCachedView(R.id.iv_status)?.visibility = GONE
                    findCachedView(R.id.tv_sub_title)?.visibility = VISIBLE
                    (findCachedView(R.id.tv_sub_title) as TextView?)?.setTextColor(Color.parseColor("#FE8D17"))
                    (findCachedView(R.id.tv_sub_title) as TextView?)?.text = "待检测"
                }
                STATUS_SUCCESS -> {
                    (findCachedView(R.id.tv_title) as TextView?)?.setTextColor(ContextCompat.getColor(context, R.color.text_dark))
                    findCachedView(R.id.iv_status)?.visibility = VISIBLE
                    findCachedView(R.id.tv_sub_title)?.visibility = GONE
                    (findCachedView(R.id.iv_status) as ImageView?)?.setImageResource(R.drawable.ic_test_success)
                }
                STATUS_FAIL -> {
                    (findCachedView(R.id.tv_title) as TextView?)?.setTextColor(ContextCompat.getColor(context, R.color.text_dark))
                    findCachedView(R.id.iv_status)?.visibility = VISIBLE
                    findCachedView(R.id.tv_sub_title)?.visibility = GONE
                    (findCachedView(R.id.iv_status) as ImageView?)?.setImageResource(R.drawable.ic_test_fail)
                }
                STATUS_VIEW_DETAIL -> {
                    (findCachedView(R.id.tv_title) as TextView?)?.setTextColor(ContextCompat.getColor(context, R.color.text_dark))
                    findCachedView(R.id.iv_status)?.visibility = GONE
                    findCachedView(R.id.tv_sub_title)?.visibility = VISIBLE
                    (findCachedView(R.id.tv_sub_title) as TextView?)?.setTextColor(ContextCompat.getColor(context, R.color.color_FF4C57))
                    (findCachedView(R.id.tv_sub_title) as TextView?)?.text = "点击查看"
                }
            }
        }

    var subTitleClickListener: OnClickListener? = null
        set(value) {
            // The cast has no null check, so the layout must contain tv_sub_title as a TextView.
            field = value
            (findCachedView(R.id.tv_sub_title) as TextView).setDebouncedClickListener(value)
        }
    
    /**
     * 设置为待检测状态
     */
    fun resetToPending() {
        status = STATUS_PENDING
    }


    /**
     * This is initialized after the init block, so a map built by lookups during init is reset to
     * null and rebuilt on the next lookup.
     */
    private var viewCache: HashMap<Int, View>? = null

    fun findCachedView(resId: Int): View? {
        if (viewCache == null) viewCache = HashMap()
        // A missing id makes the non-local return exit with null before getOrPut stores anything,
        // so absent views are searched for again on each call.
        return viewCache!!.getOrPut(resId) { findViewById<View>(resId) ?: return null }
    }

    fun clearCachedViews() {
        // Later lookups call findViewById again and refill the map.
        viewCache?.clear()
    }
}
