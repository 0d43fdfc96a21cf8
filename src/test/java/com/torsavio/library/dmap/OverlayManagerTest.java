/*
 * Drives OverlayManager on a real map view hosted in a Robolectric activity and checks what
 * reaches the map through the CarMarker object taken from it. Setup waits for the map's ready
 * callback. Each test then adds, changes and removes markers, polygons or a trip polyline through
 * OverlayManager and reads counts and properties back from that object. The ids returned by the
 * add calls are the keys for later changes and removals.
 */
package com.torsavio.library.dmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.FrameLayout;

import com.fenrano.api.CarMarker;
import com.fenrano.api.maps.DiMap;
import com.fenrano.api.maps.M;
import com.fenrano.api.maps.MapOptions;
import com.fenrano.api.maps.MapView;
import com.fenrano.api.maps.model.CameraPosition;
import com.fenrano.api.maps.model.LatLng;
import com.torsavio.library.map.entity.LatLon;
import com.torsavio.library.map.entity.RouteOptions;
import com.torsavio.library.map.entity.TripInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The overlay store of the map controller on a map inside a host Activity. */
@RunWith(RobolectricTestRunner.class)
public class OverlayManagerTest {
    private DiMap diMap;
    /**
     * Read only by the assertions: marker states keyed by the ids OverlayManager returns, plus the
     * polygons and polylines on the map.
     */
    private CarMarker engine;
    private OverlayManager overlays;

    @Before
    public void mapInActivity() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(host);
        host.setContentView(root);
        MapView mapView = new MapView(host, new MapOptions().cameraPosition(
                new CameraPosition(new LatLng(30.55, 104.06), 15f, 0f, 0f)));
        root.addView(mapView);
        // A one-element array lets the lambda hand the map out, since a local variable cannot be
        // assigned from inside it.
        final DiMap[] ready = new DiMap[1];
        mapView.getMap(map -> ready[0] = map);
        // The ready callback is only expected to have fired once the main looper is idled. Without
        // this, diMap stays null and the assert below fails.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        diMap = ready[0];
        assertNotNull("map ready callback fired", diMap);
        engine = M.m(diMap);
        overlays = new OverlayManager(host, diMap, new MarkerIconFactory());
    }

    @Test
    public void markersAreAddedHiddenAndRemoved() {
        Bitmap icon = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        String id = overlays.addMarker(new LatLon(30.56, 104.07), icon);
        assertEquals(1, engine.getMarkerStates().size());
        // The marker keeps the exact latitude passed in, to within 1e-9.
        assertEquals(30.56, engine.getMarkerStates().get(id).position.latitude, 1e-9);

        overlays.setMarkerVisible(id, false);
        assertFalse(engine.getMarkerStates().get(id).visible);
        overlays.setMarkerAnchor(id, 0.5f, 0.5f);
        assertEquals(0.5f, engine.getMarkerStates().get(id).anchorV, 0f);

        overlays.addMarker(new LatLon(30.57, 104.08), icon);
        // With two markers present, removing the first by its id leaves exactly the second.
        overlays.removeMarker(id);
        assertEquals(1, engine.getMarkerStates().size());
        overlays.removeAllMarkers();
        assertTrue(engine.getMarkerStates().isEmpty());
    }

    @Test
    public void polygonNeedsThreePointsAndTakesItsColours() {
        RouteOptions two = new RouteOptions();
        two.setPoints(Arrays.asList(new LatLon(30.5, 104.0), new LatLon(30.6, 104.1)));
        // Two points cannot enclose an area, so addRoute refuses them with a null id.
        assertNull(overlays.addRoute(two));

        RouteOptions fence = new RouteOptions();
        fence.setPoints(Arrays.asList(new LatLon(30.5, 104.0), new LatLon(30.6, 104.1), new LatLon(30.5, 104.2)));
        // The value set through setMaxCount comes back as the polygon's fill colour. The value set
        // through setMinCount comes back as its stroke colour, as the asserts below show.
        fence.setMaxCount(0x3300FF00);
        fence.setMinCount(0xFF00FF00);
        fence.setTolerance(3f);
        String id = overlays.addRoute(fence);
        assertNotNull(id);
        assertEquals(0x3300FF00, overlays.getPolygon(id).getFillColor());
        assertEquals(0xFF00FF00, overlays.getPolygon(id).getStrokeColor());
        assertEquals(1, engine.getPolygonControl().size());

        // Removal drops the polygon from OverlayManager's lookup and from the map alike, so
        // getPolygon returns null and the count goes back to 0.
        overlays.removePolygon(id);
        assertNull(overlays.getPolygon(id));
        assertEquals(0, engine.getPolygonControl().size());
    }

    @Test
    public void tripLineIsDrawnAndClearedWithTheMarkers() {
        // A two-point trip yields a polyline id and one polyline on the map holding both points.
        String line = overlays.addTripMarker(new TripInfo(
                Arrays.asList(new LatLon(30.5, 104.0), new LatLon(30.6, 104.1)), 30.0, Arrays.asList(0)));
        assertNotNull(line);
        assertEquals(2, engine.getPolylines().get(0).getPoints().size());
        overlays.addMarker(new LatLon(30.5, 104.0), Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));

        // One clearAllOverlays call reaches lines and markers alike, so both lists end empty.
        overlays.clearAllOverlays();
        assertTrue(engine.getPolylines().isEmpty());
        assertTrue(engine.getMarkerStates().isEmpty());
    }
}
