/*
 * View extension properties that search the receiver's subtree for the order item's texts and tag
 * view by id, from the ordermodule R. Each read repeats findViewById, so reading the same view
 * many times repeats the search each time; a missing id throws.
 */
package kotlinx.android.synthetic.main.order_item_view.view

import com.dorrenor.ordermodule.R

/**
 * Accessors for the views of layout order_item_view that its users read (what the
 * kotlin-android-extensions plugin would generate).
 */
val android.view.View.orderDate: android.widget.TextView
    get() = findViewById(R.id.orderDate)

val android.view.View.orderTime: android.widget.TextView
    get() = findViewById(R.id.orderTime)

val android.view.View.orderTag: android.widget.TextView
    get() = findViewById(R.id.orderTag)

val android.view.View.orderSource: android.widget.TextView
    get() = findViewById(R.id.orderSource)

/**
 * The only accessor here typed as TagView; the rest are TextView.
 */
val android.view.View.tag_no_load: com.dorrenor.widget.tag.TagView
    get() = findViewById(R.id.tag_no_load)

val android.view.View.containsServerFeeTag: android.widget.TextView
    get() = findViewById(R.id.containsServerFeeTag)

val android.view.View.orderStatus: android.widget.TextView
    get() = findViewById(R.id.orderStatus)

val android.view.View.orderAddressStart: android.widget.TextView
    get() = findViewById(R.id.orderAddressStart)

val android.view.View.orderAddressEnd: android.widget.TextView
    get() = findViewById(R.id.orderAddressEnd)

