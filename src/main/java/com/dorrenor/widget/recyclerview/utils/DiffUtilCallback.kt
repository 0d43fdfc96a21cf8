/*
 * Feeds two lists to DiffUtil by index. Identity and contents both use equals, so an item whose
 * fields change counts as a removal plus an insertion, not as a change.
 */
package com.dorrenor.widget.recyclerview.utils

import androidx.recyclerview.widget.DiffUtil

/**
 * 差分
 */
class DiffUtilCallback<T>(private val oldList: List<T>, private val newList: List<T>) :
    DiffUtil.Callback() {
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun getOldListSize(): Int {
        return oldList.size
    }
}
