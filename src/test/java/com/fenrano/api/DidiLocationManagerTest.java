package com.fenrano.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/** A location request without the caller's key is refused at once and answered with error 202. */
@RunWith(RobolectricTestRunner.class)
public class DidiLocationManagerTest {

    @Test
    public void aRequestWithoutAKeyIsRefusedWithError202() throws InterruptedException {
        DidiLocationManager manager = DidiLocationManager.getInstance(RuntimeEnvironment.getApplication());
        CountDownLatch answered = new CountDownLatch(1);
        AtomicInteger code = new AtomicInteger();
        RouteListener2 listener = new RouteListener2() {
            @Override
            public void onLocation(GpsLocation location) {
            }

            @Override
            public void onError(int errorCode, LocationError error) {
                code.set(errorCode);
                answered.countDown();
            }
        };
        assertEquals(-1, manager.requestLocationByKey(listener, ""));
        assertTrue(answered.await(5, TimeUnit.SECONDS));
        assertEquals(202, code.get());
        assertEquals(-2, manager.startOneShotLocation(listener, null));
    }
}
