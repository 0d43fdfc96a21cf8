/*
 * Copies only the color and z-index of a PolygonStyle into a new ColorLayer.ColorOptions on each
 * call; the GlRoot argument is unused.
 */
package com.fenrano.api;

import androidx.annotation.NonNull;

public final class CircleOptionAdapter implements OverlayOptionConverter<ColorLayer.ColorOptions, PolygonStyle> {
    @NonNull
    @Override
    public ColorLayer.ColorOptions convert(PolygonStyle model, GlRoot glViewManager) {
        ColorLayer.ColorOptions options = new ColorLayer.ColorOptions();
        options.setColor(model.getColor());
        options.setZIndexValue(model.getZIndex());
        return options;
    }
}
