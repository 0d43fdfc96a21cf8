/*
 * Overlay base fixed at MIDDLE priority and never clickable.
 */
package com.fenrano.api;

import androidx.annotation.NonNull;

public abstract class SubOverlay extends Overlay {
    public SubOverlay(@NonNull GlRoot controller, @NonNull OverlayOptions options) {
        super(controller, options, OverlayPriority.MIDDLE, false);
    }

}
