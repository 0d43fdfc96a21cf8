/*
 * setItems stores the labels and the listener, then builds a vertical list of item views and
 * passes it to the base dialog as its custom view. Clicking an item dismisses the dialog and
 * reports that item's label and index. Because the base class attaches the custom view only in
 * onCreate, setItems must be called before the dialog is first shown.
 */
package com.dorrenor.widget.dialog

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import android.app.Dialog

class BottomSelectDialog(ctx: Context) : BottomDialog(ctx) {
    private var items: List<String>? = null
    private var itemClickListener: ItemClickListener? = null

    fun interface ItemClickListener {
        fun itemClick(item: String, position: Int)
    }

    /**
     * A null list produces an empty container. Calling it again builds a new list and replaces the
     * stored custom view.
     */
    fun setItems(items: List<String>?, itemClickListener: ItemClickListener? = null): Dialog =
        apply {
            this@BottomSelectDialog.items = items
            this@BottomSelectDialog.itemClickListener = itemClickListener
            setCustomView(createItemList())
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    fun createItemList(): ViewGroup {
        val container = LinearLayout(ctx)
        container.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        container.removeAllViews()
        container.orientation = LinearLayout.VERTICAL

        items?.let {
            it.forEachIndexed { index, name ->
                container.addView(createItemView(name, index, it.size))
            }
        }
        return container
    }

    private fun createItemView(name: String, position: Int, size: Int): BottomSelectDialogItemView {
        val item = BottomSelectDialogItemView(ctx)
        // the last item has no separator line below it
        item.bindItem(name, position != size - 1)
        item.setOnClickListener {
            // dismiss is called before the listener runs, so the callback sees a dialog that is
            // already dismissed.
            it.let { dismiss(); itemClickListener?.itemClick(name, position) }
        }
        return item
    }
}
