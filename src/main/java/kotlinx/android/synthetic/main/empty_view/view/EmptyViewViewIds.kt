/*
 * View extensions finding the empty icon and text under the receiver by id, repeating the search
 * on each read.
 */
package kotlinx.android.synthetic.main.empty_view.view

import com.dorrenor.ordermodule.R

/**
 * Accessors for the views of layout empty_view that its users read (what the
 * kotlin-android-extensions plugin would generate).
 */
val android.view.View.emptyIcon: android.widget.ImageView
    get() = findViewById(R.id.emptyIcon)

val android.view.View.emptyText: android.widget.TextView
    get() = findViewById(R.id.emptyText)

