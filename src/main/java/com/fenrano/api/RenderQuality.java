/*
 * Offers three quality levels with scale factors 0.5, 1.0 and 1.5.
 */
package com.fenrano.api;

public enum RenderQuality {
    LOW(0.5f),
    NORMAL(1.0f),
    HIGH(1.5f);

    private float scale;

    RenderQuality(float scale) {
        this.scale = scale;
    }

    public float getScale() {
        return scale;
    }
}
