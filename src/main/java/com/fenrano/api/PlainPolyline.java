/*
 * Keeps a polyline's points, color and width on the Java side and mirrors each change to the
 * renderer. PlainPolylineOptions gathers the initial values and the constructor copies them.
 * onPreAttach registers the polyline with renderTarget and stores the returned nativeId. Each
 * setter updates its field at once, then posts a GlRenderTask that applies the same value by
 * nativeId. Color and alpha are kept in step, so changing one rewrites the other.
 */
package com.fenrano.api;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.didi.map.outer.model.LatLng;

import java.util.Arrays;

public class PlainPolyline extends SubOverlay {

    @NonNull
    private LatLng[] points;
    private float width;
    private int color;

    public static class PlainPolylineOptions extends OverlayOptions {

        private int color;
        private float width;
        @NonNull
        private LatLng[] points = new LatLng[0];

        public void setColor(int color) {
            this.color = color;
        }

        public void setWidth(float width) {
            this.width = width;
        }

        public void setPoints(@NonNull LatLng[] points) {
            this.points = points;
        }

    }

    public PlainPolyline(@NonNull GlRoot root, @NonNull PlainPolylineOptions options) {
        super(root, options);
        color = options.color;
        // The array is copied so that later element replacements in the options' array do not
        // reach this polyline; getPoints copies again for the same reason.
        this.points = Arrays.copyOf(options.points, options.points.length);
        width = options.width;
    }

    @Override
    protected void applyAlpha(float alpha) {
        renderTarget.setElementElevation(nativeId, alpha);
    }

    public int getColor() {
        return color;
    }

    public float getWidth() {
        return width;
    }

    @Override
    protected void onPreAttach() {
        super.onPreAttach();
        // The id returned here is what every later render task and apply method passes back to
        // renderTarget.
        nativeId = renderTarget.addPolyline(
                points, color, width,
                computeIndex(host, zIndex), alpha, visible);
    }

    @Override
    protected void onPostDetach() {
        super.onPostDetach();
        // The id is saved first because the id is reset before the renderer call.
        final int e = nativeId;
        // -2 marks that no element is attached any more
        nativeId = -2;
        renderTarget.showElement(e);
    }

    @NonNull
    public LatLng[] getPoints() {
        return Arrays.copyOf(points, points.length);
    }

    @Override
    public void setAlpha(final float newAlpha) {
        if (alpha != newAlpha) {
            alpha = newAlpha;
            // Only the alpha channel of the stored color is replaced, with red, green and blue
            // kept; for example, newAlpha 0.5 gives (int) 127.5 = 127.
            color = Color.argb((int) (255 * newAlpha), Color.red(color), Color.green(color), Color.blue(color));
            postRenderEvent(new GlRenderTask() {
                @Override
                public void run() {
                    applyAlpha(newAlpha);
                }
            });
        }
    }

    public void setColor(final int newColor) {
        if (color != newColor) {
            color = newColor;
            // alpha is kept in the 0..1 range, as in setAlpha
            alpha = Color.alpha(newColor) / 255.0F;
            postRenderEvent(new GlRenderTask() {
                @Override
                public void run() {
                    renderTarget.setOffset(nativeId, newColor);
                }
            });
        }
    }

    public void setWidth(final float newWidth) {
        if (width != newWidth) {
            width = newWidth;
            postRenderEvent(new GlRenderTask() {
                @Override
                public void run() {
                    renderTarget.setElementTilt(nativeId, newWidth);
                }
            });
        }
    }

    @Override
    protected void applyVisible(boolean visible) {
        renderTarget.setElementSelectable(nativeId, visible);
    }

    public void setPoints(final LatLng[] newPoints) {
        // Unlike the other setters there is no equality check, so each call posts a render task.
        points = Arrays.copyOf(newPoints, newPoints.length);
        postRenderEvent(new GlRenderTask() {
            @Override
            public void run() {
                renderTarget.setElementPoints(nativeId, newPoints);
            }
        });
    }


    @Override
    protected void applyOptions(OverlayOptions options) {
        super.applyOptions(options);
        // Only color and width are reapplied from polyline options, and the points stay as they
        // are. Each setter posts a task only when its value actually changes.
        if (options instanceof PlainPolylineOptions) {
            PlainPolylineOptions polylineOptions = (PlainPolylineOptions) options;
            setColor(polylineOptions.color);
            setWidth(polylineOptions.width);
        }
    }

    /**
     * The polyline is not clickable.
     */
    @Override
    public final boolean isClickable() {
        return false;
    }

    /**
     * The polyline is not long clickable.
     */
    @Override
    public final boolean isLongClickable() {
        return false;
    }
}
