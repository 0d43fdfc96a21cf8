package com.fenrano.api.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import com.talrivan.driver.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The map SDK's location client: requests without an option fail, a single request gives the next GPS fix once. */
@RunWith(RobolectricTestRunner.class)
public class DMapLocationClientTest {
    private final List<DMapLocation> delivered = new ArrayList<>();

    @Test
    public void startWithoutOptionReportsInvalidParam() {
        DMapLocationClient client = new DMapLocationClient();
        client.setLocationListener(delivered::add);
        client.startLocation();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(402, delivered.get(0).getErrorCode());
        assertFalse(client.isStarted());
    }

    @Test
    public void singleRequestGivesTheNextGpsFixOnce() {
        Screens.device();
        Application app = RuntimeEnvironment.getApplication();
        DMapLocationManager.getInstance().init(app, new DMapLocationConfig.Builder().build());
        DMapLocationClient client = new DMapLocationClient();
        client.setLocationListener(delivered::add);
        DMapLocationClientOption option = new DMapLocationClientOption();
        option.setOnceLocation(true);
        client.setLocationOption(option);
        client.startLocation();
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).simulateLocation(fix(30.5, 104.1));
        shadowOf(lm).simulateLocation(fix(30.6, 104.2));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, delivered.size());
        DMapLocation location = delivered.get(0);
        assertEquals(DMapLocation.PROVIDER_GPS, location.getProvider());
        assertEquals(259, location.getLocationType());
        assertEquals(30.5, location.getLatitude(), 1e-9);
        assertEquals(0, location.getErrorCode());
    }

    private static Location fix(double lat, double lng) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setAccuracy(5f);
        l.setTime(System.currentTimeMillis());
        l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return l;
    }
}
