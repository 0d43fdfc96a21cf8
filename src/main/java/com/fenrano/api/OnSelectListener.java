package com.fenrano.api;

/**
 * MarkerOverlay.onTap passes itself here, only when a tap lands inside it.
 */
public interface OnSelectListener {
    /*
     * callback when the item being selected
     */
    void onSelect(Object object);
}
