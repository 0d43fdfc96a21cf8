/*
 * Builds a toolbar by inflating a fixed layout into this RelativeLayout and exposing properties
 * whose setters save the value and then write it straight into the matching child view, found by
 * id. The init block inflates the layout first, then reads the styleable attributes into those
 * same properties, so every setter runs against views that already exist. toolbarColorMode sets
 * the background and both text colors together, gradientColor is only used in mode 2, and darkMode
 * chooses between modes 0 and 1. Click handlers go through the debounce helpers imported from
 * com.fenrano.api.
 */
package com.dorrenor.widget.toolbar

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.fenrano.api.setDebouncedClickListener
import com.fenrano.api.setOnClickWithDebounce
import com.dorrenor.widget.R

import kotlin.jvm.JvmOverloads

class CustomToolbar @JvmOverloads constructor(mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(mContext, attrs, defStyleAttr) {

    /**
     * When this is null, the setter leaves the title's current color alone. A later
     * toolbarColorMode or gradientColor change can overwrite a color applied here.
     */
    @ColorInt
    var titleColor: Int? = null
        set(value) {
            field = value
            value?.let {
                findViewById<TextView>(R.id.tv_title)?.setTextColor(it)
            }
        }

    @ColorInt
    var menuTextColor: Int? = null
        set(value) {
            field = value
            value?.let {
                findViewById<TextView>(R.id.tv_menu)?.setTextColor(it)
            }
        }


    /**
     * -1 means no icon. Only a real id makes the icon visible, and neither -1 nor null hides an
     * icon that is already showing.
     */
    @DrawableRes
    var menuIcon: Int? = null
        set(value) {
            field = value
            value?.let {
                if (it != -1) {
                    findViewById<ImageView>(R.id.iv_menu_icon)?.visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.iv_menu_icon)?.setImageResource(it)
                }
            }
        }

    /**
     * Unlike menuIcon, this setter never changes visibility. It only swaps the image when the id
     * is not -1.
     */
    @DrawableRes
    var navigationIcon: Int? = null
        set(value) {
            field = value
            value?.let {
                if (it != -1) {
                    findViewById<ImageView>(R.id.iv_navigation_icon)?.setImageResource(it)
                }
            }
        }

    /**
     * The setter only has an effect once toolbarColorMode is already 2 and the id is positive. In
     * that case the text turns white and the drawable becomes the background. In any other mode
     * the value is saved and only used when the mode later becomes 2.
     */
    @DrawableRes
    var gradientColor: Int? = null
        set(value) {
            field = value
            value?.let {
                // only applied in gradient mode (2)
                if (toolbarColorMode == 2 && it > 0) {
                    findViewById<TextView>(R.id.tv_title)?.setTextColor(ContextCompat.getColor(context, R.color.white))
                    findViewById<TextView>(R.id.tv_menu)?.setTextColor(ContextCompat.getColor(context, R.color.white))
                    findViewById<RelativeLayout>(R.id.rl_toolbar)?.background = ContextCompat.getDrawable(context, it)
                }
            }
        }

    var title: String? = null
        set(value) {
            field = value
            value?.let {
                findViewById<TextView>(R.id.tv_title)?.text = it
            }
        }

    var menuText: String? = null
        set(value) {
            field = value
            value?.let {
                findViewById<TextView>(R.id.tv_menu)?.text = it
            }
        }

    /**
     * TextView.textSize reads this number as sp. The init block uses 18 when no attribute is
     * given.
     */
    var titleSize:Float ?=null
        set(value) {
            field = value
            value?.let {
                findViewById<TextView>(R.id.tv_title)?.textSize = it
            }
        }
    var menuTextSize:Float?=null
        set(value) {
            field = value
            value?.let {
                findViewById<TextView>(R.id.tv_menu)?.textSize = it
            }
        }


    /**
     * Mode 0 shows white text on colorPrimary. Mode 1 shows a dark title and indigo menu text on
     * white. Mode 2 shows white text on the gradientColor drawable, but only if a gradient other
     * than -1 is stored. Any other value, including null, is saved without touching the views.
     */
    var toolbarColorMode: Int? = null
        set(value) {
            field = value
            when (value) {
                0 -> {
                    findViewById<TextView>(R.id.tv_title)?.setTextColor(ContextCompat.getColor(context, R.color.white))
                    findViewById<TextView>(R.id.tv_menu)?.setTextColor(ContextCompat.getColor(context, R.color.white))
                    findViewById<RelativeLayout>(R.id.rl_toolbar)?.background = ColorDrawable(ContextCompat.getColor(context, R.color.colorPrimary))
                }
                1 -> {//白色
                    findViewById<TextView>(R.id.tv_title)?.setTextColor(ContextCompat.getColor(context, R.color.text_black2))
                    findViewById<TextView>(R.id.tv_menu)?.setTextColor(ContextCompat.getColor(context, R.color.text_indigo2))
                    findViewById<RelativeLayout>(R.id.rl_toolbar)?.background = ColorDrawable(ContextCompat.getColor(context, R.color.white))
                }
                2 -> {
                    gradientColor?.let {
                        // Inside let this re-reads the property rather than using it. It only
                        // skips the sentinel -1, so 0 would reach getDrawable here, even though
                        // the gradientColor setter requires a value above 0.
                        if (gradientColor != -1) {
                            findViewById<TextView>(R.id.tv_title)?.setTextColor(ContextCompat.getColor(context, R.color.white))
                            findViewById<TextView>(R.id.tv_menu)?.setTextColor(ContextCompat.getColor(context, R.color.white))
                            findViewById<RelativeLayout>(R.id.rl_toolbar)?.background = ContextCompat.getDrawable(context, it)
                        }
                    }
                }
            }
        }

    /**
     * The check is != false, so null counts as dark as well. Either way this replaces the current
     * mode, which drops a gradient background's mode 2 from toolbarColorMode.
     */
    var darkMode: Boolean? = false
        set(value) {
            field = value
            if (value != false) {
                toolbarColorMode = 0
            } else {
                toolbarColorMode = 1
            }
        }

    /**
     * Passing null stores null but keeps whatever debounced listener the view already has.
     */
    var menuListener: (() -> Unit)? = null
        set(value) {
            field = value
            value?.let {
                findViewById<TextView>(R.id.tv_menu)?.apply {
                    setOnClickWithDebounce(it)
                }
            }
        }

    var navigationListener: (() -> Unit)? = null
        set(value) {
            field = value
            value?.let {
                findViewById<ImageView>(R.id.iv_navigation_icon)?.apply {
                    setOnClickWithDebounce(it)
                }
            }
        }

    var menuIconListener: (() -> Unit)? = null
        set(value) {
            field = value
            value?.let {
                findViewById<ImageView>(R.id.iv_menu_icon)?.apply {
                    setOnClickWithDebounce(it)
                }
            }
        }

    /**
     * The check is != false, so null also shows the red dot.
     */
    var redTipVisible: Boolean? = false
        set(value) {
            field = value
            if (value != false) {
                findViewById<ImageView>(R.id.iv_menu_icon_red_tip)?.visibility = View.VISIBLE
            } else {
                findViewById<ImageView>(R.id.iv_menu_icon_red_tip)?.visibility = View.GONE
            }
        }

    var navRedTipVisible: Boolean? = false
        set(value) {
            field = value
            if (value != false) {
                findViewById<ImageView>(R.id.iv_navigation_icon_red_tip)?.visibility = View.VISIBLE
            } else {
                findViewById<ImageView>(R.id.iv_navigation_icon_red_tip)?.visibility = View.GONE
            }
        }

    /**
     * Inflation has to come first, because every setter and findViewById call below relies on the
     * inflated children.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_toolbar, this)

        context.obtainStyledAttributes(attrs, R.styleable.CustomToolbar).apply {
            // The mode is set before gradientColor. For example, with mode 2 and a valid drawable,
            // the mode setter does nothing, because the gradient is still null. The next line's
            // gradientColor setter then sees mode 2 and applies the drawable.
            toolbarColorMode = getInt(R.styleable.CustomToolbar_toolbarColorMode, 0)
            gradientColor = getResourceId(R.styleable.CustomToolbar_gradientColor, -1)
            title = getString(R.styleable.CustomToolbar_title)
            menuText = getString(R.styleable.CustomToolbar_menuText)
            // These run after the color mode, so an explicit title and menu color replaces the
            // text colors that the mode just set; without one, the mode's colors stay.
            titleColor = getColor(R.styleable.CustomToolbar_titleColor, findViewById<TextView>(R.id.tv_title).currentTextColor)
            menuTextColor = getColor(R.styleable.CustomToolbar_menuTextColor, findViewById<TextView>(R.id.tv_menu).currentTextColor)
            // With no attribute, getFloat returns the defaults, so the title gets 18sp and the
            // menu 14sp.
            titleSize = getFloat(R.styleable.CustomToolbar_titleTextSize,18f)
            menuTextSize = getFloat(R.styleable.CustomToolbar_menuTextSize,14f)
            // When the attribute is missing, -1 is stored, and both this setter and the init block
            // skip it.
            navigationIcon = getResourceId(R.styleable.CustomToolbar_navigationIcon, -1)
            // The TypedArray is recycled before the later reads, which only use the property
            // values that were copied out of it.
            recycle()
        }

        // These lines push values the setters already applied. Repeating them leaves the views
        // unchanged.
        title?.let { findViewById<TextView>(R.id.tv_title)?.text = it }
        menuText?.let { findViewById<TextView>(R.id.tv_menu)?.text = it }

        titleColor?.let { findViewById<TextView>(R.id.tv_title)?.setTextColor(it) }
        menuTextColor?.let { findViewById<TextView>(R.id.tv_menu)?.setTextColor(it) }

        titleSize?.let { findViewById<TextView>(R.id.tv_title)?.textSize = it }
        menuTextSize?.let { findViewById<TextView>(R.id.tv_menu)?.textSize = it }

        navigationIcon?.let { if (it != -1) findViewById<ImageView>(R.id.iv_navigation_icon)?.setImageResource(it) }

        // This runs after the explicit colors were applied. So in mode 2 with a gradient other
        // than -1, the title and menu end up white even if titleColor or menuTextColor was given
        // in XML.
        gradientColor?.let {
            if (it != -1 && toolbarColorMode == 2) {
                findViewById<TextView>(R.id.tv_title)?.setTextColor(ContextCompat.getColor(context, R.color.white))
                findViewById<TextView>(R.id.tv_menu)?.setTextColor(ContextCompat.getColor(context, R.color.white))
                findViewById<RelativeLayout>(R.id.rl_toolbar)?.background = ContextCompat.getDrawable(context, it)
            }
        }
    }

    /**
     * Each call sets the text and a new debounced listener, and makes the end menu visible.
     * Nothing in this class hides it again.
     */
    fun setEndMenu(text: String, clickListener: OnClickListener) {
        findViewById<TextView>(R.id.tv_end_menu).text = text
        findViewById<TextView>(R.id.tv_end_menu).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_end_menu).setDebouncedClickListener(clickListener)
    }
}
