/*
 * Builds a settings row by inflating a fixed layout into this LinearLayout and binding its title,
 * subtitle, navigation icon, divider and badge views. The constructor reads each styleable
 * attribute once and assigns it through the matching property. That setter stores the value and
 * pushes it to the view found by id, and later assignments from code take the same path. A null
 * value is stored but never touches the views, so they keep their last state. The badge is driven
 * only by setBadge and hideBadge.
 */
package com.dorrenor.widget.viewgroup.tab

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.fenrano.api.setDebouncedClickListener
import com.dorrenor.widget.R

class SettingTabLayout @JvmOverloads constructor(mContext: Context, attrs: AttributeSet? = null,
                                                 defStyleAttr: Int = 0)
 : LinearLayout(mContext, attrs, defStyleAttr) {

    var title: String? = null
        set(value) {
            field = value
            value?.run { findViewById<TextView?>(R.id.tv_title)?.text = this }
        }

    var subTitle: String? = null
        set(value) {
            field = value
            value?.run { findViewById<TextView?>(R.id.tv_sub_title)?.text = this }
        }

    var subTitleClickListener: View.OnClickListener? = null
        set(value) {
            field = value
            // Unlike the other setters, a null value is not skipped here and is passed on to
            // setDebouncedClickListener.
            findViewById<TextView>(R.id.tv_sub_title).setDebouncedClickListener(value)
        }

    @ColorInt
    var titleColor: Int? = null
        set(value) {
            field = value
            value?.run { findViewById<TextView?>(R.id.tv_title)?.setTextColor(this) }
        }

    @ColorInt
    var subTitleColor: Int? = null
        set(value) {
            field = value
            value?.run { findViewById<TextView?>(R.id.tv_sub_title)?.setTextColor(this) }
        }

    var titleSize: Float? = null
        set(value) {
            field = value
            value?.run { findViewById<TextView?>(R.id.tv_title)?.textSize = this }
        }

    var subTitleSize: Float? = null
        set(value) {
            field = value
            value?.run { findViewById<TextView?>(R.id.tv_sub_title)?.textSize = this }
        }

    @DrawableRes
    var navigationIcon: Int? = null
        set(value) {
            field = value
            // The value -1 leaves the current image in place; it is also what init passes when no
            // icon attribute is set.
            value?.takeIf { it != -1 }?.let { findViewById<ImageView?>(R.id.iv_navigation_icon)?.setImageResource(it) }
        }

    var iconVisibility: Boolean? = null
        set(value) {
            field = value
            value?.run {
                // GONE removes the icon from layout as well as hiding it, so the row's other
                // children take its space.
                findViewById<ImageView?>(R.id.iv_navigation_icon)?.visibility = if (this) View.VISIBLE else View.GONE
            }
        }

    var dividerVisibility: Boolean? = null
        set(value) {
            field = value
            value?.run {
                findViewById<ImageView?>(R.id.divider)?.visibility = if (this) View.VISIBLE else View.GONE
            }
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_setting_tab, this)

        val ta = context.obtainStyledAttributes(attrs, R.styleable.SettingTabLayout)
        title = ta.getString(R.styleable.SettingTabLayout_tab_title)
        subTitle = ta.getString(R.styleable.SettingTabLayout_tab_subTitle)
        // If the attribute is absent, the colour falls back to the text_dark colour resource, and
        // subtitles fall back to gray2.
        titleColor = ta.getColor(R.styleable.SettingTabLayout_tab_titleColor, ContextCompat.getColor(context, R.color.text_dark))
        subTitleColor = ta.getColor(R.styleable.SettingTabLayout_tab_subTitleColor, ContextCompat.getColor(context, R.color.gray2))
        // Both sizes default to 15F, which the textSize setter on TextView treats as scaled pixels
        // (sp).
        titleSize = ta.getFloat(R.styleable.SettingTabLayout_tab_titleTextSize, 15F)
        subTitleSize = ta.getFloat(R.styleable.SettingTabLayout_tab_subTitleTextSize, 15F)
        // -1 marks "no icon attribute" and is filtered out by the navigationIcon setter.
        navigationIcon = ta.getResourceId(R.styleable.SettingTabLayout_tab_navigationIcon, -1)
        // Both the icon and the divider are shown unless the XML sets their attribute to false.
        iconVisibility = ta.getBoolean(R.styleable.SettingTabLayout_tab_iconVisibility, true)
        dividerVisibility = ta.getBoolean(R.styleable.SettingTabLayout_tab_dividerVisibility, true)
        ta.recycle()

        title?.let { findViewById<TextView?>(R.id.tv_title)?.text = title }
        subTitle?.let { findViewById<TextView?>(R.id.tv_sub_title)?.text = subTitle }

        titleColor?.let { findViewById<TextView?>(R.id.tv_title)?.setTextColor(it) }
        subTitleColor?.let { findViewById<TextView?>(R.id.tv_sub_title)?.setTextColor(it) }

        titleSize?.let { findViewById<TextView?>(R.id.tv_title)?.textSize = it }
        subTitleSize?.let { findViewById<TextView?>(R.id.tv_sub_title)?.textSize = it }

        navigationIcon?.takeIf { it != -1 }?.let { findViewById<ImageView?>(R.id.iv_navigation_icon)?.setImageResource(it) }
        iconVisibility?.run {
            findViewById<ImageView?>(R.id.iv_navigation_icon)?.visibility = if (this) View.VISIBLE else View.GONE
        }

        dividerVisibility?.run {
            findViewById<ImageView?>(R.id.divider)?.visibility = if (this) View.VISIBLE else View.GONE
        }
    }

    /**
     * Each call replaces the drawable and makes the badge visible; hideBadge only hides it again
     * and does not clear the drawable.
     */
    fun setBadge(drawable: Drawable) {
        findViewById<ImageView>(R.id.badge).setImageDrawable(drawable)
        findViewById<ImageView>(R.id.badge).visibility = View.VISIBLE
    }

    fun hideBadge() {
        findViewById<ImageView>(R.id.badge).visibility = View.GONE
    }
}
