package com.fenrano.api;

import androidx.annotation.NonNull;

import com.didi.hawaii.mapsdkv2.core.RouteName;
import com.didi.map.outer.model.LatLng;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A road line on the GL map: the route's points coloured by segments (colors[i] from point index
 * indices[i]) with a texture, and the road names along it.
 */
public class RoadPolyline extends SubOverlay {

    @NonNull
    private LatLng[] points;
    @NonNull
    private int[] indices;
    @NonNull
    private int[] colors;
    @NonNull
    private Texture texture;
    private float width;
    private final int routeStyle;
    private long routeId;
    private RouteName[] routeNames;

    public static class RoadPolylineOptions extends OverlayOptions {
        @NonNull
        private LatLng[] routePoints = new LatLng[0];
        @NonNull
        private LatLng[] points = new LatLng[0];
        private float width;
        private int routeStyle;
        private boolean showArrow;
        private int lineType;
        @NonNull
        private int[] indices = new int[0];
        @NonNull
        private int[] colors = new int[0];
        @NonNull
        private Texture texture = MapConstants.COLOR_TEXTURE;
        private long routeId;
        private RouteName[] routeNames;

        public void setRoutePoints(@NonNull LatLng[] routePoints) {
            this.routePoints = routePoints;
        }

        public void setPoints(@NonNull LatLng[] points) {
            this.points = points;
        }

        public void setWidth(float width) {
            this.width = width;
        }

        public void setRouteStyle(int routeStyle) {
            this.routeStyle = routeStyle;
        }

        public void setShowArrow(boolean showArrow) {
            this.showArrow = showArrow;
        }

        public void setLineType(int lineType) {
            this.lineType = lineType;
        }

        public void setColors(@NonNull int[] indices, @NonNull int[] colors, @NonNull Texture texture) {
            this.indices = indices;
            this.colors = colors;
            this.texture = texture;
        }

        public void setRouteId(long routeId) {
            this.routeId = routeId;
        }

        public void setRouteNames(RouteName[] routeNames) {
            this.routeNames = routeNames;
        }
    }

    public RoadPolyline(@NonNull GlRoot root, @NonNull RoadPolylineOptions options) {
        super(root, options);
        // Copied so later changes to the caller's arrays do not reach this line.
        points = Arrays.copyOf(options.points, options.points.length);
        indices = options.indices.clone();
        colors = options.colors.clone();
        texture = options.texture;
        width = options.width;
        routeStyle = options.routeStyle;
        routeId = options.routeId;
        routeNames = options.routeNames;
    }

    @Override
    protected void onPreAttach() {
        super.onPreAttach();
        nativeId = renderTarget.addRoute(points, indices, colors, texture.getKey(), width,
                computeIndex(host, zIndex), alpha, visible, false, routeStyle);
        if (routeNames != null) {
            renderTarget.setRouteNames(nativeId, routeId, routeNames, points);
        }
    }

    @Override
    protected void onPostDetach() {
        super.onPostDetach();
        final int e = nativeId;
        // -2 marks that no element is attached any more
        nativeId = -2;
        renderTarget.removeRoute(e);
    }

    @Override
    protected void applyAlpha(float alpha) {
        renderTarget.setElementMaxZoom(nativeId, alpha);
    }

    @Override
    protected void applyVisible(boolean visible) {
        renderTarget.setElementSelectable(nativeId, visible);
    }

    @NonNull
    public LatLng[] getPoints() {
        return Arrays.copyOf(points, points.length);
    }

    /** The point index the coloured line starts from, -1 when it has no segments. */
    public int getVisibleStartIndex() {
        return indices.length > 0 ? indices[0] : -1;
    }

    /** New points with their segment start indexes and colours, drawn with the same texture. */
    public void setPoints(@NonNull final LatLng[] newPoints, @NonNull final int[] newIndices, @NonNull final int[] newColors) {
        points = Arrays.copyOf(newPoints, newPoints.length);
        indices = newIndices.clone();
        colors = newColors.clone();
        postRenderEvent(new GlRenderTask() {
            @Override
            public void run() {
                renderTarget.setElementStyle(nativeId, newPoints, newIndices, newColors, texture.getKey());
            }
        });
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

    public void setRouteNames(final RouteName[] names, final long id) {
        routeNames = names;
        routeId = id;
        final LatLng[] at = points;
        postRenderEvent(new GlRenderTask() {
            @Override
            public void run() {
                renderTarget.setRouteNames(nativeId, id, names, at);
            }
        });
    }

    public void clearRouteNames() {
        setRouteNames(new RouteName[0], routeId);
    }

    /**
     * The line is not clickable.
     */
    @Override
    public final boolean isClickable() {
        return false;
    }

    /**
     * The line is not long clickable.
     */
    @Override
    public final boolean isLongClickable() {
        return false;
    }

    // Kept on the line only: the renderer has no form for turn arrows, border colours, the direction
    // arrow, line caps or the erased part behind the car.
    private int[] borderColors = new int[0];
    private final List<int[]> turnArrows = new ArrayList<>();
    private boolean arrow;
    private boolean squareCap;
    private boolean routeErase;
    private int insertIndex = -1;
    private LatLng insertedPoint;

    /** The car's point on the line, put in before point index (count points of the line passed). */
    public void insertPoint(int index, int count, LatLng point) {
        insertIndex = index;
        insertedPoint = point;
    }

    public void addTurnArrow(int arrowNum, int resId, int height) {
        turnArrows.add(new int[]{arrowNum, resId, height});
    }

    public void clearTurnArrow() {
        turnArrows.clear();
    }

    @NonNull
    public int[] getColors() {
        return colors.clone();
    }

    @NonNull
    public int[] getBorderColors() {
        return borderColors.clone();
    }

    public void setArrow(boolean arrow) {
        this.arrow = arrow;
    }

    /** New segment colours on the same segment starts; the border colours stay on the line. */
    public void setColors(@NonNull final int[] newColors, @NonNull int[] newBorderColors) {
        colors = newColors.clone();
        borderColors = newBorderColors.clone();
        final LatLng[] p = points;
        final int[] at = indices;
        postRenderEvent(new GlRenderTask() {
            @Override
            public void run() {
                renderTarget.setElementStyle(nativeId, p, at, newColors, texture.getKey());
            }
        });
    }

    public void setTexture(@NonNull final Texture newTexture) {
        texture = newTexture;
        final LatLng[] p = points;
        final int[] i = indices;
        final int[] c = colors;
        postRenderEvent(new GlRenderTask() {
            @Override
            public void run() {
                renderTarget.setElementStyle(nativeId, p, i, c, newTexture.getKey());
            }
        });
    }

    public void setLineCap(boolean square) {
        squareCap = square;
    }

    public void setRouteErase(boolean erase) {
        routeErase = erase;
    }
}
