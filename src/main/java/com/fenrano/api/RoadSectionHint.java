/*
 * A guidance hint for a stretch of road: counters, main and alternative point lists, road and exit
 * texts, and traffic info. equals decides when two hints count as the same, comparing the
 * counters, the texts and the point lists but not every field.
 */
package com.fenrano.api;

import java.util.ArrayList;

public class RoadSectionHint extends RouteHint {

    public int passCount=0;
    public ArrayList<RoutePoi>mainPoints;
    public ArrayList<RoutePoi>altPoints;
    public int distance;
    public String directionText="";
    public String nextRoad="";
    public boolean isHighway=false;
    public String roadName="";
    public String exitName="";
    public String exitCode="";
    /**
     * Not compared by equals, and neither are directionText and isHighway, so hints that differ
     * only in these fields are equal.
     */
    private TrafficInfo trafficInfo;
    public void setTrafficInfo(TrafficInfo info) {
        this.trafficInfo = info;
    }

    @Override
    public boolean equals(Object o) {
        // Non-RoadSectionHint arguments fall back to the superclass equals.
        if (o == null || !(o instanceof RoadSectionHint)) {
            return super.equals(o);
        }
        RoadSectionHint c = (RoadSectionHint) o;
        // The string fields, and info on the argument, must be non-null or this throws.
        if (!(c.passCount == passCount && c.distance == distance && c.startNum == startNum
                && c.exitCode.equals(exitCode)
                && c.nextRoad.equals(nextRoad)
                && c.exitName.equals(exitName)
                && c.roadName.equals(roadName) && c.info.equals(info))) {
            return false;
        }
        // Point lists are compared only when both are non-null; if only one side is null, that
        // list is treated as equal.
        if (c.mainPoints != null && mainPoints != null) {
            // Sizes are checked first so that get(i) stays within both lists; [A, B] against [A]
            // fails here.
            if (c.mainPoints.size() != mainPoints.size()) {
                return false;
            }
            for (int i = 0; i < c.mainPoints.size(); i++) {
                // Entries are compared by position, so the same POIs in a different order make the
                // hints unequal.
                RoutePoi cpoint = c.mainPoints.get(i);
                RoutePoi spoint = mainPoints.get(i);
                // Two null entries at the same index match. Otherwise names must match and then
                // RoutePoi.equals must hold.
                if ((cpoint != null || spoint != null ) &&
                    (cpoint == null || spoint == null || !cpoint.name.equals(spoint.name) || !cpoint.equals(spoint))) {
                    return false;
                }
            }
        }
        // The alternative list follows the same rules as the main list: it is skipped if either
        // side is null, then the sizes are checked, then each entry.
        if (c.altPoints != null && altPoints != null) {
            if (c.altPoints.size() != altPoints.size()) {
                return false;
            }
            for (int i = 0; i < c.altPoints.size(); i++) {
                RoutePoi cpoint = c.altPoints.get(i);
                RoutePoi spoint = altPoints.get(i);
                if ((cpoint != null || spoint != null ) &&
                    (cpoint == null || spoint == null || !cpoint.name.equals(spoint.name) || !cpoint.equals(spoint))) {
                    return false;
                }
            }
        }
        // Reached only when every checked field matches; for example, main lists [A, null] and [A,
        // null] pass, while [A] and [null] fail above.
        return true;
    }
}
