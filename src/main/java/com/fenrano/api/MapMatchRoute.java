/*
 * Holds one route and the data that travels with it: the places it links, its route points,
 * geometry as GeoPoints, LatLngs and encoded bytes, navigation steps, named sections, traffic data
 * and values handed in from outside. Time and mode are fixed at construction and seed a
 * RouteTimeCache built with this route; addPoint adds a per-point cache entry and setEndPlace
 * refreshes the default one. Most fields are public and written directly by callers. Equality
 * looks only at type, mode, tag, the two places, time and the GeoPoint list.
 */
package com.fenrano.api;

import androidx.annotation.NonNull;

import com.didi.map.alpha.adapt.MapUtil;
import com.didi.map.base.RouteSectionWithName;
import com.didi.map.core.point.GeoPoint;
import com.didi.map.outer.model.LatLng;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

/**
 * 路线对象
 */
public class MapMatchRoute {
    public int ret_code = 0;

    public final int time;
    public final int mode;

    public int type = 1;

    private String provider;
    private Place startPlace;
    private Place endPlace;
    /**
     * Only this list takes part in equals; latLngs, latLngList and the route points do not.
     */
    public final ArrayList<GeoPoint> geoPoints = new ArrayList<GeoPoint>();

    // 路线点列表
    private List<RoutePlace> points = new ArrayList<RoutePlace>();

    public byte[] encodedPath;

    public List<LatLng> latLngs = new ArrayList<>();
    public ArrayList<NavStep> steps = new ArrayList<>();
    /**
     * Stays -1 until setSelectedIndex is called, which stores any value without checking it
     * against the point count.
     */
    private int selectedIndex = -1;

    private final int protocolVersion = 101;

    public String tag = "";

    /**
     * Stays -1 until setRatio stores a percentage.
     */
    private int ratio = -1;

    public boolean offline = false;

    @NonNull
    private final RouteTimeCache cache;

    public MapMatchRoute(int time, int mode) {
        this.time = time;
        this.mode = mode;
        // Passes this while the constructor is still running, after the field initialisers and the
        // assignments of time and mode but before cache itself is assigned.
        this.cache = new RouteTimeCache(this);
    }

    public void addPoint(RoutePlace p) {
        // A null point is dropped, and no cache entry is added for it.
        if (p == null) {
            return;
        }
        points.add(p);
        // Each added point gets its own cache entry keyed by pointIndex; time is in minutes,
        // stored as seconds, e.g. 15 becomes 900. A later point with the same pointIndex replaces
        // the earlier entry.
        cache.entries.put(p.pointIndex, new RouteTimeCache.Entry(p.pointIndex, time * 60, mode));
    }

    public void setStartPlace(Place start) {
        startPlace = start;
    }

    /**
     * Returns null instead of throwing when index is out of range.
     */
    public RoutePlace getPoint(int index) {
        if (index >= 0 && index < points.size()) {
            return points.get(index);
        } else {
            return null;
        }
    }

    public void setSelectedIndex(int selectedIndex2) {
        selectedIndex = selectedIndex2;
    }

    public void setProvider(String iprovider){
        this.provider = iprovider;
    }

    public void setSource(String source) {
        // Writes the private source field declared further down, which starts as an empty string.
        this.source = source;
    }

    public ArrayList<LatLng> getStepLatLngs() {
        ArrayList<LatLng> mLatLngList = new ArrayList<>();
        // One LatLng per step, taken from each step's startPoint in step order; with no steps the
        // result is an empty list.
        for (NavStep step : steps) {
            mLatLngList.add(MapUtil.getLatLngFromGeoPoint(step.startPoint));
        }
        return mLatLngList;
    }

    @Override
    public boolean equals(Object object) {
        // Null or non-MapMatchRoute arguments fall through to identity equality, which is false for them.
        if (object == null || !(object instanceof MapMatchRoute))
            return super.equals(object);

        MapMatchRoute other = (MapMatchRoute) object;
        // Sizes are compared before checkPoints, and && stops at the first false, so checkPoints
        // is reached only when both GeoPoint lists have the same length.
        return other.type == type
                && other.mode == mode
                && ObjectUtils.isEqual(other.tag, tag)
                && ObjectUtils.isEqual(other.startPlace, startPlace)
                && ObjectUtils.isEqual(other.endPlace, endPlace)
                && other.time == time
                && other.geoPoints.size() == geoPoints.size()
                && checkPoints(other);
    }

    /**
     * Compares geoPoints pairwise in order; the caller must ensure both lists have equal size.
     */
    private boolean checkPoints(MapMatchRoute other) {
        for (int i = 0; i < other.geoPoints.size(); i++) {
            if (!ObjectUtils.isEqual(other.geoPoints.get(i), geoPoints.get(i))) {
                return false;
            }
        }
        return true;
    }

    private String routeId;

    public String getRouteId() {
        return routeId;
    }

    public String getProvider(){
        return provider;
    }

    public int getPointCount() {
        return points.size();
    }

    /**
     * sections keeps order and repeats, while sectionSet is a HashSet that holds each equal
     * section once.
     */
    public List<RouteSectionWithName> sections = new ArrayList<RouteSectionWithName>();       // 途经的路段名称
    public Collection<RouteSectionWithName> sectionSet = new HashSet<>();

    public Place getEndPlace() {
        return endPlace;
    }

    public Place getStartPlace() {
        return startPlace;
    }

    @NonNull
    public RouteTimeCache getCache() {
        return cache;
    }

    public int getCacheVersion() {
        return cache.version;
    }

    public void setRouteId(String routeid2) {
        this.routeId = routeid2;
    }

    /**
     * Narrowing a double to int saturates, so a very large ratio stores Integer.MAX_VALUE and NaN
     * stores 0; negative ratios truncate toward zero, e.g. -0.756 becomes -75.
     */
    public void setRatio(double ratio) {
        // The ratio is stored as a truncated percentage, e.g. 0.756 becomes 75.
        this.ratio = (int) (ratio * 100);
    }

    public void setEndPlace(Place endPlace) {
        this.endPlace = endPlace;
        // Refreshes the default cache entry from this route's time and mode; per-point entries are
        // left unchanged.
        cache.resetDefaultEntry();
    }

    public ArrayList<Integer> indexList = new ArrayList<>();

    public List<LatLng> latLngList = new ArrayList<>();
    public ArrayList<Long> timestamps = new ArrayList<>();

    public boolean valid = false;

    public int congestion = -1;

    public LatLng center = null;

    public int startIndex = 0;

    public int endIndex = 0;

    public int lastIndex = -1;

    public byte[] encodedGeometry;

    public long endTime;
    public long startTime;
    public boolean complete = false;
    public String label;
    private String source = "";

    /** A route handed in from outside (NavigationManager.buildRoute): its length, end point and heading, costs, preferences and traffic segments. */
    public int totalLength;
    public final ArrayList<LatLng> endPoints = new ArrayList<>();
    public final ArrayList<Integer> viaHeadings = new ArrayList<>();
    public int timeCost;
    public int tollCost;
    public int avoidFlags;
    public int priority;
    public int trafficWeight;
    /**
     * segmentStatusCodes and segmentInfos, like trafficPoints, stay null until a caller assigns
     * them.
     */
    public ArrayList<Integer> segmentStatusCodes;
    public ArrayList<RouteStep> segmentInfos;

    /** The circle drawn round the route's pass point (its centre and colours), and whether the route carries traffic markers. */
    public LatLng circleCenter;
    public int circleFillColor;
    public int circleStrokeColor;
    public boolean hasTrafficMarkers;

    /** The traffic points that go with indexList when the route line is coloured; null while the route carries none. */
    public ArrayList<LatLng> trafficPoints;

    public ArrayList<LatLng> getTrafficPoints() {
        // Returns the field itself rather than a copy, and null when no traffic points were set.
        return trafficPoints;
    }
}
