/*
 * Sends a route request through NaviRouteModel over the RouteRequester that
 * NavigationPresenterImpl supplies. Each NaviRoute that comes back is wrapped in a DNavRoute, and
 * the list is handed to RouteCallback, which reports one NavRoute to appCallback. planned and
 * failed record what appCallback received. JUnit builds a new instance per test, so both start
 * null each time.
 */
package com.fenrano.api.nav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.fenrano.api.NaviRoute;
import com.fenrano.api.NavigationPresenterImpl;
import com.fenrano.api.RoutePlanCallback;
import com.fenrano.api.RouteRequester;
import com.fenrano.api.maps.model.LatLng;
import com.fenrano.api.nav.route.NaviRouteModel;
import com.torsavio.library.dmap.RouteCallback;
import com.torsavio.library.map.entity.NavRoute;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A route plan goes from the nav boundary's route model through DNavRoute to the app's route callback. */
@RunWith(RobolectricTestRunner.class)
public class RoutePlanBoundaryTest {
    /**
     * One-element arrays, so the anonymous callbacks can write results the test reads afterwards.
     */
    private final NavRoute[] planned = new NavRoute[1];
    private final String[] failed = new String[1];
    private final RoutePlanCallback appCallback = new RoutePlanCallback() {
        @Override
        public void onSuccess(NavRoute route) {
            planned[0] = route;
        }

        @Override
        public void onFail(String msg) {
            failed[0] = msg;
        }
    };

    @Test
    public void routePlanGivesDistanceTimeAndPoints() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Only the presenter's route engine is used; its other two constructor arguments are null.
        RouteRequester engine = new NavigationPresenterImpl(host, null, null).getRouteEngine();
        final List<DNavRoute> routes = new ArrayList<>();
        // The two points share a longitude and are 0.01° of latitude apart, about 1112 m, the
        // distance expected below.
        new NaviRouteModel(engine).getRoutes(new LatLng(30.0, 104.0), new LatLng(30.01, 104.0), null,
                new RouteRequester.RouteListCallback() {
                    @Override
                    public void onFail(String msg) {
                        failed[0] = msg;
                    }

                    @Override
                    public void onSuccess(List<NaviRoute> naviRoutes) {
                        for (NaviRoute r : naviRoutes) {
                            routes.add(new DNavRoute(r));
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        // Idling lets the route list callback run and fill routes before it is handed on.
        shadowOf(Looper.getMainLooper()).idle();
        // RouteCallback is invoked directly with the wrapped routes; appCallback records its
        // result.
        new RouteCallback(appCallback).onSuccess(routes);

        assertNull(failed[0]);
        assertEquals(1112L, planned[0].getDistance());
        assertEquals(111, planned[0].getTime());
        // The 1112 m distance appears in the description as "1.1 km", one decimal of a kilometre.
        assertEquals("1.1 km", planned[0].getDescription());
        // Two points, from start to end, the second at latitude 30.01.
        assertEquals(2, planned[0].getPoints().size());
        assertEquals(30.01, planned[0].getPoints().get(1).getLatitude(), 1e-9);
    }

    @Test
    public void emptyResultIsAFailureAndAMissingRouteGivesFallbacks() {
        // An empty list is reported through onFail with a fixed message, and appCallback's
        // onSuccess never runs.
        new RouteCallback(appCallback).onSuccess(Collections.<DNavRoute>emptyList());
        assertEquals("calculateRoutes failed !!!", failed[0]);
        assertNull(planned[0]);

        // A DNavRoute over no route gives -1 distance and time, zero lights and null points.
        DNavRoute none = new DNavRoute(null);
        assertEquals(-1L, none.getDistance());
        assertEquals(-1, none.getTime());
        assertEquals(0, none.getLightCount());
        assertNull(none.getRoutePoints());
    }
}
