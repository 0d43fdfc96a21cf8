/*
 * Stand-in for the map vendor's reverse-geocode proxy (GET /api/proxy/{key}?select_lat=&select_lng=):
 * answers with the nearest place the backend knows (order start/end and trip addresses, drivers'
 * home addresses), with its distance; when none lies within MAX_METERS, with the coordinates
 * themselves as the address. The map SDK's own JSON shape: errno/errmsg/rgeo_result.
 */
package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class GeoRoutes {

    /** Known places farther than this are not taken for the address of a point. */
    static final double MAX_METERS = 2000;

    private GeoRoutes() {
    }

    static boolean handles(String path) {
        return path.startsWith("api/proxy/");
    }

    static Map<String, Object> reverseGeocode(BackendState st, BackendServer.Req r) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("search_id", UUID.randomUUID().toString());
        result.put("trace_id", UUID.randomUUID().toString());
        double lat;
        double lng;
        try {
            lat = Double.parseDouble(r.q("select_lat"));
            lng = Double.parseDouble(r.q("select_lng"));
        } catch (RuntimeException e) {
            result.put("errno", 902);
            result.put("errmsg", "select_lat and select_lng are required numbers");
            return result;
        }
        String bestName = null;
        double bestLat = lat;
        double bestLng = lng;
        double best = Double.MAX_VALUE;
        String city = null;
        synchronized (st) {
            List<Object[]> places = new ArrayList<>();
            for (BackendState.Order o : st.orders.values()) {
                places.add(new Object[]{o.startAddr, o.startLat, o.startLon});
                places.add(new Object[]{o.endAddr, o.endLat, o.endLon});
                places.add(new Object[]{o.tripStartAddr, o.tripStartLat, o.tripStartLon});
                places.add(new Object[]{o.tripEndAddr, o.tripEndLat, o.tripEndLon});
            }
            for (BackendState.Driver d : st.drivers.values()) {
                try {
                    places.add(new Object[]{d.homeAddress, Double.parseDouble(d.homeLat), Double.parseDouble(d.homeLon)});
                } catch (RuntimeException ignored) {
                    // no home set
                }
                if (city == null) {
                    city = d.cityName;
                }
            }
            for (Object[] p : places) {
                String name = (String) p[0];
                if (name == null || name.isEmpty()) {
                    continue;
                }
                double m = meters(lat, lng, (Double) p[1], (Double) p[2]);
                if (m < best) {
                    best = m;
                    bestName = name;
                    bestLat = (Double) p[1];
                    bestLng = (Double) p[2];
                }
            }
        }
        Map<String, Object> base = new LinkedHashMap<>();
        Map<String, Object> extend = new LinkedHashMap<>();
        if (bestName != null && best <= MAX_METERS) {
            base.put("displayname", bestName);
            base.put("address", bestName);
            base.put("addressAll", bestName);
            base.put("lat", bestLat);
            base.put("lng", bestLng);
            extend.put("distance", String.valueOf(Math.round(best)));
        } else {
            String here = String.format(java.util.Locale.ROOT, "%.5f,%.5f", lat, lng);
            base.put("displayname", here);
            base.put("address", here);
            base.put("addressAll", here);
            base.put("lat", lat);
            base.put("lng", lng);
            extend.put("distance", "0");
        }
        if (city != null) {
            base.put("city", city);
        }
        Map<String, Object> poi = new LinkedHashMap<>();
        poi.put("base_info", base);
        poi.put("extend_info", extend);
        List<Object> list = new ArrayList<>();
        list.add(poi);
        result.put("errno", 0);
        result.put("errmsg", "ok");
        result.put("rgeo_result", list);
        return result;
    }

    /** Great-circle distance in metres (haversine). */
    static double meters(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
