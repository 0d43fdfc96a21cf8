/*
 * Builds the guidance protobuf messages by hand (destination events, pass-point POIs and one
 * route), serialises them and feeds the bytes to RouteResponseParser.parseRoute. The checks then
 * read the first GuidanceRoute it produces. The route's traffic time of 125 s comes back as 2
 * minutes and the distance unchanged. Each pass point is tied to a shape index taken from a
 * destination event, in destination-number order.
 */
package com.fenrano.api;

import static org.junit.Assert.assertEquals;

import com.didi.hawiinav.v2.pb.navi_guide_apply_service.DIDestination;
import com.didi.hawiinav.v2.pb.navi_guide_apply_service.DIInfo;
import com.didi.hawiinav.v2.pb.navi_guide_apply_service.DIKindEnum;
import com.didi.hawiinav.v2.pb.navi_guide_apply_service.Event;
import com.didi.hawiinav.v2.pb.navi_guide_apply_service.EventKindEnum;
import com.didi.hawiinav.v2.pb.navi_guide_apply_service.MapRoutePoint;
import com.didi.hawiinav.v2.pb.navi_guide_apply_service.RouteGuidanceInfo;
import com.didi.hawiinav.v2.pb.navi_guide_apply_service.RouteGuidanceInfos;
import com.didi.hawiinav.v2.pb.navi_guide_apply_service.RoutePOI;
import com.didi.hawiinav.v2.pb.order_route_api_proto.DoublePoint;
import com.didi.map.outer.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

/** The route service's guidance entries become routes: minutes, distance, pass points on the shape. */
@RunWith(RobolectricTestRunner.class)
public class RouteResponseParserTest {

    /**
     * Nests a destination number and a shape coordinate index the way the parser reads them: a
     * display event holding a destination DIInfo whose target position carries coorIdx.
     */
    private static Event destination(int no, int coorIdx) {
        MapRoutePoint.Builder pos = new MapRoutePoint.Builder();
        pos.coorIdx = coorIdx;
        DIDestination.Builder dest = new DIDestination.Builder();
        dest.destNo = no;
        dest.targetPos = pos.build();
        DIInfo.Builder info = new DIInfo.Builder();
        info.infoKind = DIKindEnum.DIKind_Destination;
        info.infoDIDest = dest.build();
        Event.Builder event = new Event.Builder();
        event.eventKind = EventKindEnum.EventKind_Display;
        event.diInfo = info.build();
        return event.build();
    }

    private static RoutePOI poi(String name) {
        DoublePoint.Builder p = new DoublePoint.Builder();
        // Zero coordinates are enough, since the tests read only pass-point names and indices.
        p.lat = 0f;
        p.lng = 0f;
        RoutePOI.Builder b = new RoutePOI.Builder();
        b.name = name;
        b.geoPoint = p.build();
        return b.build();
    }

    private static RouteResponse parse(int passPoints) {
        RouteGuidanceInfo.Builder route = new RouteGuidanceInfo.Builder();
        route.routeid = 77L;
        // Expected back as 2 minutes (125 / 60 = 2.08).
        route.traffictime = 125;
        route.distance = 1800;
        // Destinations come unordered; the highest number is the end and is dropped.
        route.event = Arrays.asList(destination(2, 40), destination(1, 12));
        RouteGuidanceInfos.Builder answer = new RouteGuidanceInfos.Builder();
        // One pass point lines up with destination 1 and its index 12, once destination 2, the
        // end, is dropped. With two pass points the second has no destination left.
        answer.passingPoint = passPoints == 1 ? Collections.singletonList(poi("via"))
                : Arrays.asList(poi("a"), poi("b"));
        answer.rginfo = Collections.singletonList(route.build());
        // Start and end reach the parser only through NaviParams; the third argument is null.
        NaviParams params = new NaviParams(new LatLng(30.0, 104.0), new LatLng(30.1, 104.1), null);
        return new RouteResponseParser(params).parseRoute(answer.build().toByteArray());
    }

    @Test
    public void passPointTakesItsDestinationsShapeIndex() {
        RouteResponse response = parse(1);
        assertEquals(2, response.type);
        GuidanceRoute route = response.etaItems.get(0);
        // The numeric route id 77 comes back as the string "77".
        assertEquals("77", route.getRouteId());
        assertEquals(2, route.time);
        assertEquals(1800, route.distance);
        assertEquals("via", route.wayPoints.get(0).name);
        assertEquals(12, route.wayPoints.get(0).geoIndex);
    }

    @Test
    public void passPointsWithoutMatchingDestinationsLieNowhereOnTheShape() {
        GuidanceRoute route = parse(2).etaItems.get(0);
        assertEquals(2, route.wayPoints.size());
        // -1 marks a pass point that no destination event placed on the shape.
        assertEquals(-1, route.wayPoints.get(1).geoIndex);
    }
}
