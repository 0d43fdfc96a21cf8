/*
 * Evaluates quadratic and cubic Bezier curves over GeoPoint control points in integer E6
 * coordinates, and derives per-segment animation durations from screen distances. interpolatePath
 * centers the control points on the midpoint of the first and last, then samples interior curve
 * points through interpolatePoint. interpolatePoint picks the quadratic or cubic formula by point
 * count and applies it to each axis separately, and interpolatePath shifts each sample back. The
 * input points are modified in place and keep the shifted coordinates after the call.
 * fillSegmentDurations projects consecutive points through the map transformer and writes into a
 * caller-supplied array.
 */
package com.fenrano.api;

import com.didi.map.core.base.OnMapTransformer;
import com.didi.map.core.point.DoublePoint;
import com.didi.map.core.point.GeoPoint;

import java.util.ArrayList;
import java.util.List;

public class GeoCurveUtil {

    /**
     * Quadratic Bezier for one axis: p0=0, p1=10, p2=0 at t=0.5 gives 2*0.5*0.5*10=5.
     */
    private static double bezier2_eq(int p0, int p1, int p2, float t) {
        double s = 1.0 - t;
        return s * s * p0 + 2.0f * t * s * p1 + t * t * p2;
    }

    private static double screenDistance(DoublePoint start, DoublePoint end) {
        double dX = end.x - start.x;
        double dY = end.y - start.y;
        return Math.sqrt(dX * dX + dY * dY);
    }

    /*
	 * B(t) = (1 - t)^3 * P0 + 3*t*(1-t)^2 * P1 + 3 * t^2 * (1-t) * P2 + t^3 *
	 * P3
     * P0 + 3*t*(P1-P0) + 3* t^2 * (P0-2*P1+P2) + t^3 * (-P0+3*P1-3*P2+P3)
	 */
    private static float bezier3_eq(int p0, int p1, int p2, int p3, float t) {
        // Power-form coefficients of the formula above; for p0=0, p1=0, p2=30, p3=30 at t=0.5,
        // cx=0, bx=90 and ax=-60, so the result is -7.5+22.5=15.
        float cx = (p1 - p0) * 3.0f;
        float bx = (p2 - p1) * 3.0f - cx;
        float t2 = t * t;
        float ax = p3 - p0 - cx - bx;
        return ax * (t2 * t) + bx * t2 + cx * t + p0;
    }

    /**
     * Calculate segment durations and total duration
     * @param points
     * @param segmentDuration
     * @return total duration
     */
    public static int fillSegmentDurations(List<GeoPoint> points,int[]segmentDuration, OnMapTransformer mapTransformer) {
        // Null input or fewer than two points return 0 and write nothing; otherwise
        // segmentDuration needs at least size()-1 slots.
        if(points==null)
            return 0;
        final int pointsNum = points.size();
        if(pointsNum<2)
            return 0;
        int totalDuration=0;
        for(int i=0;i<pointsNum-1;i++) {
            int segLen = (int)screenDistance(mapTransformer.toScreentLocation(points.get(i)), mapTransformer.toScreentLocation(points.get(i + 1)));
            // Speed stays 4 below 1000 px because segLen/500 is integer division, then rises in
            // steps: 300 px gives 300/4=75, and 1200 px gives speed 8 and 150. Any segment of 1000
            // px or more takes between 125 and 187.
            int segSpeed = Math.max(4,segLen/500*4);
            segmentDuration[i] = segLen/segSpeed;
            totalDuration+=segmentDuration[i];
        }
        return totalDuration;
    }

    private static GeoPoint interpolatePoint(List<GeoPoint> cpoints, float t) {
        if(cpoints==null||cpoints.isEmpty())
            return null;
        int pointsNum = cpoints.size();
        // Only 3 (quadratic) or 4 (cubic) control points are accepted; any other count, or a null
        // control point, yields null.
        if(pointsNum!=3&&pointsNum!=4)
            return null;

        if (pointsNum == 3) {	//二阶
            GeoPoint bP0 = cpoints.get(0);
            GeoPoint bP1 = cpoints.get(1);
            GeoPoint bP2 = cpoints.get(2);
            if (bP0 != null && bP1 != null && bP2 != null) {
                int lng = (int) bezier2_eq(bP0.getLongitudeE6(), bP1.getLongitudeE6(), bP2.getLongitudeE6(), t);
                int lat = (int) bezier2_eq(bP0.getLatitudeE6(), bP1.getLatitudeE6(), bP2.getLatitudeE6(), t);
                GeoPoint outPoint = new GeoPoint(lat, lng);
                return outPoint;
            }
        }else{	//三阶
            GeoPoint bP0 = cpoints.get(0);
            GeoPoint bP1 = cpoints.get(1);
            GeoPoint bP2 = cpoints.get(2);
            GeoPoint bP3 = cpoints.get(3);
            if (bP0 != null && bP1 != null && bP2 != null && bP3 != null) {
                int lng = (int) bezier3_eq(bP0.getLongitudeE6(), bP1.getLongitudeE6(), bP2.getLongitudeE6(), bP3.getLongitudeE6(), t);
                int lat = (int) bezier3_eq(bP0.getLatitudeE6(), bP1.getLatitudeE6(), bP2.getLatitudeE6(), bP3.getLatitudeE6(), t);
                GeoPoint outPoint = new GeoPoint(lat, lng);
                return outPoint;
            }
        }
        return null;
    }

    public static List<GeoPoint> interpolatePath(List<GeoPoint>inPoints, int pointNumOfInterpolation) {
        if(inPoints==null||inPoints.isEmpty())
            return null;
        int inPointsNum = inPoints.size();
        List<GeoPoint> interpolatePoints = new ArrayList<GeoPoint>(pointNumOfInterpolation);
        // E6 values can exceed float's 24-bit mantissa, so the points are centered on the midpoint
        // of the first and last before bezier3_eq's float math, and each sample is shifted back.
        int sum1 = inPoints.get(0).getLongitudeE6() + inPoints.get(inPointsNum - 1).getLongitudeE6();
        int sum2 = inPoints.get(0).getLatitudeE6() + inPoints.get(inPointsNum - 1).getLatitudeE6();
        final int avgSum1 = sum1 / 2;
        final int avgSum2 = sum2 / 2;
        for (int i = 0; i < inPointsNum; i++) {
            GeoPoint inPoint = inPoints.get(i);
            inPoint.setLongitudeE6(inPoint.getLongitudeE6() - avgSum1);
            inPoint.setLatitudeE6(inPoint.getLatitudeE6() - avgSum2);
        }

        // Samples only interior parameters: 3 samples give step 0.25 and t = 0.25, 0.5, 0.75.
        float step = 1.0f / (pointNumOfInterpolation + 1);
        float t = step;

        for (int i = 0; i < pointNumOfInterpolation; i++) {
            GeoPoint intpoint = interpolatePoint(inPoints, t);
            // t advances only on success; for a list that is not 3 or 4 points long every call
            // returns null, so an empty list comes back.
            if (intpoint != null) {
                intpoint.setLongitudeE6(intpoint.getLongitudeE6() + avgSum1);
                intpoint.setLatitudeE6(intpoint.getLatitudeE6() + avgSum2);
                interpolatePoints.add(intpoint);
                t += step;
            }
        }
        return interpolatePoints;
    }
}
