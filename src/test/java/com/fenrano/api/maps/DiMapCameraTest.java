/*
 * Each test gets a DiMap from a MapView built in a bare Robolectric activity, with a camera-change
 * listener that keeps the last position reported. The tests move or animate the camera through
 * CameraUpdateFactory and read the result back through getCameraPosition and the projection, which
 * converts between LatLng and screen points. They also click the engine view at screen points to
 * reach the map and marker listeners.
 */
package com.fenrano.api.maps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Point;

import com.fenrano.api.CarMarker;
import com.fenrano.api.maps.model.CameraPosition;
import com.fenrano.api.maps.model.CameraUpdateFactory;
import com.fenrano.api.maps.model.LatLng;
import com.fenrano.api.maps.model.Marker;
import com.fenrano.api.maps.model.MarkerOptions;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** Camera moves, bounds fitting and clicks of the public map API over the engine stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DiMapCameraTest {
    private DiMap diMap;
    /**
     * Overwritten on every camera change, so after a move it holds the newest position.
     */
    private CameraPosition lastChange;

    @Before
    public void map() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MapView mapView = new MapView(host, (MapOptions) null);
        final DiMap[] ready = new DiMap[1];
        // getMap answers through a callback; idling the main looper on the next line lets it run
        // before ready[0] is read.
        mapView.getMap(map -> ready[0] = map);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        diMap = ready[0];
        diMap.setOnCameraChangeListener(position -> lastChange = position);
    }

    @Test
    public void moveZoomAndScrollReportTheNewCamera() {
        // newLatLngZoom sets target and zoom together, and the listener receives the same target.
        diMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(30.55, 104.06), 17f));
        assertEquals(30.55, lastChange.target.latitude, 1e-9);
        assertEquals(17f, diMap.getCameraPosition().zoom, 0f);

        diMap.moveCamera(CameraUpdateFactory.zoomOut());
        // zoomOut lowers the zoom by exactly one level, from 17 to 16.
        assertEquals(16f, diMap.getCameraPosition().zoom, 0f);

        // Scrolling right by 100 px moves the centre east, and the old centre 100 px to the left.
        diMap.moveCamera(CameraUpdateFactory.scrollBy(100f, 0f));
        Point old = diMap.getProjection().toScreenLocation(new LatLng(30.55, 104.06));
        assertTrue(diMap.getCameraPosition().target.longitude > 104.06);
        // The old centre now sits 100 px left of the screen centre, within one pixel for rounding
        // in the projection.
        assertEquals(diMap.getScreenCenterX() - 100, old.x, 1);
    }

    @Test
    public void boundsFitKeepEveryPointInsideThePadding() {
        List<LatLng> points = Arrays.asList(new LatLng(30.50, 104.00), new LatLng(30.70, 104.20));
        final boolean[] finished = new boolean[1];
        // The checks below read the four numbers as left 20, right 20, top 40 and bottom 60
        // padding, with a 500 ms duration.
        diMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(points, null, 20, 20, 40, 60), 500,
                new DiMap.CancelableCallback() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onFinish() {
                        finished[0] = true;
                    }
                });
        // Read right after animateCamera returns with no looper idled, so onFinish must already
        // have run by then.
        assertTrue(finished[0]);
        for (LatLng p : points) {
            Point s = diMap.getProjection().toScreenLocation(p);
            // One pixel of slack on each edge for rounding.
            assertTrue(s.x >= 20 - 1 && s.x <= diMap.getWidth() - 20 + 1);
            assertTrue(s.y >= 40 - 1 && s.y <= diMap.getHeight() - 60 + 1);
        }
    }

    @Test
    public void clicksReachTheMapAndTheMarkerListeners() {
        final LatLng[] clicked = new LatLng[1];
        diMap.setOnMapClickListener(latLng -> clicked[0] = latLng);
        final Marker[] tapped = new Marker[1];
        diMap.setOnMarkerClickListener(marker -> {
            tapped[0] = marker;
            return true;
        });
        // The marker is made clickable before any tap is sent.
        Marker marker = diMap.addMarker(new MarkerOptions().position(new LatLng(30.6, 104.1)));
        marker.setClickable(true);
        CarMarker engine = M.m(diMap);

        Point at = diMap.getProjection().toScreenLocation(new LatLng(30.6, 104.1));
        // 5 px above the marker's anchor point still hits the marker, and the listener returns
        // true to mark the click handled.
        engine.performClick(at.x, at.y - 5);
        assertEquals(marker, tapped[0]);

        // 300 px to the right misses the marker, so the map listener gets the tap converted to a
        // LatLng by the same projection the check uses.
        engine.performClick(at.x + 300, at.y);
        assertNotNull(clicked[0]);
        assertEquals(diMap.getProjection().fromScreenLocation(new Point(at.x + 300, at.y)).longitude,
                clicked[0].longitude, 1e-9);
    }
}
