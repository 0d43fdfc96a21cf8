/*
 * Stand-in for the app's backend: the fences of reward campaigns (the areas where a campaign's
 * orders count), kept per campaign as named centres with a half size, drawn as squares.
 */
package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static standin.BackendServer.obj;

final class MapRoutes {

    private MapRoutes() {
    }

    /** A campaign's fence: its name, centre and half side in degrees. */
    static final class Fence {
        final String name;
        final double lon, lat, half;
        final int railId;

        Fence(int railId, String name, double lon, double lat, double half) {
            this.railId = railId;
            this.name = name;
            this.lon = lon;
            this.lat = lat;
            this.half = half;
        }

        /** The square as the app reads a fence: "lng,lat;lng,lat;...", corners counter-clockwise. */
        String ring() {
            return String.format(Locale.ROOT, "%.5f,%.5f;%.5f,%.5f;%.5f,%.5f;%.5f,%.5f",
                    lon - half, lat - half, lon + half, lat - half, lon + half, lat + half, lon - half, lat + half);
        }
    }

    /** Fences by campaign id. */
    static final Map<String, List<Fence>> FENCES = new LinkedHashMap<>();

    static {
        List<Fence> a1 = new ArrayList<>();
        a1.add(new Fence(1, "西湖区", 120.13, 30.25, 0.02));
        a1.add(new Fence(2, "上城区", 120.20, 30.27, 0.015));
        FENCES.put("A1", a1);
    }

    /** The "area" list of a campaign: each fence with its ring. */
    static List<Object> area(Object activityId) {
        List<Object> area = new ArrayList<>();
        for (Fence f : FENCES.getOrDefault(String.valueOf(activityId), List.of()))
            area.add(obj("name", f.name, "fence", f.ring(), "railId", f.railId));
        return area;
    }
}
