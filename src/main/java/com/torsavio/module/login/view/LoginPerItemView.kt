/*
 * Builds a horizontal row by inflating the card layout into itself in init. bind then fills the
 * icon and two texts, and can be called again to refill the same card.
 */
package com.torsavio.module.login.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.torsavio.module.login.R

/**
 * One card of the permission page: an icon, the permission's name and why it is asked for.
 */
class LoginPerItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // Twelve density-independent pixels converted to pixels, for example 36 px top and bottom
        // at density 3. toInt truncates, so density 2.625 gives 31 rather than 31.5.
        val padding = (12 * resources.displayMetrics.density).toInt()
        setPadding(0, padding, 0, padding)
        // attachToRoot is true, so the layout's views become children of this row.
        LayoutInflater.from(context).inflate(R.layout.login_per_item, this, true)
    }

    /**
     * Fills the card and returns it, so it can be added to a container in one call.
     */
    fun bind(@DrawableRes icon: Int, title: String, desc: String): View {
        findViewById<ImageView>(R.id.login_per_item_icon).setImageResource(icon)
        findViewById<TextView>(R.id.login_per_item_title).text = title
        findViewById<TextView>(R.id.login_per_item_desc).text = desc
        return this
    }
}
