/*
 * Turns polygon requests into PolygonImpl overlays on a MapViewImpl and later edits them by the
 * overlay id that addPolygon returns inside a Polygon. Each edit finds the overlay through
 * findOverlayById, mostly while holding mapView.lock, changes it, and then asks the map to render
 * outside the lock. toGeoPoints converts point lists from LatLng to GeoPoint before they reach the
 * overlay. exit clears the map reference, after which every method returns without doing anything.
 */
package com.fenrano.api;

import android.view.View;

import com.didi.map.alpha.adapt.MapUtil;
import com.didi.map.alpha.maps.internal.IPolygonDelegate;
import com.didi.map.alpha.maps.internal.PolygonControl;
import com.didi.map.core.point.GeoPoint;
import com.didi.map.outer.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * After exit(), every call here returns null or has no effect, because mapView is null.
 */
public class MapViewPolygonDelegate implements IPolygonDelegate {
    /**
     * The only state here; every method tests it for null first, and exit sets it back to null.
     */
    private MapViewImpl mapView = null;

    public MapViewPolygonDelegate(View view) {
        // The cast throws ClassCastException for any view that is not a MapViewImpl, so the
        // delegate cannot be built for another view type.
        this.mapView = (MapViewImpl) view;
    }

    /**
     * Null or empty input gives null, not an empty list. Null points and failed conversions are
     * dropped, so the result may be shorter than the input or empty.
     */
    private ArrayList<GeoPoint> toGeoPoints(List<LatLng> list) {
        if (list == null) {
            return null;
        }
        int size = list.size();
        if (size <= 0) {
            return null;
        }
        // Filled only with converted points, so for three inputs where the middle one is null the
        // result holds two points in their original order.
        ArrayList<GeoPoint> arrayList = new ArrayList();
        for (int i = 0; i < size; i++) {
            LatLng latLng = list.get(i);
            if (latLng != null) {
                GeoPoint geoPointFromLatLng = MapUtil.getGeoPointFromLatLng(latLng);
                if (geoPointFromLatLng != null) {
                    arrayList.add(geoPointFromLatLng);
                }
            }
        }
        return arrayList;
    }

    @Override
    public Polygon addPolygon(PolygonInfo polygonInfo, PolygonControl polygonControl) {
        if (this.mapView == null) {
            return null;
        }
        // Options are given to the constructor and set again. populate runs before addOverlay so
        // the overlay is added already built.
        PolygonImpl polygonImpl = new PolygonImpl(this.mapView, polygonInfo);
        polygonImpl.setOptions(polygonInfo);
        polygonImpl.populate();
        // If the overlay is not accepted, nothing is rendered and null is returned.
        if (!this.mapView.addOverlay((MapElement) polygonImpl)) {
            return null;
        }
        // Render is requested only once the overlay is in the map, so the frame it triggers
        // already includes the new polygon.
        this.mapView.getMap().requestRender();
        // The id carried by Polygon is the key for all polygon_* calls below.
        return new Polygon(polygonInfo, polygonControl, polygonImpl.getId());
    }

    @Override
    public void clearPolygons() {
        if (this.mapView != null) {
            // Removes every PolygonImpl on the map by type, including any not added through this
            // delegate; no render is requested here.
            this.mapView.removeOverlaysOfType(PolygonImpl.class);
        }
    }

    public void exit() {
        this.mapView = null;
    }

    @Override
    public void polygon_remove(String id) {
        if (this.mapView != null) {
            // The id is passed as given, whatever overlay type it names, and the render request
            // follows whether or not anything matched.
            this.mapView.removeOverlayById(id, true);
            this.mapView.getMap().requestRender();
        }
    }

    /**
     * The overlay is changed under mapView.lock, while the render request runs outside it. The
     * early return inside the lock skips the render. The overlay type is not checked, so any
     * overlay with this id is changed.
     */
    @Override
    public void polygon_setFillColor(String id, int color) {
        if (this.mapView != null) {
            synchronized (this.mapView.lock) {
                MarkerItem findOverlayById = this.mapView.findOverlayById(id);
                if (findOverlayById == null) {
                    return;
                }
                findOverlayById.setFillColor(color);
            }
            this.mapView.getMap().requestRender();
        }
    }

    /**
     * Ignored; the geodesic flag has no effect here.
     */
    @Override
    public void polygon_setGeodesic(String id, boolean geodesic) {
    }

    /**
     * The list may become null through toGeoPoints. populate runs after setPoints so the new
     * points are used.
     */
    @Override
    public void polygon_setPoints(String id, List<LatLng> points) {
        if (this.mapView == null) {
            return;
        }
        synchronized (this.mapView.lock) {
            MapElement findOverlayById = this.mapView.findOverlayById(id);
            if (findOverlayById == null) {
                return;
            }
            // A non-polygon overlay under this id is skipped, unlike the colour, width and
            // visibility setters, which change any overlay found.
            if (!(findOverlayById instanceof PolygonImpl)) {
                return;
            }
            PolygonImpl polygonImpl = (PolygonImpl) findOverlayById;
            polygonImpl.setPoints(toGeoPoints(points));
            polygonImpl.populate();
        }
        this.mapView.getMap().requestRender();
    }

    @Override
    public void polygon_setStrokeColor(String id, int color) {
        if (this.mapView != null) {
            synchronized (this.mapView.lock) {
                // Same pattern as polygon_setFillColor: a missing id returns inside the lock, so
                // the render request below is skipped.
                MarkerItem findOverlayById = this.mapView.findOverlayById(id);
                if (findOverlayById == null) {
                    return;
                }
                findOverlayById.setStrokeColor(color);
            }
            this.mapView.getMap().requestRender();
        }
    }

    @Override
    public void polygon_setStrokeWidth(String id, float width) {
        if (this.mapView != null) {
            synchronized (this.mapView.lock) {
                // The width is passed unchecked; zero or negative values reach the overlay as
                // given.
                MarkerItem findOverlayById = this.mapView.findOverlayById(id);
                if (findOverlayById == null) {
                    return;
                }
                findOverlayById.setStrokeWidth(width);
            }
            this.mapView.getMap().requestRender();
        }
    }

    @Override
    public void polygon_setVisible(String id, boolean visible) {
        if (this.mapView != null) {
            synchronized (this.mapView.lock) {
                MarkerItem findOverlayById = this.mapView.findOverlayById(id);
                if (findOverlayById == null) {
                    return;
                }
                // Visibility changes under the lock like the colours, and the render after the
                // lock makes the change appear.
                findOverlayById.setVisible(visible);
            }
            this.mapView.getMap().requestRender();
        }
    }

    /**
     * Reordering goes through mapView rather than MarkerItem.setZIndex, and no lock is taken here.
     */
    @Override
    public void polygon_setZIndex(String id, float zIndex) {
        if (this.mapView != null) {
            // The id goes straight to moveOverlayToZIndex, so an unknown id is handled inside the
            // map, and a render is requested either way.
            this.mapView.moveOverlayToZIndex(id, zIndex);
            this.mapView.getMap().requestRender();
        }
    }

    /**
     * Only a PolygonImpl is updated; any other overlay with this id is left alone and no render is
     * requested.
     */
    @Override
    public void setOptions(String str, PolygonInfo polygonInfo) {
        if (this.mapView != null) {
            synchronized (this.mapView.lock) {
                MapElement overlay = this.mapView.findOverlayById(str);
                if (overlay == null) {
                    return;
                }
                if (!(overlay instanceof PolygonImpl)) {
                    return;
                }
                ((PolygonImpl) overlay).setOptions(polygonInfo);
            }
            // No populate runs after setOptions here, unlike addPolygon and polygon_setPoints, so
            // the render uses the overlay as setOptions left it.
            this.mapView.getMap().requestRender();
        }
    }
}
