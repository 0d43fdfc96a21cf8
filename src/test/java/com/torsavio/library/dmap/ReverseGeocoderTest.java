/*
 * Checks ReverseGeocoder against the test backend's reverse-geocode endpoint. Each test fires
 * asynchronous requests and collects the answers through callbacks into an array. It then settles
 * the app in 100 ms steps until the answers arrive or 50 steps pass. For a point with no known
 * place, the answer carries error code 1 and an address made of the coordinates.
 */
package com.torsavio.library.dmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.fenrano.api.GeocodeQuery;
import com.fenrano.api.GeocodeResult;
import com.talrivan.driver.Screens;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The address of a map point comes over HTTP from the backend stand-in's reverse-geocode proxy. */
@RunWith(RobolectricTestRunner.class)
public class ReverseGeocoderTest {

    @BeforeClass
    public static void backend() throws Exception {
        // Called only to start the backend; the returned handle is not needed here.
        Screens.backend();
    }

    @Test
    public void addressOfAPointNoPlaceIsKnownNear() {
        GeocodeQuery query = new GeocodeQuery();
        query.setLatitude(0.5);
        query.setLongitude(0.25);
        final GeocodeResult[] result = new GeocodeResult[1];
        ReverseGeocoder.INSTANCE.reverseGeocode(RuntimeEnvironment.getApplication(), query, r -> result[0] = r);
        Screens screens = new Screens();
        // Polls for at most 50 × 100 ms, about 5 s of settling, and stops as soon as the callback
        // has filled the slot.
        for (int i = 0; i < 50 && result[0] == null; i++) {
            screens.settle(100);
        }
        assertNotNull("answer arrived", result[0]);
        assertEquals(1, result[0].getErrorCode());
        // Each coordinate is printed with five decimals, latitude first: 0.5 and 0.25 give
        // "0.50000,0.25000".
        assertEquals("0.50000,0.25000", result[0].getGeocodeAddressList().get(0).getFormatAddress());
        assertEquals(0.5, result[0].getGeocodeAddressList().get(0).getLatitude(), 1e-9);
    }

    @Test
    public void twoPointsAskedTogetherEachGetTheirOwnAddress() {
        GeocodeQuery first = new GeocodeQuery();
        first.setLatitude(0.5);
        first.setLongitude(0.25);
        GeocodeQuery second = new GeocodeQuery();
        second.setLatitude(0.75);
        second.setLongitude(0.125);
        final GeocodeResult[] result = new GeocodeResult[2];
        ReverseGeocoder.INSTANCE.reverseGeocode(RuntimeEnvironment.getApplication(), first, r -> result[0] = r);
        ReverseGeocoder.INSTANCE.reverseGeocode(RuntimeEnvironment.getApplication(), second, r -> result[1] = r);
        Screens screens = new Screens();
        // Waits until both slots are filled, so a second answer that arrives late still counts.
        for (int i = 0; i < 50 && (result[0] == null || result[1] == null); i++) {
            screens.settle(100);
        }
        assertNotNull("first answer arrived", result[0]);
        assertEquals("0.50000,0.25000", result[0].getGeocodeAddressList().get(0).getFormatAddress());
        // 0.125 becomes "0.12500", which shows each answer is matched to its own query and not
        // swapped or shared.
        assertEquals("0.75000,0.12500", result[1].getGeocodeAddressList().get(0).getFormatAddress());
    }
}
