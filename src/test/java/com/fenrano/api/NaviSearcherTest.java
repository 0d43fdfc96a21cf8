/*
 * Builds a RouteResponseProto, serialises it and checks what NaviSearcher.parseRouteResponse makes
 * of the bytes: a TrafficData with the same ttl, etas and traffic bytes when ret is 0.
 */
package com.fenrano.api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.protobuf.ByteString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The route service's traffic answer: its ttl, etas and traffic bytes, or nothing when refused. */
@RunWith(RobolectricTestRunner.class)
public class NaviSearcherTest {

    /**
     * One answer with fixed ttl 60, etas 300 and 420, and traffic bytes 1, 2, 3. Only ret varies.
     */
    private static byte[] answer(int ret) {
        return RouteProtos.RouteResponseProto.newBuilder()
                .setRet(ret)
                .setTtl(60)
                .addAllEtas(Arrays.asList(300, 420))
                .setTrafficData(ByteString.copyFrom(new byte[]{1, 2, 3}))
                .build().toByteArray();
    }

    @Test
    public void anAnswerGivesItsTrafficAndARefusalGivesNothing() {
        // The constructor argument is null; only parseRouteResponse is exercised.
        NaviSearcher searcher = new NaviSearcher(null);
        TrafficData data = searcher.parseRouteResponse(answer(0));
        assertEquals(60, data.ttl);
        assertEquals(Arrays.asList(300, 420), data.etas);
        assertArrayEquals(new byte[]{1, 2, 3}, data.data);
        // The same filled-in answer with ret 30011 gives null rather than partial data.
        assertNull(searcher.parseRouteResponse(answer(30011)));
    }
}
