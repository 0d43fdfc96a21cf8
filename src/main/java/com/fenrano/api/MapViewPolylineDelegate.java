package com.fenrano.api;

import android.graphics.Rect;
import android.view.View;

import com.didi.map.alpha.adapt.MapUtil;
import com.didi.map.alpha.adapt.PolylineOverlay;
import com.didi.map.alpha.maps.internal.IPolylineDelegate;
import com.didi.map.alpha.maps.internal.PolylineControl;
import com.didi.map.base.RouteSectionWithName;
import com.didi.map.core.point.GeoPoint;
import com.didi.map.outer.model.LatLng;

import java.util.Arrays;
import java.util.List;

/**
 * Routes polyline calls, keyed by overlay id, to PolylineOverlay elements on a MapViewImpl. Every
 * lookup fails quietly: an unknown id, a non-polyline element, or a call after exit() returns
 * early, or returns null or an empty Rect.
 */
public final class MapViewPolylineDelegate implements IPolylineDelegate, HitTestListener {
    private MapViewImpl mapControl = null;

    /**
     * The view must be a MapViewImpl or the cast throws. The hit-test renderer for PolylineOverlay
     * is set only when none is registered, so the first delegate created keeps that role.
     */
    public MapViewPolylineDelegate(View paramView) {
        this.mapControl = (MapViewImpl) paramView;
        if (this.mapControl.getOverlayRenderer(PolylineOverlay.class) == null) {
            this.mapControl.setRenderedOverlayRenderer(PolylineOverlay.class, this);
        }
    }

    /**
     * Reports a hit only when the overlay has a click listener. It then forwards the polyline
     * linked to the overlay and the touch position converted to LatLng.
     */
    @Override
    public boolean isHit(MapElement paramMapElement, boolean paramBoolean, GeoPoint paramGeoPoint) {
        // Assumes this is only asked about PolylineOverlay elements, the class it was registered
        // for; any other element type throws here.
        PolylineOverlay localPolylineOverlay = (PolylineOverlay) paramMapElement;
        CarMarker.PolylineClickListener clickListener = localPolylineOverlay.getOnPolylineClickListener();
        if (clickListener != null) {
            LatLng localLatLng = MapUtil.getLatLngFromGeoPoint(paramGeoPoint);
            clickListener.onPolylineClick(localPolylineOverlay.getPolyline(), localLatLng);
            return true;
        }
        return false;
    }

    /**
     * Returns null after exit() or when the map refuses the overlay.
     */
    @Override
    public NaviRouteLine addPolyline(NaviRouteLineOptions paramNaviRouteLineOptions, PolylineControl paramPolylineControl) {
        if (this.mapControl == null) {
            return null;
        }
        final PolylineOverlay localPolylineOverlay = new PolylineOverlay(this.mapControl);
        // Options are applied and populated before addOverlay, so the overlay is complete when it
        // first enters the map.
        localPolylineOverlay.setPolylineOptions(paramNaviRouteLineOptions);
        localPolylineOverlay.populate();
        if (this.mapControl.addOverlay(localPolylineOverlay)) {
            this.mapControl.getMap().requestRender();
            // The route line takes the overlay's id, which later calls use to find the overlay
            // again. Linking it back lets isHit hand it to the click listener.
            final NaviRouteLine localNaviRouteLine = new NaviRouteLine(paramNaviRouteLineOptions, paramPolylineControl, localPolylineOverlay.getId());
            localPolylineOverlay.setPolyline(localNaviRouteLine);
            return localNaviRouteLine;
        }
        return null;
    }

    @Override
    public void addRouteName(String paramString, List<RouteSectionWithName> paramList) {
    }

    /**
     * Removes every PolylineOverlay on the map, including ones this delegate did not add.
     */
    @Override
    public void clearPolylines() {
        MapViewImpl mapControl = this.mapControl;
        if (mapControl != null) {
            mapControl.removeOverlaysOfType(PolylineOverlay.class);
        }
    }

    @Override
    public void deleteRouteName(long paramLong) {
    }

    /**
     * After this, calls that check the map return early. getBound does not check, so it must not
     * be called after exit().
     */
    public void exit() {
        this.mapControl.removeOverlayRenderer(PolylineOverlay.class);
        this.mapControl = null;
    }

    /**
     * Returns an empty Rect, not null, for an unknown id or a non-polyline element.
     */
    @Override
    public Rect getBound(String paramString) {
        Rect localRect = null;
        MapElement localMapElement;
        synchronized (this.mapControl.lock) {
            localMapElement = this.mapControl.findOverlayById(paramString);
            if ((localMapElement == null) || (!(localMapElement instanceof PolylineOverlay))) {
                return new Rect();
            }
            localRect = ((PolylineOverlay) localMapElement).getBound();
            return localRect;
        }
    }

    /**
     * Any exception during the lookup is printed and swallowed, and an empty Rect is returned.
     */
    @Override
    public Rect getNaviRouteLineVisibleRect(String paramString) {
        Rect localRect2;
        MapViewImpl mapControl = this.mapControl;
        if (mapControl == null) {
            return new Rect();
        }
        try {
            synchronized (mapControl.lock) {
                MapElement localMapElement = this.mapControl.findOverlayById(paramString);
                if (localMapElement == null) {
                    return new Rect();
                }
                if (!(localMapElement instanceof PolylineOverlay)) {
                    return new Rect();
                }
                localRect2 = ((PolylineOverlay) localMapElement).getNaviRouteLineVisibleRect();
                return localRect2;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new Rect();
    }

    /**
     * Same as the single-argument form but without the exception guard, so failures from the
     * overlay propagate to the caller.
     */
    @Override
    public Rect getNaviRouteLineVisibleRect(String paramString, int paramInt) {
        MapViewImpl mapControl = this.mapControl;
        if (mapControl == null) {
            return new Rect();
        }
        synchronized (mapControl.lock) {
            MapElement localMapElement = this.mapControl.findOverlayById(paramString);
            if (localMapElement == null) {
                return new Rect();
            }
            if (!(localMapElement instanceof PolylineOverlay)) {
                return new Rect();
            }
            Rect localRect = ((PolylineOverlay) localMapElement).getNaviRouteLineVisibleRect(paramInt);
            return localRect;
        }
    }

    /**
     * Returns null when the map is gone, the id is unknown, or the element is not a polyline.
     */
    @Override
    public GeoPoint getTrueInsertPoint(String paramString) {
        MapViewImpl mapControl = this.mapControl;
        if (mapControl == null) {
            return null;
        }
        GeoPoint localGeoPoint = null;
        MapElement localMapElement;
        synchronized (mapControl.lock) {
            localMapElement = this.mapControl.findOverlayById(paramString);
            if (localMapElement == null) {
                return null;
            }
            if (!(localMapElement instanceof PolylineOverlay)) {
                return null;
            }
            localGeoPoint = ((PolylineOverlay) localMapElement).getTrueInsertPoint();
            return localGeoPoint;
        }
    }

    @Override
    public void insertPoint(String paramString, int paramInt1, LatLng paramLatLng, int paramInt2) {
        MapViewImpl mapControl = this.mapControl;
        if (mapControl == null) {
            return;
        }
        // The lookup and the change both happen under the map's lock, so no other holder of the
        // lock sees the overlay between them. The render request is made after the lock is
        // released.
        synchronized (mapControl.lock) {
            MapElement localMapElement = this.mapControl.findOverlayById(paramString);
            if (localMapElement == null) {
                return;
            }
            if (!(localMapElement instanceof PolylineOverlay)) {
                return;
            }
            ((PolylineOverlay) localMapElement).insertPoint(paramInt1, paramLatLng, paramInt2);
        }
        this.mapControl.getMap().requestRender();
    }

    /**
     * Turn arrows change what is drawn, so populate() is re-run before the render request, as in
     * addPolyline.
     */
    @Override
    public void polyline_addTurnArrow(String paramString, int paramInt1, int paramInt2, int paramInt3) {
        MapViewImpl mapControl = this.mapControl;
        if (mapControl == null) {
            return;
        }
        synchronized (mapControl.lock) {
            MapElement localMapElement = this.mapControl.findOverlayById(paramString);
            if (localMapElement == null) {
                return;
            }
            if (!(localMapElement instanceof PolylineOverlay)) {
                return;
            }
            PolylineOverlay localPolylineOverlay = (PolylineOverlay) localMapElement;
            localPolylineOverlay.addTurnArrow(paramInt1, paramInt2, paramInt3);
            localPolylineOverlay.populate();
        }
        this.mapControl.getMap().requestRender();
    }

    @Override
    public void polyline_cleanTurnArrow(String paramString) {
        MapViewImpl mapControl = this.mapControl;
        if (mapControl == null) {
            return;
        }
        synchronized (mapControl.lock) {
            MapElement localMapElement = this.mapControl.findOverlayById(paramString);
            if (localMapElement == null) {
                return;
            }
            if (!(localMapElement instanceof PolylineOverlay)) {
                return;
            }
            PolylineOverlay localPolylineOverlay = (PolylineOverlay) localMapElement;
            localPolylineOverlay.cleanTurnArrow();
            localPolylineOverlay.populate();
        }
        this.mapControl.getMap().requestRender();
    }

    @Override
    public int[][] polyline_getColors(String paramString) {
        int[][] arrayOfInt2;
        MapViewImpl mapControl = this.mapControl;
        if (mapControl == null) {
            return null;
        }
        synchronized (mapControl.lock) {
            MapElement localMapElement = this.mapControl.findOverlayById(paramString);
            if (localMapElement == null) {
                return null;
            }
            if (!(localMapElement instanceof PolylineOverlay)) {
                return null;
            }
            arrayOfInt2 = ((PolylineOverlay) localMapElement).getColors();
            return arrayOfInt2;
        }
    }

    /**
     * Removal goes straight to the map without taking the lock here.
     */
    @Override
    public void polyline_remove(String paramString) {
        MapViewImpl mapControl = this.mapControl;
        if (mapControl == null) {
            return;
        }
        mapControl.removeOverlayById(paramString, true);
        this.mapControl.getMap().requestRender();
    }

    @Override
    public void polyline_setAboveMaskLayer(String paramString, boolean paramBoolean) {
        MapViewImpl mapControl = this.mapControl;
        if (mapControl == null) {
            return;
        }
        synchronized (mapControl.lock) {
            MapElement localMapElement = this.mapControl.findOverlayById(paramString);
            if (localMapElement == null) {
                return;
            }
            if (!(localMapElement instanceof PolylineOverlay)) {
                return;
            }
            PolylineOverlay localPolylineOverlay = (PolylineOverlay) localMapElement;
            localPolylineOverlay.setAboveMaskLayer(paramBoolean);
            localPolylineOverlay.populate();
        }
        this.mapControl.getMap().requestRender();
    }

    @Override
    public void polyline_setAlpha(String paramString, float paramFloat) {
        MapViewImpl mapControl = this.mapControl;
        if (mapControl == null) {
            return;
        }
        synchronized (mapControl.lock) {
            MapElement localMapElement = this.mapControl.findOverlayById(paramString);
            if (localMapElement == null) {
                return;
            }
            if (!(localMapElement instanceof PolylineOverlay)) {
                return;
            }
            PolylineOverlay localPolylineOverlay = (PolylineOverlay) localMapElement;
            localPolylineOverlay.setAlpha(paramFloat);
            localPolylineOverlay.populate();
        }
        this.mapControl.getMap().requestRender();
    }

    @Override
    public void polyline_setArrow(String paramString, boolean paramBoolean) {
        MapViewImpl mapControl = this.mapControl;
        if (mapControl == null) {
            return;
        }
        synchronized (mapControl.lock) {
            MapElement localMapElement = this.mapControl.findOverlayById(paramString);
            if (localMapElement == null) {
                return;
            }
            if (!(localMapElement instanceof PolylineOverlay)) {
                return;
            }
            PolylineOverlay localPolylineOverlay = (PolylineOverlay) localMapElement;
            localPolylineOverlay.setArrow(paramBoolean);
            localPolylineOverlay.populate();
        }
        this.mapControl.getMap().requestRender();
    }

    /**
     * Applies to any MapElement with this id, not only polylines.
     */
    @Override
    public void polyline_setColor(String paramString, int paramInt) {
        MapViewImpl mapControl = this.mapControl;
        if (mapControl == null) {
            return;
        }
        synchronized (mapControl.lock) {
            MapElement localMapElement = this.mapControl.findOverlayById(paramString);
            if (localMapElement == null) {
                return;
            }
            // Sets the element's stroke colour; multi-colour routes go through polyline_setColors.
            localMapElement.setStrokeColor(paramInt);
            localMapElement.populate();
        }
        this.mapControl.getMap().requestRender();
    }

    @Override
    public void polyline_setColors(String paramString, int[] paramArrayOfInt1, int[] paramArrayOfInt2) {
        MapViewImpl mapControl = this.mapControl;
        if (mapControl == null) {
            return;
        }
        synchronized (mapControl.lock) {
            MapElement localMapElement = this.mapControl.findOverlayById(paramString);
            if (localMapElement == null) {
                return;
            }
            if (!(localMapElement instanceof PolylineOverlay)) {
                return;
            }
            PolylineOverlay localPolylineOverlay = (PolylineOverlay) localMapElement;
            localPolylineOverlay.setColors(paramArrayOfInt1, paramArrayOfInt2);
            localPolylineOverlay.populate();
        }
        this.mapControl.getMap().requestRender();
    }

    @Override
    public void polyline_setCustomerColorTexture(String paramString1, String paramString2, String paramString3, int paramInt) {
        MapViewImpl mapControl = this.mapControl;
        if (mapControl == null) {
            return;
        }
        synchronized (mapControl.lock) {
            MapElement localMapElement = this.mapControl.findOverlayById(paramString1);
            if (localMapElement == null) {
                return;
            }
            if (!(localMapElement instanceof PolylineOverlay)) {
                return;
            }
            PolylineOverlay localPolylineOverlay = (PolylineOverlay) localMapElement;
            localPolylineOverlay.setCustomerColorTexture(paramString2, paramString3, paramInt);
            localPolylineOverlay.populate();
        }
        this.mapControl.getMap().requestRender();
    }

    @Override
    public void polyline_setGeodesic(String paramString, boolean paramBoolean) {
    }

    @Override
    public void polyline_setLineCap(String paramString, boolean paramBoolean) {
        MapViewImpl mapControl = this.mapControl;
        if (mapControl == null) {
            return;
        }
        synchronized (mapControl.lock) {
            MapElement localMapElement = this.mapControl.findOverlayById(paramString);
            if (localMapElement == null) {
                return;
            }
            if (!(localMapElement instanceof PolylineOverlay)) {
                return;
            }
            PolylineOverlay localPolylineOverlay = (PolylineOverlay) localMapElement;
            localPolylineOverlay.setDrawLineCap(paramBoolean);
            localPolylineOverlay.populate();
        }
        this.mapControl.getMap().requestRender();
    }

    /**
     * An IndexOutOfBoundsException from the overlay is swallowed. populate() and the render still
     * run on whatever state the overlay was left in.
     */
    @Override
    public void polyline_setOriginPoints(String paramString, List<LatLng> paramList) {
        MapViewImpl mapControl = this.mapControl;
        if (mapControl == null) {
            return;
        }
        synchronized (mapControl.lock) {
            MapElement localMapElement = this.mapControl.findOverlayById(paramString);
            if (localMapElement == null) {
                return;
            }
            if (!(localMapElement instanceof PolylineOverlay)) {
                return;
            }
            PolylineOverlay localPolylineOverlay = (PolylineOverlay) localMapElement;
            try {
                localPolylineOverlay.setOriginPoints(paramList);
            } catch (IndexOutOfBoundsException localIndexOutOfBoundsException) {
            }
            localPolylineOverlay.populate();
        }
        this.mapControl.getMap().requestRender();
    }

    /**
     * Same contract as polyline_setOriginPoints: index errors are swallowed and the overlay is
     * repopulated anyway.
     */
    @Override
    public void polyline_setPoints(String paramString, List<LatLng> paramList) {
        MapViewImpl mapControl = this.mapControl;
        if (mapControl == null) {
            return;
        }
        synchronized (mapControl.lock) {
            MapElement localMapElement = this.mapControl.findOverlayById(paramString);
            if (localMapElement == null) {
                return;
            }
            if (!(localMapElement instanceof PolylineOverlay)) {
                return;
            }
            PolylineOverlay localPolylineOverlay = (PolylineOverlay) localMapElement;
            try {
                localPolylineOverlay.setPoints(paramList);
            } catch (IndexOutOfBoundsException localIndexOutOfBoundsException) {
            }
            localPolylineOverlay.populate();
        }
        this.mapControl.getMap().requestRender();
    }

    /**
     * The two int arrays are ignored; only the points are applied.
     */
    @Override
    public void polyline_setPoints(String paramString, List<LatLng> paramList, int[] paramArrayOfInt1, int[] paramArrayOfInt2) {
        polyline_setPoints(paramString, paramList);
    }

    /**
     * The array is wrapped as a list without copying; a null array throws before any lookup.
     */
    @Override
    public void polyline_setPoints(String paramString, LatLng[] paramArrayOfLatLng, int[] paramArrayOfInt1, int[] paramArrayOfInt2) {
        polyline_setPoints(paramString, Arrays.asList(paramArrayOfLatLng), paramArrayOfInt1, paramArrayOfInt2);
    }

    /**
     * Like polyline_setColor, this accepts any MapElement with the id, not only polylines.
     */
    @Override
    public void polyline_setVisible(String paramString, boolean paramBoolean) {
        MapViewImpl mapControl = this.mapControl;
        if (mapControl == null) {
            return;
        }
        synchronized (mapControl.lock) {
            MapElement localMapElement = this.mapControl.findOverlayById(paramString);
            if (localMapElement == null) {
                return;
            }
            localMapElement.setVisible(paramBoolean);
            localMapElement.populate();
        }
        this.mapControl.getMap().requestRender();
    }

    @Override
    public void polyline_setWidth(String paramString, float paramFloat) {
        MapViewImpl mapControl = this.mapControl;
        if (mapControl == null) {
            return;
        }
        synchronized (mapControl.lock) {
            MapElement localMapElement = this.mapControl.findOverlayById(paramString);
            if (localMapElement == null) {
                return;
            }
            if (!(localMapElement instanceof PolylineOverlay)) {
                return;
            }
            PolylineOverlay localPolylineOverlay = (PolylineOverlay) localMapElement;
            localPolylineOverlay.setStrokeWidth(paramFloat);
            localPolylineOverlay.populate();
        }
        this.mapControl.getMap().requestRender();
    }

    /**
     * The overlay's own z-index is set under the lock. The map's draw order is then moved to match
     * after the lock is released.
     */
    @Override
    public void polyline_setZIndex(String paramString, float paramFloat) {
        MapViewImpl mapControl = this.mapControl;
        if (mapControl == null) {
            return;
        }
        synchronized (mapControl.lock) {
            MapElement localMapElement = this.mapControl.findOverlayById(paramString);
            if (localMapElement == null) {
                return;
            }
            if (!(localMapElement instanceof PolylineOverlay)) {
                return;
            }
            PolylineOverlay localPolylineOverlay = (PolylineOverlay) localMapElement;
            localPolylineOverlay.setZIndex(paramFloat);
            localPolylineOverlay.populate();
        }
        // Reordering happens outside the lock, so the overlay's z value is already updated before
        // its position in the map changes.
        this.mapControl.moveOverlayToZIndex(paramString, paramFloat);
        this.mapControl.getMap().requestRender();
    }

    /**
     * Passes the id straight to the map; no overlay lookup is involved.
     */
    @Override
    public void removeRoadName(long paramLong) {
        MapViewImpl mapControl = this.mapControl;
        if (mapControl == null) {
            return;
        }
        mapControl.mMapRenderEngine.getJniWrapper().deleteRouteBubble(paramLong);
    }

    /**
     * Unlike polyline_setAlpha, this does not re-run populate() before requesting a render.
     */
    @Override
    public void setAlpha(String paramString, float paramFloat) {
        MapViewImpl mapControl = this.mapControl;
        if (mapControl == null) {
            return;
        }
        synchronized (mapControl.lock) {
            MapElement localMapElement = this.mapControl.findOverlayById(paramString);
            if (localMapElement == null) {
                return;
            }
            if (!(localMapElement instanceof PolylineOverlay)) {
                return;
            }
            PolylineOverlay localPolylineOverlay = (PolylineOverlay) localMapElement;
            localPolylineOverlay.setAlpha(paramFloat);
        }
        this.mapControl.getMap().requestRender();
    }

    /**
     * Index errors are swallowed and the overlay is still repopulated. No render is requested
     * here.
     */
    @Override
    public void setBoTrafficUpdate(String paramString, boolean paramBoolean) {
        MapViewImpl mapControl = this.mapControl;
        if (mapControl == null) {
            return;
        }
        synchronized (mapControl.lock) {
            MapElement localMapElement = this.mapControl.findOverlayById(paramString);
            if (localMapElement == null) {
                return;
            }
            if (!(localMapElement instanceof PolylineOverlay)) {
                return;
            }
            PolylineOverlay localPolylineOverlay = (PolylineOverlay) localMapElement;
            try {
                localPolylineOverlay.setBoTrafficUpdate(paramBoolean);
            } catch (IndexOutOfBoundsException localIndexOutOfBoundsException) {
            }
            localPolylineOverlay.populate();
        }
    }

    /**
     * Only sets the erase flag; no populate() is run before the render request.
     */
    @Override
    public void setNaviRouteLineErase(String paramString, boolean paramBoolean) {
        MapViewImpl mapControl = this.mapControl;
        if (mapControl == null) {
            return;
        }
        synchronized (mapControl.lock) {
            MapElement localMapElement = this.mapControl.findOverlayById(paramString);
            if (localMapElement == null) {
                return;
            }
            if (!(localMapElement instanceof PolylineOverlay)) {
                return;
            }
            ((PolylineOverlay) localMapElement).setNaviRouteLineErase(paramBoolean);
        }
        this.mapControl.getMap().requestRender();
    }

    /**
     * The listener is stored on the overlay itself; non-polyline elements are skipped without
     * error.
     */
    @Override
    public void setOnPolylineClickListener(String paramString, CarMarker.PolylineClickListener paramPolylineClickListener) {
        MapViewImpl mapControl = this.mapControl;
        if (mapControl == null) {
            return;
        }
        synchronized (mapControl.lock) {
            MapElement localMapElement = this.mapControl.findOverlayById(paramString);
            if (localMapElement == null) {
                return;
            }
            if (localMapElement instanceof PolylineOverlay) {
                ((PolylineOverlay) localMapElement).setOnPolylineClickListener(paramPolylineClickListener);
            }
        }
    }

    /**
     * Replaces the options without re-running populate(), unlike addPolyline.
     */
    @Override
    public void setPolylineOptions(String paramString, NaviRouteLineOptions paramNaviRouteLineOptions) {
        MapViewImpl mapControl = this.mapControl;
        if (mapControl == null) {
            return;
        }
        synchronized (mapControl.lock) {
            MapElement localMapElement = this.mapControl.findOverlayById(paramString);
            if (localMapElement == null) {
                return;
            }
            if (localMapElement instanceof PolylineOverlay) {
                ((PolylineOverlay) localMapElement).setPolylineOptions(paramNaviRouteLineOptions);
            }
        }
        this.mapControl.getMap().requestRender();
    }

    /**
     * The animation argument is dereferenced only when the id names a polyline, so a null argument
     * fails only in that case. No render is requested.
     */
    @Override
    public void startAnimation(String paramString, InfoWindowAnimation paramInfoWindowAnimation) {
        MapViewImpl mapControl = this.mapControl;
        if (mapControl == null) {
            return;
        }
        synchronized (mapControl.lock) {
            MapElement localMapElement = this.mapControl.findOverlayById(paramString);
            if (localMapElement == null) {
                return;
            }
            if (localMapElement instanceof PolylineOverlay) {
                PolylineOverlay localPolylineOverlay = (PolylineOverlay) localMapElement;
                localPolylineOverlay.startAnimation(paramInfoWindowAnimation.animation);
            }
        }
    }
}
