/*
 * Places route markers for traffic lights and toll stations on a CarMarker, and removes them once
 * the vehicle has passed them. LatLng coordinates are snapped onto the route with
 * RouteCoordinate.matchToPath, optionally reusing a converted path kept by key in a static cache;
 * drawTollMarkersWithFees then attaches a PointMarker to each coordinate. updateCoorIndex and
 * updateProgress get the current progress, either by projecting the position or from indices the
 * caller gives. removePassedCoors then deletes the leading coordinates that have been passed,
 * together with their markers.
 */
package com.fenrano.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.didi.map.core.point.GeoPoint;
import com.didi.map.hawiinavsdk.R;
import com.didi.map.outer.model.LatLng;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class RouteMarkerHelper {
    /**
     * Keyed by strings the caller chooses; entries leave only through clearPathCache, so a key
     * must always stand for the same route's points.
     */
    static Map<String, List<Point>> pathCache = new HashMap<>();
    public static List<RouteCoordinate>
    buildRouteCoors(List<GeoPoint> routePoints, List<LatLng> coors) {
        List<RouteCoordinate> markerList = new ArrayList<>();
        List<Point> nativePoints = new ArrayList<>();
        // The whole route is converted on every call; buildCachedRouteCoors avoids this by caching
        // the result per key.
        for (GeoPoint gp : routePoints) {
            nativePoints.add(CoordinateConverter.geoPointToPoint(gp));
        }
        if (coors != null && coors.size() > 0) {
            int samplingInterval = coors.size();
            boolean tempIndexSet = false;
            for (int i = 0, len = coors.size(); i < len && i < samplingInterval; i++) {
                LatLng latLng = coors.get(i);
                RouteCoordinate markerInfo = new RouteCoordinate(NavUtils.getGeoPointFromLatLng(latLng));
                markerInfo = markerInfo.matchToPath(nativePoints);
                // tempIndexSet makes the cap get computed only once, from the first positive
                // projection distance.
                if (markerInfo.getRouteDistance() > 0 && !tempIndexSet) {
                    //自适应
                    samplingInterval = (int)(200/markerInfo.getRouteDistance());
                    tempIndexSet = true;
                }
                markerList.add(markerInfo);
            }
        }
        return markerList;
    }

    public static void clearPathCache() {
        if (pathCache != null) {
            pathCache.clear();
        }
    }

    public static List<RouteCoordinate>
    buildCachedRouteCoors(String key, List<GeoPoint> routePoints, List<LatLng> coors) {
        List<RouteCoordinate> markerList = new ArrayList<>();
        // On a cache hit, routePoints is not read at all and the cached path for key is used as it
        // is.
        List<Point> nativePoints = pathCache.get(key);
        if (nativePoints == null) {
            nativePoints = new ArrayList<>();
            for (GeoPoint gp : routePoints) {
                nativePoints.add(CoordinateConverter.geoPointToPoint(gp));
            }
            pathCache.put(key,nativePoints);
        }

        if (coors != null && coors.size() > 0) {
            // Unlike buildRouteCoors, every coordinate is matched, with no cap.
            for (int i = 0, len = coors.size(); i < len; i++) {
                LatLng latLng = coors.get(i);
                RouteCoordinate markerInfo = new RouteCoordinate(NavUtils.getGeoPointFromLatLng(latLng));
                markerInfo = markerInfo.matchToPath(nativePoints);
                markerList.add(markerInfo);
            }
        }
        return markerList;
    }

    /**
     * No fees and no context are passed, so toll types fall back to the asset icons.
     */
    public static void drawTollMarkers(CarMarker macro, List<RouteCoordinate> tollMarkerLL, int type) {
        drawTollMarkersWithFees(macro, tollMarkerLL, null, null, type);
    }

    public static void drawTollMarkersWithFees(CarMarker macro, List<RouteCoordinate> tollMarkerLL,
                                               List<Long> fees,
                                               Context context,
                                               int type // 0交通灯 1 收费站 2 收费备选路线
    ) {
        // Nothing is drawn for a null CarMarker or an empty list.
        if (macro == null || (tollMarkerLL == null || tollMarkerLL.size() <= 0)) {
            return;
        }
        // Only type 0 sets its icon here, and all its markers share it; types 1 and 2 choose
        // theirs inside the loop, and other types keep a null descriptor.
        CarMarkerIcon icon = null;
        if (type == 0) {
            icon = CarMarkerIconFactory.fromResource(R.drawable.red_green_light);
        }
        for (int index = 0; index < tollMarkerLL.size(); index++) {
            GeoPoint tollPoint = tollMarkerLL.get(index).getPoint();
            LatLng tollMarkerLatLng = new LatLng(tollPoint.getLatitudeE6() / 1E6, tollPoint.getLongitudeE6() / 1E6);

            // With a context, the bubble shows that coordinate's fee, so fees must then be
            // non-null and in the same order as tollMarkerLL. Without a context, or if no icon
            // results, the toll asset icon is used.
            if(type == 1) {
                if(context != null) {
                    Bitmap tollBitmap = TollBubble.createTollBubble(context, fees.get(index), true);
                    icon = CarMarkerIconFactory.fromBitmap(tollBitmap);
                }
                if(icon == null) {
                    icon = CarMarkerIconFactory.fromAsset("navi/toll_icon.png");
                }
            } else if (type == 2) {
                if(context != null) {
                    Bitmap tollBitmap = TollBubble.createTollBubble(context, fees.get(index), false);
                    icon = CarMarkerIconFactory.fromBitmap(tollBitmap);
                }
                if(icon == null) {
                    icon = CarMarkerIconFactory.fromAsset("navi/toll_icon_tran.png");
                }
            }

            PointMarkerOptions trafficLightOptions = new PointMarkerOptions().setPosition(tollMarkerLatLng)
                    .setDescriptor(icon)
                    .setAnchor(0.5f, 0.5f);
            // Toll bubbles are anchored at the bottom centre, so the bubble's lower edge sits on
            // the point; traffic lights stay centred.
            if (type == 1 || type == 2) {
                trafficLightOptions.setAnchor(0.5f, 1.0f);
            }
            trafficLightOptions.setFixed(true);
            trafficLightOptions.setDraggable(true);
            trafficLightOptions.setClickable(false);
            trafficLightOptions.setZIndex(0.0f);
            // Type 1 is drawn above the others at z-index 5; the rest use 0.
            if(type == 1) {
                trafficLightOptions.setZIndex(5f);
            }
            trafficLightOptions.setOnTapEnabled(false);

            if (macro != null) {
                PointMarker marker = macro.addInternalMarker(trafficLightOptions);
                if (marker != null) {
                    marker.setClickable(false);
                    // Type 2 markers are added hidden.
                    marker.setVisible(type != 2);
                }
                // The marker, which may be null, is stored on its coordinate so that
                // removePassedCoors can delete it later.
                tollMarkerLL.get(index).setMarker(marker);
            }
        }
    }

    public static final class TollBubble {
        /**
         * Shows the fee text for a positive fee and the plain toll label for 0 or less; isAutoSet
         * sets the text view's enabled state. A null context gives null.
         */
        public static Bitmap createTollBubble(Context context, long fees, boolean isAutoSet) {
            if (context == null) {
                return null;
            }
            LayoutInflater inflater = LayoutInflater.from(context);
            View mFeesViewWrapper = inflater
                    .inflate(R.layout.toll_bg_wrapper, null);
            TextView mTvFees = (TextView) mFeesViewWrapper
                    .findViewById(R.id.route_chooser_fees_bubble_tv);
            if(fees > 0) {
                mTvFees.setText("收费·" + fees + "元");
            } else {
                mTvFees.setText("收费");
            }
            mTvFees.setEnabled(isAutoSet);
            return convertViewToBitmap(mFeesViewWrapper);
        }

        private static Bitmap convertViewToBitmap(View view) {
            try {
                // UNSPECIFIED lets the view measure to its natural size, and layout applies that
                // size before the drawing cache is built.
                int widthSpec = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                int heightSpec = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                view.measure(widthSpec, heightSpec);
                int measuredWidth = view.getMeasuredWidth();
                int measuredHeight = view.getMeasuredHeight();
                view.layout(0, 0, measuredWidth, measuredHeight);
                view.buildDrawingCache();
                Bitmap bitmap = view.getDrawingCache();
                return bitmap;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }


    /**
     * Returns null for an empty route or a null position; otherwise the result filled by
     * MatchUtils, whose prePointIndex and offsetOnSegment serve as progress.
     */
    public static MapMatchResult projectOntoPath(List<GeoPoint> routePoints, LatLng currentLatLng) {
        MapMatchResult matchResult = null;
        if (routePoints != null && routePoints.size() > 0 && currentLatLng != null) {
            List<Point> nativePoints = new ArrayList<>();
            for (GeoPoint gp : routePoints) {
                nativePoints.add(CoordinateConverter.geoPointToPoint(gp));
            }

            matchResult = new MapMatchResult();
            MatchUtils.matchPointToRoute(nativePoints, CoordinateConverter.geoPointToPoint(NavUtils.getGeoPointFromLatLng(currentLatLng)), matchResult);
        }
        return matchResult;
    }

    /**
     * Synchronized on the class, like updateProgress, so the two updates run one at a time.
     */
    public static synchronized void updateCoorIndex(List<GeoPoint> routePoints, LatLng currentLatLng, List<RouteCoordinate> tollLightInfoList) {
        if (currentLatLng == null || routePoints == null || routePoints.size() <= 0
                || tollLightInfoList == null || tollLightInfoList.size() <= 0) {
            return;
        }

        MapMatchResult matchResult = projectOntoPath(routePoints, currentLatLng);
        if (matchResult != null) {
            // Progress is the matched segment's start index and the offset within it, compared
            // with each coordinate's own index and offset.
            removePassedCoors(tollLightInfoList, matchResult.prePointIndex, matchResult.offsetOnSegment);
        }
    }

    public static synchronized void updateProgress(LatLng currentLatLng, int currentRefRuoteSegmentIndex,
                                                   int roadIndex, List<RouteCoordinate> tollLightInfoList) {
        if (currentLatLng == null || tollLightInfoList == null || tollLightInfoList.size() <= 0) {
            return;
        }
        // roadIndex is passed as the offset argument and widened to double.
        removePassedCoors(tollLightInfoList, currentRefRuoteSegmentIndex, roadIndex);
    }

    public static void removePassedCoors(List<RouteCoordinate> infoList, int coorIndex, double
            coorOffset) {
        // Only the leading run of passed entries is removed, so the list needs compareByIndex
        // order. At progress (5, 0.3), the list (3, 0.9), (5, 0.2), (5, 0.5), (4, 0) loses its
        // first two entries, the scan stops at (5, 0.5), and (4, 0) stays.
        Iterator<RouteCoordinate> iterator = infoList.iterator();
        while (true) {
            RouteCoordinate next;
            boolean isSkipped;
            if (iterator.hasNext()) {
                next = iterator.next();
                // A null element ends the scan, and it and every entry after it are kept.
                if (next == null) {
                    break;
                }
                isSkipped = next.getCoorIndex() < coorIndex || (next.getCoorIndex() == coorIndex && next.getShapOffset() <= coorOffset);
                if (isSkipped) {
                    next.remove();
                    iterator.remove();
                } else {
                    break;
                }
            } else {
                break;
            }
        }
    }
}
