/*
 * A settings-row view that inflates layout_setting_tab into itself and exposes the row's title,
 * subtitle, colors, text sizes, navigation icon and divider as properties. Each nullable
 * property's setter stores the value and, only when it is non-null, pushes it to the child view
 * looked up by id, so assigning null leaves the view as it was. The init block inflates the layout
 * first, fills every property from the SettingTabLayout XML attributes through those setters,
 * recycles the typed array and then applies the stored values again. The badge image is not a
 * property and is shown or hidden only through showBadge and hideBadge.
 */
package com.torsavio.module.basecommon.viewgroup.tab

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
import com.fenrano.api.setOnSingleClickListener
import com.torsavio.module.basecommon.R

class SettingTabLayout @JvmOverloads constructor(
    mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(mContext, attrs,defStyleAttr) {

    var title: String? = null
        set(value) {
            // The value is stored even when null, but the text view then keeps whatever text it
            // already showed.
            field = value
            field?.let {
                findViewById<TextView>(R.id.tv_title)?.text = it
            }
        }

    var subTitle: String? = null
        set(value) {
            field = value
            field?.let {
                findViewById<TextView>(R.id.tv_sub_title)?.text = it
            }
        }

    @ColorInt
    var titleColor: Int? = null
        set(value) {
            field = value
            field?.let {
                findViewById<TextView>(R.id.tv_title)?.setTextColor(it)
            }
        }

    @ColorInt
    var subTitleColor: Int? = null
        set(value) {
            field = value
            field?.let {
                findViewById<TextView>(R.id.tv_sub_title)?.setTextColor(it)
            }
        }

    var titleSize: Float? = null
        set(value) {
            field = value
            field?.let {
                // The Kotlin textSize setter calls TextView.setTextSize(float), which treats the
                // number as sp, so 15f becomes 15sp.
                findViewById<TextView>(R.id.tv_title)?.textSize = it
            }
        }

    var subTitleSize: Float? = null
        set(value) {
            field = value
            field?.let {
                findViewById<TextView>(R.id.tv_sub_title)?.textSize = it
            }
        }

    @DrawableRes
    var navigationIcon: Int? = null
        set(value) {
            field = value
            field?.let {
                // -1 is the default from getResourceId in init, meaning no icon attribute was
                // given, so the layout's own image is kept.
                if (it != -1) {
                    findViewById<ImageView>(R.id.iv_navigation_icon)?.setImageResource(it)
                }
            }
        }

    var iconVisibility: Boolean? = null
        set(value) {
            field = value
            field?.let {
                // GONE also removes the icon's space from the row, not only its drawing.
                findViewById<ImageView>(R.id.iv_navigation_icon)?.visibility =
                    if (it) View.VISIBLE else View.GONE
            }
        }
    var dividerVisibility: Boolean? = null
        set(value) {
            field = value
            field?.let {
                findViewById<ImageView>(R.id.divider)?.visibility =
                    if (it) View.VISIBLE else View.GONE
            }
        }

    var subTitleClickListener : View.OnClickListener? = null
        set(value) {
            field = value
            // Unlike the other setters, this one forwards the value even when it is null, and it
            // looks up the subtitle without a safe call.
            findViewById<TextView>(R.id.tv_sub_title).setOnSingleClickListener(value)
        }

    init {
        // Inflation must come before the attribute reads, because every setter finds its target by
        // id and would silently skip with no children present.
        LayoutInflater.from(context).inflate(R.layout.layout_setting_tab, this)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SettingTabLayout)
        title = typedArray.getString(R.styleable.SettingTabLayout_tab_title)
        subTitle = typedArray.getString(R.styleable.SettingTabLayout_tab_subTitle)
        // getColor falls back to the given color when the attribute is absent, so titleColor and
        // subTitleColor are never null after init.
        titleColor =
            typedArray.getColor(
                R.styleable.SettingTabLayout_tab_titleColor,
                ContextCompat.getColor(context, R.color.text_dark)
            )
        subTitleColor =
            typedArray.getColor(
                R.styleable.SettingTabLayout_tab_subTitleColor,
                ContextCompat.getColor(context, R.color.gray2)
            )
        // getFloat reads a plain float attribute, not a dimension, so a value like 18 is taken as
        // 18sp with no unit conversion.
        titleSize =
            typedArray.getFloat(R.styleable.SettingTabLayout_tab_titleTextSize, 15f)
        subTitleSize =
            typedArray.getFloat(
                R.styleable.SettingTabLayout_tab_subTitleTextSize,
                15f
            )
        navigationIcon =
            typedArray.getResourceId(R.styleable.SettingTabLayout_tab_navigationIcon, -1)
        // Both visibility flags default to true, so the icon and the divider show unless the XML
        // sets them to false.
        iconVisibility =
            typedArray.getBoolean(R.styleable.SettingTabLayout_tab_iconVisibility, true)
        dividerVisibility =
            typedArray.getBoolean(R.styleable.SettingTabLayout_tab_dividerVisibility, true)
        // The typed array must not be read after recycle, so every attribute is read before this
        // call.
        typedArray.recycle()

        // Apply the current values to the inflated views once more
        title?.let {
            findViewById<TextView>(R.id.tv_title)?.text = it
        }
        subTitle?.let {
            findViewById<TextView>(R.id.tv_sub_title)?.text = it
        }
        titleColor?.let {
            findViewById<TextView>(R.id.tv_title)?.setTextColor(it)
        }
        subTitleColor?.let {
            findViewById<TextView>(R.id.tv_sub_title)?.setTextColor(it)
        }
        titleSize?.let {
            findViewById<TextView>(R.id.tv_title)?.textSize = it
        }
        subTitleSize?.let {
            findViewById<TextView>(R.id.tv_sub_title)?.textSize = it
        }
        navigationIcon?.let {
            if (it != -1) {
                findViewById<ImageView>(R.id.iv_navigation_icon)?.setImageResource(it)
            }
        }
        iconVisibility?.let {
            findViewById<ImageView>(R.id.iv_navigation_icon)?.visibility =
                if (it) View.VISIBLE else View.GONE
        }
        dividerVisibility?.let {
            findViewById<ImageView>(R.id.divider)?.visibility =
                if (it) View.VISIBLE else View.GONE
        }
    }

    /**
     * Showing the badge sets its drawable first, so it becomes visible with the new image.
     */
    fun showBadge(badgeDrawable: Drawable) {
        findViewById<ImageView>(R.id.badge).setImageDrawable(badgeDrawable)
        findViewById<ImageView>(R.id.badge).visibility = View.VISIBLE
    }
    fun hideBadge() {
        // Only visibility changes; the old drawable stays set until the next showBadge replaces
        // it.
        findViewById<ImageView>(R.id.badge).visibility = View.GONE
    }
}
