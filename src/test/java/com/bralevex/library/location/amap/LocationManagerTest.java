/*
 * Drives the singleton location manager against Robolectric's shadow of the platform location
 * service and records every callback as a (code, fix) pair in two parallel lists. request() starts
 * an interval request and drains the main looper so its first report lands before any assertion.
 * fix() moves the clock on, feeds a GPS fix through the shadow and drains again. The single test
 * runs in a fixed order: a refusal with providers off, a refusal without fine permission, a real
 * fix, a mock fix, and then a stop, after which nothing more arrives.
 */
package com.bralevex.library.location.amap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.os.Looper;
import android.os.SystemClock;

import com.bralevex.library.location.common.data.MapType;
import com.bralevex.library.location.common.entity.VenusLocation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/** Continuous location through the location platform: fixes reach the caller, refusals come with their codes. */
@RunWith(RobolectricTestRunner.class)
public class LocationManagerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * This is the shadow of the same service the library reads, so provider flags and simulated
     * fixes set here reach the request.
     */
    private final ShadowLocationManager platform =
            shadowOf((android.location.LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
    /**
     * Both lists are appended in the same callback, so index i of codes always pairs with index i
     * of fixes.
     */
    private final List<Integer> codes = new ArrayList<>();
    private final List<VenusLocation> fixes = new ArrayList<>();

    private void request() {
        // mockEnable(false) is the setting under which the later mock fix comes back as code 15
        // with no location.
        LocationManager.getInstance().mockEnable(false).requestLocationInterval(app, 1000, b -> {
            b.onLocationChanged((code, loc) -> {
                codes.add(code);
                fixes.add(loc);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        // Callbacks posted to the main looper would not run before the assertions without this
        // idle.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void fix(double lat, double lng, boolean mock) {
        // Fixes come at least one request interval apart.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Location l = new Location(android.location.LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setAccuracy(8f);
        // Both the wall clock and the elapsed clock are taken after the 2 s advance, so each fix
        // carries the time it is delivered.
        l.setTime(System.currentTimeMillis());
        l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        // The mock flag is the only thing that differs between the accepted fix and the refused
        // one in the test.
        l.setMock(mock);
        platform.simulateLocation(l);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void fixesReachTheCallerAndRefusalsComeWithTheirCodes() {
        // With both GPS and network off, the first request reports -1.
        platform.setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, false);
        platform.setProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER, false);
        request();
        platform.setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        // GPS is back on but fine location is denied, so the second request adds -3, giving [-1,
        // -3].
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        request();
        assertEquals(List.of(-1, -3), codes);

        // Clearing both lists makes the granted run start again at index 0.
        codes.clear();
        fixes.clear();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        request();
        fix(39.9042, 116.4074, false);
        assertEquals(List.of(0), codes);
        assertEquals(39.9042, fixes.get(0).getLatitude(), 1e-9);
        assertEquals(116.4074, fixes.get(0).getLongitude(), 1e-9);
        // The delivered fix is tagged with MapType.AMAP's type.
        assertEquals(MapType.AMAP.getType(), fixes.get(0).getMapType());

        // A fix from a mock provider is refused while mock locations are off.
        fix(39.91, 116.41, true);
        assertEquals(List.of(0, 15), codes);
        // Index 1 pairs with code 15, and the refused fix is delivered as null.
        assertNull(fixes.get(1));

        // After stopLocation a further fix is not reported, so codes keeps its two entries.
        LocationManager.getInstance().stopLocation();
        fix(39.92, 116.42, false);
        assertEquals(2, codes.size());
    }
}
