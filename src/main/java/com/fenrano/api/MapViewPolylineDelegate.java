/*
 * Connects route-line requests to PolylineOverlay elements on a MapViewImpl. addPolyline builds
 * and populates an overlay, adds it to the map and returns a NaviRouteLine carrying the overlay
 * id, which every later call uses to find the overlay again. Most mutators share one pattern:
 * check the map reference, take mapControl.lock, look up the id, return early if it is missing or
 * not a PolylineOverlay, apply the change and usually populate(), then release the lock before
 * requestRender. The delegate is also the hit-test renderer for PolylineOverlay, turning taps into
 * click-listener calls.
 */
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
    /**
     * Set once in the constructor and cleared by exit; most methods copy it to a local for the
     * null check and the lock, then read the field again inside.
     */
    private MapViewImpl mapControl = null;

    /**
     * The view must be a MapViewImpl or the cast throws. The hit-test renderer for PolylineOverlay
     * is set only when none is registered, so the first delegate created keeps that role.
     */
    public MapViewPolylineDelegate(View view) {
        this.mapControl = (MapViewImpl) view;
        if (this.mapControl.getOverlayRenderer(PolylineOverlay.class) == null) {
            // Registers this object against PolylineOverlay; exit later removes the registration
            // by class, whichever delegate made it.
            this.mapControl.setRenderedOverlayRenderer(PolylineOverlay.class, this);
        }
    }

    /**
     * Reports a hit only when the overlay has a click listener. It then forwards the polyline
     * linked to the overlay and the touch position converted to LatLng.
     */
    @Override
    public boolean isHit(MapElement element, boolean fromTap, GeoPoint touchedPoint) {
        // Assumes this is only asked about PolylineOverlay elements, the class it was registered
        // for; any other element type throws here.
        PolylineOverlay localPolylineOverlay = (PolylineOverlay) element;
        // fromTap is not read; whether a hit is reported depends only on whether a listener is
        // set.
        CarMarker.PolylineClickListener clickListener = localPolylineOverlay.getOnPolylineClickListener();
        if (clickListener != null) {
            // The conversion runs only when a listener exists, so overlays without one skip it.
            LatLng localLatLng = MapUtil.getLatLngFromGeoPoint(touchedPoint);
            clickListener.onPolylineClick(localPolylineOverlay.getPolyline(), localLatLng);
            return true;
        }
        return false;
    }

    /**
     * Returns null after exit() or when the map refuses the overlay.
     */
    @Override
    public NaviRouteLine addPolyline(NaviRouteLineOptions options, PolylineControl control) {
        if (this.mapControl == null) {
            return null;
        }
        // Created against the map but not yet part of it; if addOverlay refuses it, the object is
        // dropped and null is returned.
        final PolylineOverlay localPolylineOverlay = new PolylineOverlay(this.mapControl);
        // Options are applied and populated before addOverlay, so the overlay is complete when it
        // first enters the map.
        localPolylineOverlay.setPolylineOptions(options);
        localPolylineOverlay.populate();
        if (this.mapControl.addOverlay(localPolylineOverlay)) {
            // Rendering is requested only after a successful add; a refused overlay triggers no
            // render.
            this.mapControl.getMap().requestRender();
            // The route line takes the overlay's id, which later calls use to find the overlay
            // again. Linking it back lets isHit hand it to the click listener.
            final NaviRouteLine localNaviRouteLine = new NaviRouteLine(options, control, localPolylineOverlay.getId());
            localPolylineOverlay.setPolyline(localNaviRouteLine);
            return localNaviRouteLine;
        }
        return null;
    }

    /**
     * Has no effect; the names passed here are dropped.
     */
    @Override
    public void addRouteName(String polylineId, List<RouteSectionWithName> names) {
    }

    /**
     * Removes every PolylineOverlay on the map, including ones this delegate did not add.
     */
    @Override
    public void clearPolylines() {
        // Read once into a local so the null check and the removal use the same reference; no
        // render request follows, unlike polyline_remove.
        MapViewImpl mapControl = this.mapControl;
        if (mapControl != null) {
            mapControl.removeOverlaysOfType(PolylineOverlay.class);
        }
    }

    /**
     * Has no effect, unlike removeRoadName, which does act on a route id.
     */
    @Override
    public void deleteRouteName(long routeId) {
    }

    /**
     * After this, calls that check the map return early. getBound does not check, so it must not
     * be called after exit().
     */
    public void exit() {
        // Uses mapControl before clearing it, so a second call to exit would dereference the null
        // field; exit is a one-time call.
        this.mapControl.removeOverlayRenderer(PolylineOverlay.class);
        this.mapControl = null;
    }

    /**
     * Returns an empty Rect, not null, for an unknown id or a non-polyline element.
     */
    @Override
    public Rect getBound(String polylineId) {
        Rect localRect = null;
        MapElement localMapElement;
        synchronized (this.mapControl.lock) {
            localMapElement = this.mapControl.findOverlayById(polylineId);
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
    public Rect getNaviRouteLineVisibleRect(String polylineId) {
        Rect localRect2;
        // The local is the object whose lock is taken, so the check and the synchronisation refer
        // to the same map.
        MapViewImpl mapControl = this.mapControl;
        if (mapControl == null) {
            return new Rect();
        }
        try {
            // The lookup and the read share one lock hold, so the Rect reflects a single state of
            // the overlay.
            synchronized (mapControl.lock) {
                MapElement localMapElement = this.mapControl.findOverlayById(polylineId);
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
            // Only the stack trace is printed; the Rect after the try is the single fallback for
            // any failure.
            e.printStackTrace();
        }
        return new Rect();
    }

    /**
     * Same as the single-argument form but without the exception guard, so failures from the
     * overlay propagate to the caller.
     */
    @Override
    public Rect getNaviRouteLineVisibleRect(String polylineId, int begin) {
        MapViewImpl mapControl = this.mapControl;
        if (mapControl == null) {
            return new Rect();
        }
        synchronized (mapControl.lock) {
            MapElement localMapElement = this.mapControl.findOverlayById(polylineId);
            if (localMapElement == null) {
                return new Rect();
            }
            if (!(localMapElement instanceof PolylineOverlay)) {
                return new Rect();
            }
            // begin is passed through unchecked; any range rule belongs to the overlay.
            Rect localRect = ((PolylineOverlay) localMapElement).getNaviRouteLineVisibleRect(begin);
            return localRect;
        }
    }

    /**
     * Returns null when the map is gone, the id is unknown, or the element is not a polyline.
     */
    @Override
    public GeoPoint getTrueInsertPoint(String polylineId) {
        MapViewImpl mapControl = this.mapControl;
        if (mapControl == null) {
            return null;
        }
        GeoPoint localGeoPoint = null;
        MapElement localMapElement;
        synchronized (mapControl.lock) {
            localMapElement = this.mapControl.findOverlayById(polylineId);
            if (localMapElement == null) {
                return null;
            }
            if (!(localMapElement instanceof PolylineOverlay)) {
                return null;
            }
            // Read under the lock, so no other lock holder changes the overlay while the point is
            // computed.
            localGeoPoint = ((PolylineOverlay) localMapElement).getTrueInsertPoint();
            return localGeoPoint;
        }
    }

    @Override
    public void insertPoint(String polylineId, int index, LatLng point, int count) {
        MapViewImpl mapControl = this.mapControl;
        if (mapControl == null) {
            return;
        }
        // The lookup and the change both happen under the map's lock, so no other holder of the
        // lock sees the overlay between them. The render request is made after the lock is
        // released.
        synchronized (mapControl.lock) {
            MapElement localMapElement = this.mapControl.findOverlayById(polylineId);
            if (localMapElement == null) {
                return;
            }
            if (!(localMapElement instanceof PolylineOverlay)) {
                return;
            }
            ((PolylineOverlay) localMapElement).insertPoint(index, point, count);
        }
        // Unlike the style setters, insertPoint is not followed by populate() before this render.
        this.mapControl.getMap().requestRender();
    }

    /**
     * Turn arrows change what is drawn, so populate() is re-run before the render request, as in
     * addPolyline.
     */
    @Override
    public void polyline_addTurnArrow(String polylineId, int arrowNum, int startIndex, int endIndex) {
        MapViewImpl mapControl = this.mapControl;
        if (mapControl == null) {
            return;
        }
        synchronized (mapControl.lock) {
            MapElement localMapElement = this.mapControl.findOverlayById(polylineId);
            if (localMapElement == null) {
                return;
            }
            if (!(localMapElement instanceof PolylineOverlay)) {
                return;
            }
            PolylineOverlay localPolylineOverlay = (PolylineOverlay) localMapElement;
            // arrowNum, startIndex and endIndex go to the overlay unchecked; no ordering of start
            // and end is enforced here.
            localPolylineOverlay.addTurnArrow(arrowNum, startIndex, endIndex);
            localPolylineOverlay.populate();
        }
        this.mapControl.getMap().requestRender();
    }

    @Override
    public void polyline_cleanTurnArrow(String polylineId) {
        MapViewImpl mapControl = this.mapControl;
        if (mapControl == null) {
            return;
        }
        synchronized (mapControl.lock) {
            MapElement localMapElement = this.mapControl.findOverlayById(polylineId);
            if (localMapElement == null) {
                return;
            }
            if (!(localMapElement instanceof PolylineOverlay)) {
                return;
            }
            PolylineOverlay localPolylineOverlay = (PolylineOverlay) localMapElement;
            // Clearing is also followed by populate(), so the removed arrows are gone from the
            // built overlay before the render.
            localPolylineOverlay.cleanTurnArrow();
            localPolylineOverlay.populate();
        }
        this.mapControl.getMap().requestRender();
    }

    @Override
    public int[][] polyline_getColors(String polylineId) {
        int[][] arrayOfInt2;
        MapViewImpl mapControl = this.mapControl;
        if (mapControl == null) {
            return null;
        }
        synchronized (mapControl.lock) {
            MapElement localMapElement = this.mapControl.findOverlayById(polylineId);
            if (localMapElement == null) {
                return null;
            }
            if (!(localMapElement instanceof PolylineOverlay)) {
                return null;
            }
            // Null, not an empty array, is returned for a missing map, an unknown id or a
            // non-polyline element, so callers must check for null.
            arrayOfInt2 = ((PolylineOverlay) localMapElement).getColors();
            return arrayOfInt2;
        }
    }

    /**
     * Removal goes straight to the map without taking the lock here.
     */
    @Override
    public void polyline_remove(String polylineId) {
        MapViewImpl mapControl = this.mapControl;
        if (mapControl == null) {
            return;
        }
        // The flag is passed as is, and the render follows whether or not an overlay matched the
        // id.
        mapControl.removeOverlayById(polylineId, true);
        this.mapControl.getMap().requestRender();
    }

    @Override
    public void polyline_setAboveMaskLayer(String polylineId, boolean above) {
        MapViewImpl mapControl = this.mapControl;
        if (mapControl == null) {
            return;
        }
        synchronized (mapControl.lock) {
            MapElement localMapElement = this.mapControl.findOverlayById(polylineId);
            if (localMapElement == null) {
                return;
            }
            if (!(localMapElement instanceof PolylineOverlay)) {
                return;
            }
            PolylineOverlay localPolylineOverlay = (PolylineOverlay) localMapElement;
            // The flag is stored and then populate() rebuilds the overlay under the same lock, as
            // in the other style setters.
            localPolylineOverlay.setAboveMaskLayer(above);
            localPolylineOverlay.populate();
        }
        this.mapControl.getMap().requestRender();
    }

    @Override
    public void polyline_setAlpha(String polylineId, float alpha) {
        MapViewImpl mapControl = this.mapControl;
        if (mapControl == null) {
            return;
        }
        synchronized (mapControl.lock) {
            MapElement localMapElement = this.mapControl.findOverlayById(polylineId);
            if (localMapElement == null) {
                return;
            }
            if (!(localMapElement instanceof PolylineOverlay)) {
                return;
            }
            PolylineOverlay localPolylineOverlay = (PolylineOverlay) localMapElement;
            // The float is passed unchanged; populate() follows so the new alpha is part of the
            // built overlay before the render.
            localPolylineOverlay.setAlpha(alpha);
            localPolylineOverlay.populate();
        }
        this.mapControl.getMap().requestRender();
    }

    @Override
    public void polyline_setArrow(String polylineId, boolean arrow) {
        MapViewImpl mapControl = this.mapControl;
        if (mapControl == null) {
            return;
        }
        synchronized (mapControl.lock) {
            MapElement localMapElement = this.mapControl.findOverlayById(polylineId);
            if (localMapElement == null) {
                return;
            }
            if (!(localMapElement instanceof PolylineOverlay)) {
                return;
            }
            PolylineOverlay localPolylineOverlay = (PolylineOverlay) localMapElement;
            // Same store-then-populate sequence as the other flag setters, all inside one lock
            // hold.
            localPolylineOverlay.setArrow(arrow);
            localPolylineOverlay.populate();
        }
        this.mapControl.getMap().requestRender();
    }

    /**
     * Applies to any MapElement with this id, not only polylines.
     */
    @Override
    public void polyline_setColor(String polylineId, int color) {
        MapViewImpl mapControl = this.mapControl;
        if (mapControl == null) {
            return;
        }
        synchronized (mapControl.lock) {
            MapElement localMapElement = this.mapControl.findOverlayById(polylineId);
            if (localMapElement == null) {
                return;
            }
            // Sets the element's stroke colour; multi-colour routes go through polyline_setColors.
            localMapElement.setStrokeColor(color);
            // populate() here is MapElement's, so it runs for whatever element type the id names.
            localMapElement.populate();
        }
        this.mapControl.getMap().requestRender();
    }

    @Override
    public void polyline_setColors(String polylineId, int[] colors, int[] indexes) {
        MapViewImpl mapControl = this.mapControl;
        if (mapControl == null) {
            return;
        }
        synchronized (mapControl.lock) {
            MapElement localMapElement = this.mapControl.findOverlayById(polylineId);
            if (localMapElement == null) {
                return;
            }
            if (!(localMapElement instanceof PolylineOverlay)) {
                return;
            }
            PolylineOverlay localPolylineOverlay = (PolylineOverlay) localMapElement;
            // colors and indexes go to the overlay as a pair; their lengths are not compared here.
            localPolylineOverlay.setColors(colors, indexes);
            localPolylineOverlay.populate();
        }
        this.mapControl.getMap().requestRender();
    }

    @Override
    public void polyline_setCustomerColorTexture(String polylineId, String texture, String arrowTexture, int width) {
        MapViewImpl mapControl = this.mapControl;
        if (mapControl == null) {
            return;
        }
        synchronized (mapControl.lock) {
            MapElement localMapElement = this.mapControl.findOverlayById(polylineId);
            if (localMapElement == null) {
                return;
            }
            if (!(localMapElement instanceof PolylineOverlay)) {
                return;
            }
            PolylineOverlay localPolylineOverlay = (PolylineOverlay) localMapElement;
            // The width travels with the two texture names, and none of the three is checked
            // before the overlay receives them.
            localPolylineOverlay.setCustomerColorTexture(texture, arrowTexture, width);
            localPolylineOverlay.populate();
        }
        this.mapControl.getMap().requestRender();
    }

    /**
     * Has no effect, as with polygon_setGeodesic; the flag is dropped.
     */
    @Override
    public void polyline_setGeodesic(String polylineId, boolean geodesic) {
    }

    @Override
    public void polyline_setLineCap(String polylineId, boolean lineCap) {
        MapViewImpl mapControl = this.mapControl;
        if (mapControl == null) {
            return;
        }
        synchronized (mapControl.lock) {
            MapElement localMapElement = this.mapControl.findOverlayById(polylineId);
            if (localMapElement == null) {
                return;
            }
            if (!(localMapElement instanceof PolylineOverlay)) {
                return;
            }
            PolylineOverlay localPolylineOverlay = (PolylineOverlay) localMapElement;
            // The boolean is passed unchanged to setDrawLineCap, and populate() rebuilds the
            // overlay with it.
            localPolylineOverlay.setDrawLineCap(lineCap);
            localPolylineOverlay.populate();
        }
        this.mapControl.getMap().requestRender();
    }

    /**
     * An IndexOutOfBoundsException from the overlay is swallowed. populate() and the render still
     * run on whatever state the overlay was left in.
     */
    @Override
    public void polyline_setOriginPoints(String polylineId, List<LatLng> points) {
        MapViewImpl mapControl = this.mapControl;
        if (mapControl == null) {
            return;
        }
        synchronized (mapControl.lock) {
            MapElement localMapElement = this.mapControl.findOverlayById(polylineId);
            if (localMapElement == null) {
                return;
            }
            if (!(localMapElement instanceof PolylineOverlay)) {
                return;
            }
            PolylineOverlay localPolylineOverlay = (PolylineOverlay) localMapElement;
            try {
                localPolylineOverlay.setOriginPoints(points);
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
    public void polyline_setPoints(String polylineId, List<LatLng> points) {
        MapViewImpl mapControl = this.mapControl;
        if (mapControl == null) {
            return;
        }
        synchronized (mapControl.lock) {
            MapElement localMapElement = this.mapControl.findOverlayById(polylineId);
            if (localMapElement == null) {
                return;
            }
            if (!(localMapElement instanceof PolylineOverlay)) {
                return;
            }
            PolylineOverlay localPolylineOverlay = (PolylineOverlay) localMapElement;
            try {
                localPolylineOverlay.setPoints(points);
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
    public void polyline_setPoints(String polylineId, List<LatLng> points, int[] colors, int[] indexes) {
        polyline_setPoints(polylineId, points);
    }

    /**
     * The array is wrapped as a list without copying; a null array throws before any lookup.
     */
    @Override
    public void polyline_setPoints(String polylineId, LatLng[] points, int[] colors, int[] indexes) {
        polyline_setPoints(polylineId, Arrays.asList(points), colors, indexes);
    }

    /**
     * Like polyline_setColor, this accepts any MapElement with the id, not only polylines.
     */
    @Override
    public void polyline_setVisible(String polylineId, boolean visible) {
        MapViewImpl mapControl = this.mapControl;
        if (mapControl == null) {
            return;
        }
        synchronized (mapControl.lock) {
            MapElement localMapElement = this.mapControl.findOverlayById(polylineId);
            if (localMapElement == null) {
                return;
            }
            localMapElement.setVisible(visible);
            localMapElement.populate();
        }
        this.mapControl.getMap().requestRender();
    }

    @Override
    public void polyline_setWidth(String polylineId, float width) {
        MapViewImpl mapControl = this.mapControl;
        if (mapControl == null) {
            return;
        }
        synchronized (mapControl.lock) {
            MapElement localMapElement = this.mapControl.findOverlayById(polylineId);
            if (localMapElement == null) {
                return;
            }
            if (!(localMapElement instanceof PolylineOverlay)) {
                return;
            }
            PolylineOverlay localPolylineOverlay = (PolylineOverlay) localMapElement;
            // No range check; zero or negative widths reach the overlay as given.
            localPolylineOverlay.setStrokeWidth(width);
            localPolylineOverlay.populate();
        }
        this.mapControl.getMap().requestRender();
    }

    /**
     * The overlay's own z-index is set under the lock. The map's draw order is then moved to match
     * after the lock is released.
     */
    @Override
    public void polyline_setZIndex(String polylineId, float zIndex) {
        MapViewImpl mapControl = this.mapControl;
        if (mapControl == null) {
            return;
        }
        synchronized (mapControl.lock) {
            MapElement localMapElement = this.mapControl.findOverlayById(polylineId);
            if (localMapElement == null) {
                return;
            }
            if (!(localMapElement instanceof PolylineOverlay)) {
                return;
            }
            PolylineOverlay localPolylineOverlay = (PolylineOverlay) localMapElement;
            // For zIndex 3.5 the overlay stores 3.5 here, and moveOverlayToZIndex then reorders it
            // by the same 3.5.
            localPolylineOverlay.setZIndex(zIndex);
            localPolylineOverlay.populate();
        }
        // Reordering happens outside the lock, so the overlay's z value is already updated before
        // its position in the map changes.
        this.mapControl.moveOverlayToZIndex(polylineId, zIndex);
        this.mapControl.getMap().requestRender();
    }

    /**
     * Passes the id straight to the map; no overlay lookup is involved.
     */
    @Override
    public void removeRoadName(long routeId) {
        MapViewImpl mapControl = this.mapControl;
        if (mapControl == null) {
            return;
        }
        // Goes through the render engine's native wrapper rather than an overlay; routeId is a
        // long, not the String overlay id the other methods take.
        mapControl.mMapRenderEngine.getJniWrapper().deleteRouteBubble(routeId);
    }

    /**
     * Unlike polyline_setAlpha, this does not re-run populate() before requesting a render.
     */
    @Override
    public void setAlpha(String polylineId, float alpha) {
        MapViewImpl mapControl = this.mapControl;
        if (mapControl == null) {
            return;
        }
        synchronized (mapControl.lock) {
            MapElement localMapElement = this.mapControl.findOverlayById(polylineId);
            if (localMapElement == null) {
                return;
            }
            if (!(localMapElement instanceof PolylineOverlay)) {
                return;
            }
            PolylineOverlay localPolylineOverlay = (PolylineOverlay) localMapElement;
            localPolylineOverlay.setAlpha(alpha);
        }
        this.mapControl.getMap().requestRender();
    }

    /**
     * Index errors are swallowed and the overlay is still repopulated. No render is requested
     * here.
     */
    @Override
    public void setBoTrafficUpdate(String polylineId, boolean update) {
        MapViewImpl mapControl = this.mapControl;
        if (mapControl == null) {
            return;
        }
        synchronized (mapControl.lock) {
            MapElement localMapElement = this.mapControl.findOverlayById(polylineId);
            if (localMapElement == null) {
                return;
            }
            if (!(localMapElement instanceof PolylineOverlay)) {
                return;
            }
            PolylineOverlay localPolylineOverlay = (PolylineOverlay) localMapElement;
            try {
                localPolylineOverlay.setBoTrafficUpdate(update);
            } catch (IndexOutOfBoundsException localIndexOutOfBoundsException) {
            }
            // Because no render is requested, the rebuilt overlay appears only when another call
            // triggers a render.
            localPolylineOverlay.populate();
        }
    }

    /**
     * Only sets the erase flag; no populate() is run before the render request.
     */
    @Override
    public void setNaviRouteLineErase(String polylineId, boolean erase) {
        MapViewImpl mapControl = this.mapControl;
        if (mapControl == null) {
            return;
        }
        synchronized (mapControl.lock) {
            MapElement localMapElement = this.mapControl.findOverlayById(polylineId);
            if (localMapElement == null) {
                return;
            }
            if (!(localMapElement instanceof PolylineOverlay)) {
                return;
            }
            ((PolylineOverlay) localMapElement).setNaviRouteLineErase(erase);
        }
        this.mapControl.getMap().requestRender();
    }

    /**
     * The listener is stored on the overlay itself; non-polyline elements are skipped without
     * error.
     */
    @Override
    public void setOnPolylineClickListener(String polylineId, CarMarker.PolylineClickListener listener) {
        MapViewImpl mapControl = this.mapControl;
        if (mapControl == null) {
            return;
        }
        synchronized (mapControl.lock) {
            MapElement localMapElement = this.mapControl.findOverlayById(polylineId);
            if (localMapElement == null) {
                return;
            }
            // isHit reads the listener set here; passing null makes isHit report no hit for this
            // overlay.
            if (localMapElement instanceof PolylineOverlay) {
                ((PolylineOverlay) localMapElement).setOnPolylineClickListener(listener);
            }
        }
    }

    /**
     * Replaces the options without re-running populate(), unlike addPolyline.
     */
    @Override
    public void setPolylineOptions(String polylineId, NaviRouteLineOptions options) {
        MapViewImpl mapControl = this.mapControl;
        if (mapControl == null) {
            return;
        }
        synchronized (mapControl.lock) {
            MapElement localMapElement = this.mapControl.findOverlayById(polylineId);
            if (localMapElement == null) {
                return;
            }
            // A non-polyline element is skipped, yet the render below is still requested.
            if (localMapElement instanceof PolylineOverlay) {
                ((PolylineOverlay) localMapElement).setPolylineOptions(options);
            }
        }
        this.mapControl.getMap().requestRender();
    }

    /**
     * The animation argument is dereferenced only when the id names a polyline, so a null argument
     * fails only in that case. No render is requested.
     */
    @Override
    public void startAnimation(String polylineId, InfoWindowAnimation animation) {
        MapViewImpl mapControl = this.mapControl;
        if (mapControl == null) {
            return;
        }
        synchronized (mapControl.lock) {
            MapElement localMapElement = this.mapControl.findOverlayById(polylineId);
            if (localMapElement == null) {
                return;
            }
            if (localMapElement instanceof PolylineOverlay) {
                PolylineOverlay localPolylineOverlay = (PolylineOverlay) localMapElement;
                // Only the animation field of the argument is passed on to the overlay.
                localPolylineOverlay.startAnimation(animation.animation);
            }
        }
    }
}
