/* Stands in for the native map engine (not rebuilt): state only, draws nothing. */
package com.fenrano.api;

public interface OnAnnotationClickListener {
    void onAnnotationClick(MapAnnotation annotation);

    void onOverlayClick(OverlayItem overlay);
}
