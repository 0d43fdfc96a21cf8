/*
 * Tracks how much of a measured distance remains along a guidance route. A camera record of type 7
 * with a valid route match starts tracking by setting remainingDistance and the route position.
 * Later matches move that position forward through advanceRoute and subtract the distance covered;
 * they come live from onLocation or synthetically from the InterpolateThread that startTracking
 * launches. Tracking ends when the remainder is used up, when stopTracking runs, or when a live
 * location arrives while the thread runs. The thread's callbacks read active, remainingDistance,
 * route and the speeds that onLocation sets.
 */
package com.fenrano.api;

import com.didi.map.core.point.GeoPoint;

import java.util.List;

public class RouteTracker {
    private float avgSpeed;
    private float lastSpeed;

    private InterpolateThread trigger;
    private int routeIndex;
    private float remainingDistance;
    private GeoPoint lastPoint;
    private GuidanceRoute route;
    private boolean active;
    private boolean loading;

    /**
     * Leaves routeIndex and lastPoint unchanged; the next type 7 camera record overwrites both.
     */
    private void reset() {
        this.remainingDistance = 0.0f;
        this.avgSpeed = 0.0f;
        this.active = false;
    }

    public boolean isActive() {
        return this.active;
    }

    public boolean isLoading() {
        return loading;
    }

    /**
     * Does not clear active or remainingDistance, so onLocation keeps advancing on live matches
     * after the thread stops.
     */
    public void stopTracking() {
        this.route = null;
        this.loading = false;
        if (this.trigger != null) {
            this.trigger.destroy();
            this.trigger = null;
        }
    }

    public void setRoute(GuidanceRoute naviRoute) {
        this.reset();
        this.route = naviRoute;
    }

    public void onLocation(RouteMatchInfo match, CameraInfo camera) {
        if (this.isLoading()) {
            // A live location that arrives while the thread runs ends the synthetic stream.
            this.stopTracking();
        }
        if (this.active) {
            this.lastSpeed = this.avgSpeed;
            // lastSpeed keeps the previous value. An avgSpeed below 0.5 restarts from
            // match.distance; otherwise the two are averaged, so 8 and 12 give 10, and new values
            // of 0.5 or less are ignored.
            if (this.avgSpeed < 0.5f) {
                this.avgSpeed = match.distance;
            } else if (match.distance > 0.5f && !this.loading) {
                this.avgSpeed = (this.avgSpeed + match.distance) / 2.0f;
            }
        }

        if (camera != null && camera.type == 7) {
            if (match != null && match.validAttach) {
                // Example: a camera distance of 120 and a cameraStatus of 30 give 150 to cover
                // from the matched point.
                remainingDistance = camera.distance + camera.cameraStatus;
                routeIndex = match.prePointIndex;
                lastPoint = match.attachedPoint;
                active = true;
            }
        } else {
            if (this.active) {
                this.advanceRoute(match);
            }
        }
    }

    public void startTracking(final RouteMatchInfo matchInfo, final LocationConverter converter) {
        if (matchInfo == null) {
            return;
        }
        this.loading = true;
        final InterpolateThread.DataSource source = new InterpolateThread.DataSource() {
            @Override
            public int getStepSize() {
                // Sets the spacing for interpolated points. A lastSpeed of 3.2 with an avgSpeed of
                // 8.7 gives 8, an avgSpeed of 2 gives the floor of 5, and a lastSpeed of 12.9
                // gives 12.
                if (lastSpeed <= 5.0f) {
                    return Math.max(5, (int) avgSpeed);
                }
                return (int) lastSpeed;
            }

            @Override
            public long getStartTime() {
                return matchInfo.timeStamp;
            }

            @Override
            public int getStartIndex() {
                if (matchInfo.prePointIndex >= 0) {
                    return matchInfo.prePointIndex;
                }
                return 0;
            }

            @Override
            public GeoPoint getPoint(int index) {
                GeoPoint point = null;
                // Returns null, which ends the thread, once tracking is inactive, the remainder is
                // used up or the route has been cleared. Null entries are skipped forward to the
                // next non-null point.
                if (active && remainingDistance > 0.0f && route != null) {
                    List<GeoPoint> routePoints = route.routePoints;
                    while (point == null && routePoints != null) {
                        if (routePoints.size() <= 0) {
                            break;
                        }
                        if (index < 0 || index >= routePoints.size()) {
                            break;
                        }
                        point = routePoints.get(index++);
                    }
                }
                return point;
            }

            @Override
            public GeoPoint getStartPoint() {
                return matchInfo.attachedPoint;
            }
        };
        final InterpolateThread.PointListener listener = new InterpolateThread.PointListener() {
            @Override
            public void onPoint(LocationData l) {
                if (converter != null) {
                    l.timestamp = System.currentTimeMillis();
                    RouteMatchInfo info = converter.toLocation(l);
                    if (active) {
                        advanceRoute(info);
                    }
                }
            }
        };
        this.trigger = new InterpolateThread(source, listener);
    }

    private void advanceRoute(RouteMatchInfo matchInfo) {
        // Matches behind the current route index are ignored.
        if (matchInfo == null || matchInfo.prePointIndex < this.routeIndex || this.route == null) {
            return;
        }
        List<GeoPoint> routePoints = this.route.routePoints;
        while (routeIndex < matchInfo.prePointIndex) {
            routeIndex += 1;
            if (routePoints == null) {
                break;
            }
            if (this.routeIndex < 0 || this.routeIndex >= routePoints.size()) {
                break;
            }
            GeoPoint nextPoint = routePoints.get(this.routeIndex);
            if (this.lastPoint != null) {
                this.remainingDistance -= CoordinateConverter.distanceBetween(this.lastPoint, nextPoint);
            }
            // Written as a negated comparison so that a NaN remainder also ends tracking.
            if (!(this.remainingDistance > 0.0f)) {
                this.reset();
                this.stopTracking();
                return;
            }
            this.lastPoint = nextPoint;
        }
        if (this.lastPoint != null) {
            // Example: with 150 left, passing segments of 60 and 50 and then 25 more to the
            // attached point leaves 15, measured onward from the attached point.
            this.remainingDistance -= CoordinateConverter.distanceBetween(this.lastPoint, matchInfo.attachedPoint);
        }
        if (this.remainingDistance > 0.0f) {
            this.lastPoint = matchInfo.attachedPoint;
            return;
        } else {
            this.reset();
            this.stopTracking();
        }
    }

    public interface LocationConverter {
        RouteMatchInfo toLocation(LocationData l);
    }

}
