/*
 * Stand-in for the list-adapter library BaseRecyclerViewAdapterHelper 2.9.x (not served on Maven
 * Central): an item with child items that an adapter can expand and collapse.
 */
package com.chad.library.adapter.base.entity;

import java.util.List;

public interface IExpandable<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();

    /** Level of the item in the tree; the adapter expands lower levels first. */
    int getLevel();
}
