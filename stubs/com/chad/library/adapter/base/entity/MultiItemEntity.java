/*
 * Stand-in for the list-adapter library BaseRecyclerViewAdapterHelper 2.9.x
 * (com.github.CymChad:BaseRecyclerViewAdapterHelper, not served on Maven Central): an item that
 * tells a multi-type adapter which layout type it is.
 */
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
