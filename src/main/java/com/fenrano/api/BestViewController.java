/*
 * Drives the navigation map camera from each route-matched car location. update runs either the
 * best-view logic in updateNavi or the simpler fixed-zoom path in updateCamera, then records how
 * far along the route the car is bound. updateNavi sorts the drive into one of four phases from
 * distances to the current and previous intersections. It then picks rotation, tilt, zoom and a
 * vertical placement ratio and hands them to moveCamera, which either moves the camera at once or
 * animates the location marker along the route points passed since the last call. State carries
 * over between calls, including the previous intersection, phase, zoom, tilt, last direction and
 * bind indices; resetStatus, setRoute and stopNavi each clear part of it, and a nested panel shows
 * the current values on the map when debug state is enabled.
 */
package com.fenrano.api;

import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.location.Location;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.hawaii.basic.NetConfig;
import com.didi.hawaii.log.HWLog;
import com.didi.hawaii.net.NetUtil;
import com.didi.map.core.point.GeoPoint;
import com.didi.map.outer.map.DidiMapExt;
import com.didi.map.outer.model.CameraPosition;
import com.didi.map.outer.model.LatLng;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

final class BestViewController {
    private final DebugPanel debugPanel = new DebugPanel();
    @NonNull
    private final NavigationView mapContext;
    @NonNull
    private final GuidanceNavigationManager routeProvider;
    /**
     * updateNavi sets this on every call: it is true when connectLength is above 100. calcLevel
     * then uses a zoom one level below the maximum while on a ramp.
     */
    private boolean isLongRamp = false;  // 是否在长匝道上行驶
    /**
     * Takes the old currentIntersection whenever the target point or its coordinate index changes.
     * Its coorIdx, shapeOffset and actionLength feed disFromLast and the ramp and phase-1 tests,
     * and 0 stands in for each while it is null.
     */
    private RouteGuidanceJniWrapper.RouteIntersection lastIntersection;  // 上一个途经点
    private RouteGuidanceJniWrapper.RouteIntersection currentIntersection;  // 当前途经点
    private GeoPoint lastTargetPoint;  // 上一个目标点
    /**
     * 1 driving, 2 preparing, 3 executing, 4 ramp. resetStatus sets 3, and updateNavi stores a new
     * phase only after the camera has moved, so an early return keeps the old one.
     */
    private int phase;  // 导航阶段
    /**
     * Every side holds Integer.MIN_VALUE until setPadding runs, and isRectValid treats that value
     * as unset.
     */
    private final Rect paddingRect = new Rect(Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE);
    /**
     * Set by setOverlayPadding. Its top is added to vertical offsets only when both this and
     * paddingRect are fully set.
     */
    private final Rect overlayRect = new Rect(Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE);
    private boolean inFinalStretch = false;  // 是否临近拐点
    /**
     * Passed to the camera as the car's vertical placement. updateNavi shifts it by up to 0.2
     * either way before some intersections and puts it back to 0.5 when the best-view target point
     * changes.
     */
    private float centerRatio = 0.5f;  // 车标定位比例，处于屏幕上方还是下方
    /**
     * -1 means not yet computed. Once computeViewAngle succeeds, the value is kept; nothing in
     * this class resets it, so later padding changes do not alter it.
     */
    private float cachedViewAngle = -1.0F;  // 缓存地图上下视线范围的夹角
    private RouteGuidanceJniWrapper.RouteIntersection lastBestViewTarget = null;  // 缓存上次最佳视野点
    private final StringBuilder debugLog = new StringBuilder();

    /**
     * Zoom and tilt carried between updates. updateNavi changes them only in its animated branch,
     * updateCamera writes level, and startCamera resets both.
     */
    private float level;
    private float skew;
    /**
     * The direction chosen on the previous updateNavi, or set by startCamera. chooseAngle prefers
     * whichever candidate lies closer to it.
     */
    private float viewAngle = 0.0F;
    /**
     * preBindIndex is the route point index of the current fix, and lastBindIndex is the index
     * from the previous update. moveCamera animates along the points between them, and setRoute
     * and stopNavi reset lastBindIndex to 0.
     */
    private int preBindIndex;
    private int shapeOffset;
    private NaviRoute route;
    /**
     * Set when setRoute sees a different route id. The next animated moveCamera then snaps the
     * marker instead of animating it, and clears the flag.
     */
    private boolean routeChanged;
    private int lastBindIndex = 0;

    /**
     * Starts in phase 3 with no remembered intersections, tilt 35 and zoom 18.
     */
    BestViewController(@NonNull NavigationView mapContext, @NonNull GuidanceNavigationManager naviController) {
        this.mapContext = mapContext;
        this.routeProvider = naviController;
        this.resetStatus();
        this.skew = 35.0F;
        this.level = 18.0F;
    }

    /**
     * Returns, in degrees, the angle whose tangent is half the visible width over the visible
     * height above the screen center, or -1 while the map or padding is unavailable. The height is
     * the screen center Y less the overlay and padding tops. The width is the map width inside the
     * side padding. Example: width 1080 with no side padding gives 540, center Y 960 less tops 100
     * and 200 gives 660, and atan(540/660) is about 39.3.
     */
    private float computeViewAngle() {
        if (this.cachedViewAngle != -1.0F) {
            return this.cachedViewAngle;
        } else {
            final CarMarker didiMap = this.mapContext.getDidiMap();
            if (didiMap != null && isRectValid(this.paddingRect)) {
                float centerY = didiMap.getScreenCenterY();
                int mapWidth = didiMap.getWidth();
                if (isRectValid(this.overlayRect) && isRectValid(this.paddingRect)) {
                    centerY -= this.overlayRect.top + this.paddingRect.top;
                }

                float mapHalfHeight = centerY;
                // integer division, as the visible width is measured in whole pixels
                float mapHalfWidth = (mapWidth - this.paddingRect.right - this.paddingRect.left) / 2;
                // A zero height gives an infinite ratio, so the result is 90.
                return this.cachedViewAngle = (float) (Math.atan(mapHalfWidth / mapHalfHeight) * 180.0D / Math.PI);
            } else {
                return -1.0F;
            }
        }
    }

    /**
     * Returns a direction from fromPoint to toPoint using only E6 coordinate differences: due west
     * is 0, south 90, east 180 and north 270, and identical points give 0. updateNavi adds 90 to
     * this result before comparing it with the car heading.
     */
    private static float computeBearing(@NonNull GeoPoint fromPoint, @NonNull GeoPoint toPoint) {
        int latDiff = toPoint.getLatitudeE6() - fromPoint.getLatitudeE6();
        int lonDiff = toPoint.getLongitudeE6() - fromPoint.getLongitudeE6();
        if (latDiff == 0) {
            return lonDiff <= 0 ? 0.0F : 180.0F;
        } else if (lonDiff == 0) {
            return latDiff > 0 ? 270.0F : 90.0F;
        } else {
            // Diagonal examples: latDiff 1000 and lonDiff 1000 give atan 45, so 225. 1000 and
            // -1000 give -45 + 360 = 315. -1000 and 1000 give -45 + 180 = 135. Both -1000 give 45
            // unchanged.
            float ratio = (float) latDiff / (float) lonDiff;
            float atanAngle = (float) (Math.atan(ratio) * 180.0D / Math.PI);
            float bearing;
            if (latDiff > 0 && lonDiff > 0) {
                bearing = atanAngle + 180.0F;
            } else if (latDiff > 0 && lonDiff < 0) {
                bearing = atanAngle + 360.0F;
            } else if (latDiff < 0 && lonDiff > 0) {
                bearing = atanAngle + 180.0F;
            } else {
                bearing = atanAngle;
            }

            return bearing;
        }
    }

    /**
     * Chooses between a bearing-based candidate angleA and the heading angleB. angleB wins when
     * the view angle is unknown, when the map is missing, or when the two differ by less than a
     * quarter or more than one and a half view angles. Inside that band, angleA wins only if it is
     * closer to the previous direction.
     */
    private float chooseAngle(float angleA, float angleB) {
        float viewAngle = this.computeViewAngle();
        if (viewAngle == -1.0F) {
            return angleB;
        } else {
            if (this.mapContext.getDidiMap() == null) {
                return angleB;
            }

            // Example: a view angle of 40 gives a band from 10 to 60. A = 100 and B = 130 differ
            // by 30; with a previous direction of 105, B is 25 away and A is 5, so A is returned.
            // These are plain subtractions, so 355 and 5 count as 350 apart.
            float diffBetweenAngles = Math.abs(angleA - angleB);
            boolean angleATooSmall = diffBetweenAngles < viewAngle * 0.25F;
            boolean angleATooLarge = diffBetweenAngles > viewAngle * 1.5F;
            if (!angleATooSmall && !angleATooLarge) {
                // this.viewAngle is the field holding the previous direction, not the local view
                // angle above.
                float diffBAndView = Math.abs(angleB - this.viewAngle);
                float diffAAndView = Math.abs(angleA - this.viewAngle);
                if (diffBAndView > diffAAndView) {
                    return angleA;
                }
            }

            return angleB;
        }
    }

    /**
     * -1 in either coordinate marks a point the map could not supply.
     */
    private static boolean isValidLatLng(LatLng point) {
        return point != null && point.longitude != -1.0D && point.latitude != -1.0D;
    }

    /**
     * Forgets the target and both intersections so the next updateNavi starts fresh. Zoom, tilt,
     * centerRatio and the bind indices are left alone.
     */
    void resetStatus() {
        if (MapViewDelegate.bestViewDebug) {
            HWLog.d(1, "BestView", "resetStatus");
        }

        this.lastTargetPoint = null;
        this.currentIntersection = null;
        this.lastIntersection = null;
        this.phase = 3;
    }

    public float getCenterRatio() {
        return this.centerRatio;
    }

    /**
     * Runs once per location fix. A non-null route goes through setRoute first, so a route change
     * is seen before the camera moves. After either branch, this fix's bind index becomes
     * lastBindIndex for the next call.
     */
    void update(boolean bestviewOn, RouteMatchLocation location, boolean inFinalStretch, NaviRoute route, @Nullable RouteGuidanceJniWrapper.RouteIntersection intersection) {
        if (route != null) {
            this.setRoute(route);
        }

        // location must be non-null, because its fields are read here before either branch checks
        // it.
        this.preBindIndex = location.startIndex;
        this.shapeOffset = location.shapeOffset;
        if (bestviewOn) {
            this.updateNavi(location, inFinalStretch, intersection);
        } else {
            this.updateCamera(location);
        }

        this.lastBindIndex = this.preBindIndex;
    }

    boolean isStatusThree(@NonNull RouteGuidanceJniWrapper.RouteIntersection status) {
        return status.intersectionId == 3;
    }

    /**
     * Turns the distance to the next intersection into a placement offset: (500 - distance) / 300
     * * 0.2, capped at 0.2. Example: 350 gives 0.1, 200 reaches the cap exactly, and 450 gives
     * about 0.033. There is no lower bound; updateNavi calls this only between 200 and 500.
     */
    float computeCenterOffset(int distanceToNext) {
        int standardDis = 500;
        int standardLength = 300;
        float offset = 0.2F;
        float length = standardDis - distanceToNext;
        float ratio = length / standardLength * offset;
        float maxOffset = 0.2F;
        return Math.min(ratio, maxOffset);
    }

    /**
     * The debug divider marks the combined top inset of padding and overlay. It only moves on the
     * next showDebugInfo.
     */
    void setPadding(int left, int right, int top, int bottom) {
        this.paddingRect.left = left;
        this.paddingRect.right = right;
        this.paddingRect.top = top;
        this.paddingRect.bottom = bottom;
        this.debugPanel.setDividerTop(top + this.overlayRect.top);
    }

    void setOverlayPadding(int left, int right, int top, int bottom) {
        this.overlayRect.left = left;
        this.overlayRect.right = right;
        this.overlayRect.top = top;
        this.overlayRect.bottom = bottom;
        this.debugPanel.setDividerTop(this.paddingRect.top + top);
    }

    /**
     * Drops the debug views and the route, so the next setRoute stores its route without flagging
     * a change. Phase and intersections stay until resetStatus runs.
     */
    void stopNavi() {
        CarMarker didiMap = this.mapContext.getDidiMap();
        FrameLayout mapView = didiMap == null ? null : didiMap.getMapContainer();
        this.debugPanel.removeDebugViews(mapView);
        this.lastBindIndex = 0;
        this.route = null;
    }

    /**
     * A rectangle counts as set only when none of its four sides still holds the Integer.MIN_VALUE
     * marker.
     */
    private static boolean isRectValid(@NonNull Rect rect) {
        return rect.top != Integer.MIN_VALUE
                && rect.bottom != Integer.MIN_VALUE
                && rect.left != Integer.MIN_VALUE
                && rect.right != Integer.MIN_VALUE;
    }

    /**
     * updateNavi raises centerRatio above 0.5 for ids 2 and 32, and lowers it for id 3 (see
     * isStatusThree).
     */
    private boolean isRampStatus(@NonNull RouteGuidanceJniWrapper.RouteIntersection status) {
        return status.intersectionId == 2 || status.intersectionId == 32;
    }

    /**
     * Camera path used when best view is off. It follows the car with zero tilt and a centered
     * car, skipping the phase, ramp and bearing logic of updateNavi. It returns without moving
     * when the map, location or status is missing.
     */
    private void updateCamera(RouteMatchLocation location) {
        CarMarker didiMap = this.mapContext.getDidiMap();
        if (MapViewDelegate.bestViewDebug) {
            this.debugLog.setLength(0);
            this.debugLog.append("\n----Best View 3D----\n");
        }

        if (didiMap != null && location != null && location.lastPoint != null && didiMap instanceof DidiMapExt) {
            DidiMapExt smoothMap = (DidiMapExt) didiMap;
            RouteGuidanceJniWrapper.RouteIntersection status = this.routeProvider.getNavStatus();
            if (status == null) {
                return;
            }

            LatLng carPoint = new LatLng(location.lastPoint.latitude, location.lastPoint.longitude);
            GeoPoint geopoint = status.point;
            LatLng targetPoint = new LatLng(geopoint.getLatitudeE6() / 1.0E6D, geopoint.getLongitudeE6() / 1.0E6D);
            float direction = 360.0F - location.averageSpeed;
            // With phase 5 and onRamp false, every branch of calcLevel returns
            // NaviLevels.maxNaviLevel, so the target point does not affect the zoom here.
            float newLevel = this.calcLevel(5, smoothMap, carPoint, targetPoint, 0.0F, direction, false);
            this.mapContext.setCarScale(newLevel);
            // animate is isDestroyed(), so a live map gets an instant camera move, and only the
            // destroyed state goes through the animated marker path.
            this.moveCamera(smoothMap, carPoint, direction, 0.0F, newLevel, 0.5F, this.inFinalStretch, this.mapContext.isDestroyed(), status);
            this.level = newLevel;
            if (MapViewDelegate.bestViewDebug) {
                HWLog.d(1, "BestView", this.debugLog.toString());
            }

        }
    }

    /**
     * True only when actionLength is below 35, the id is a ramp type, and the intersection point
     * projects strictly between 80 px above carTopY and carBottomY. The map is cast and sized
     * without checks, so callers need a non-null DidiMapExt, as updateNavi ensures.
     */
    private boolean isApproachingTurn(@NonNull RouteGuidanceJniWrapper.RouteIntersection status) {
        if (status.actionLength >= 35) {
            return false;
        } else if (!isRampType(status.intersectionId)) {
            return false;
        } else {
            CarMarker didiMap = this.mapContext.getDidiMap();
            // Example: height 2000, paddingRect.top 300 and map paddings of 0 give 2000 - 1700/2 =
            // 1150. A screen y between 1070 and 2000 then counts as approaching.
            float carTopY = didiMap.getHeight()
                    - (didiMap.getHeight() - this.paddingRect.top - didiMap.getPaddingBottom() - didiMap.getPaddingTop()) / 2
                    - didiMap.getPaddingTop();
            float carBottomY = didiMap.getHeight() - didiMap.getPaddingTop();
            LatLng targetPoint = new LatLng(status.point.getLatitudeE6() / 1.0E6D, status.point.getLongitudeE6() / 1.0E6D);
            DidiMapExt map = (DidiMapExt) didiMap;
            Point result = map.toScreenLocation(targetPoint);
            if (result == null) {
                return false;
            } else {
                return result.y > carTopY - 80.0F && result.y < carBottomY;
            }
        }
    }

    /**
     * True when both coordinate indices lie within the current route and the route distance
     * between the two points, using their shape offsets, is strictly between 40 and 250. An index
     * past the end gives false instead of an exception.
     */
    private boolean isDistanceInRange(@NonNull RouteGuidanceJniWrapper.RouteIntersection s0, @NonNull RouteGuidanceJniWrapper.RouteIntersection s1) {
        if (s0 != null && s1 != null) {
            if (s0.coorIdx <= this.routeProvider.naviRouteCurrent.routePoints.size() - 1 && s1.coorIdx <= this.routeProvider.naviRouteCurrent.routePoints.size() - 1) {
                float dis = NavigationUtils.calculateDistance(this.routeProvider.naviRouteCurrent.routePoints, s0.coorIdx, s1.coorIdx, s0.shapeOffset, s1.shapeOffset);
                return dis < 250.0F && dis > 40.0F;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Best-view update for one fix. It picks the intersection, gets a look-ahead point, works out
     * the phase, direction, placement ratio and whether the turn is close, then moves the camera.
     * It returns without moving when the map is not a DidiMapExt, the fix is unusable, no status
     * exists, or either the car's index or the previous intersection's index falls outside the
     * current route.
     */
    private void updateNavi(RouteMatchLocation location, boolean inFinalStretch, RouteGuidanceJniWrapper.RouteIntersection status) {
        CarMarker didiMap = this.mapContext.getDidiMap();
        if (MapViewDelegate.bestViewDebug) {
            this.debugLog.setLength(0);
            this.debugLog.append("\n----Best View 3D----\n");
        }

        // instanceof also rejects a null map.
        if (location != null && location.lastPoint != null && didiMap instanceof DidiMapExt && location.lastPoint.longitude != -1.0D && location.lastPoint.latitude != -1.0D) {
            DidiMapExt smoothMap = (DidiMapExt) didiMap;
            RouteGuidanceJniWrapper.RouteIntersection currStatus;
            // An intersection passed by the caller takes priority over the one the navigation
            // manager reports.
            if (status == null) {
                currStatus = this.routeProvider.getNavStatus();
            } else {
                currStatus = status;
            }

            if (currStatus == null) {
                return;
            }

            // Any positive connectLength counts as a ramp.
            boolean inRamp = currStatus.connectLength > 0L;
            if (currStatus.connectLength > 100.0F) {
                this.isLongRamp = true;
            } else {
                this.isLongRamp = false;
            }

            LatLng carPoint = new LatLng(location.lastPoint.latitude, location.lastPoint.longitude);
            GeoPoint geoPointCar = NavUtils.getGeoPointFromLatLng(carPoint);
            GeoPoint currPoint = currStatus.point;
            LatLng targetPoint = new LatLng(currPoint.getLatitudeE6() / 1.0E6D, currPoint.getLongitudeE6() / 1.0E6D);
            // lastTargetPoint and currentIntersection are set together and cleared together by
            // resetStatus, so currentIntersection is non-null whenever lastTargetPoint is.
            if (this.lastTargetPoint != null && (!this.lastTargetPoint.equals(currStatus.point) || this.currentIntersection.coorIdx != currStatus.coorIdx)) {
                this.lastIntersection = this.currentIntersection;
            }

            this.lastTargetPoint = currStatus.point;
            this.currentIntersection = currStatus;
            boolean useRouteFurthest = false;

            // the furthest arrow point may not be ready yet, so retry a few times
            int retryTimes;
            // The route arrow's furthest point replaces the intersection point as the zoom target
            // when the map returns a valid one. Each failed try sleeps 20 ms, so a map that never
            // returns one blocks the calling thread for at least 60 ms.
            for (retryTimes = 0; retryTimes < 3; ++retryTimes) {
                long start = System.currentTimeMillis();
                LatLng bestFurthest = smoothMap.getRouteArrowFurthestPoint();
                long dur = System.currentTimeMillis() - start;
                if (dur > 100L && MapViewDelegate.bestViewDebug) {
                    HWLog.d(1, "BestView", "getRouteArrowFurthestPoint timeout " + dur);
                }

                if (isValidLatLng(bestFurthest)) {
                    useRouteFurthest = true;
                    targetPoint = bestFurthest;
                    break;
                }

                try {
                    Thread.sleep(20L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    Thread.currentThread().interrupt();
                    break;
                }
            }

            float newSkew = this.skew;
            if (MapViewDelegate.bestViewDebug) {
                this.debugLog.append("Curr Intersection: ").append("actionLength=").append(currStatus.actionLength).append(", ").append("connectionLength=").append(currStatus.connectLength).append(", ").append("targetPos=").append(currStatus.point).append(", ").append("targetCoorIndex=").append(currStatus.coorIdx).append("\n");
                if (this.lastIntersection != null) {
                    this.debugLog.append("Last Intersection: ").append("actionLength=").append(this.lastIntersection.actionLength).append(", ").append("connectionLength=").append(this.lastIntersection.connectLength).append(", ").append("targetPos=").append(this.lastIntersection.point).append(", ").append("targetCoorIndex=").append(this.lastIntersection.coorIdx).append("\n");
                }

                this.debugLog.append("Car: ").append("pos=").append(carPoint).append(", ").append("direction=").append(location.averageSpeed).append(", ").append("coorIndex=").append(location.startIndex).append(", ").append("attachValid=").append(location.flagged).append(", ").append("shapeOffset=").append(location.shapeOffset).append("\n").append("useFurthestPos=").append(useRouteFurthest).append(", ").append("bestViewPoint=").append(targetPoint).append("\n");
            }

            double disToNext = (double) currStatus.distanceToTarget;
            if (MapViewDelegate.bestViewDebug) {
                this.debugLog.append("disToNext=").append(disToNext).append("\n");
            }

            // If either index is outside the route, nothing moves and the phase stays as it was.
            if (location.startIndex < this.routeProvider.naviRouteCurrent.routePoints.size()) {
                int lastIntersectionIndex = this.lastIntersection == null ? 0 : this.lastIntersection.coorIdx;
                if (lastIntersectionIndex < this.routeProvider.naviRouteCurrent.routePoints.size()) {
                    // Route distance between the car and the previous intersection. With no
                    // previous intersection yet, index 0 and offset 0 are used, so it measures
                    // from the route's first point.
                    double disFromLast = NavigationUtils.calculateDistance(this.routeProvider.naviRouteCurrent.routePoints, location.startIndex, lastIntersectionIndex, location.shapeOffset, this.lastIntersection == null ? 0 : this.lastIntersection.shapeOffset);
                    boolean onRamp;
                    if (inRamp) {
                        int actionLength = this.lastIntersection == null ? 0 : this.lastIntersection.actionLength;
                        // Example: connectLength 80 and a previous actionLength of 20 give a limit
                        // of 130. So disFromLast 100 counts as on the ramp, while 130 or a
                        // negative distance does not.
                        onRamp = disFromLast < (double) (currStatus.connectLength + (long) actionLength + 30L) && disFromLast >= 0.0D;
                    } else {
                        onRamp = false;
                    }

                    if (MapViewDelegate.bestViewDebug) {
                        this.debugLog.append("disFromLast=").append(disFromLast).append(", ").append("onRamp=").append(onRamp).append(", ").append("mLongRamp=").append(this.isLongRamp).append("\n");
                    }

                    // phases: 1 driving, 2 preparing, 3 executing the turn, 4 on a ramp
                    boolean disSlides = false;
                    // Rules in order: on a ramp gives 4. Beyond 200 and more than the previous
                    // action length plus 30 past the previous intersection gives 1, but only when
                    // the phase is not already 1. Between 100 and 200 gives 2, and under 100 gives
                    // 3. Any other case keeps the old phase, such as exactly 100 or 200, or still
                    // being close to the previous intersection.
                    int newPhase = this.phase;
                    if (onRamp) {
                        newPhase = 4;
                    } else if (disToNext > 200.0D && disFromLast > (double) ((this.lastIntersection == null ? 0 : this.lastIntersection.actionLength) + 30) && this.phase != 1) {
                        newPhase = 1;
                        newSkew = this.getSkewForPhase(newPhase);
                        disSlides = true;
                    } else if (disToNext < 200.0D && disToNext > 100.0D) {
                        newPhase = 2;
                    } else if (disToNext < 100.0D) {
                        newPhase = 3;
                    }

                    if (MapViewDelegate.bestViewDebug) {
                        switch (newPhase) {
                            case 1:
                                this.debugLog.append("Enter 驾驶轮 ").append("\n");
                                break;
                            case 2:
                                this.debugLog.append("Enter 准备轮 ").append("\n");
                                break;
                            case 3:
                                this.debugLog.append("Enter 执行轮 ").append("\n");
                                break;
                            case 4:
                                this.debugLog.append("Enter 匝道").append("\n");
                        }
                    }

                    // This sets the field, not the parameter of the same name; moveCamera receives
                    // the field.
                    if (newPhase == 3 && this.isApproachingTurn(currStatus)) {
                        this.inFinalStretch = true;
                    } else {
                        this.inFinalStretch = false;
                    }

                    // The heading is 360 minus location.averageSpeed. Between 500 and 3000 from
                    // the intersection, off a ramp and below zoom 18, chooseAngle may replace it
                    // with the bearing to the intersection plus 90.
                    float direction = 360.0F - location.averageSpeed;
                    if (!onRamp && disToNext > 500.0D && disToNext < 3000.0D && this.level < 18.0F) {
                        float deltaAngle = computeBearing(new GeoPoint((int) (location.lastPoint.latitude * 1000000.0D), (int) (location.lastPoint.longitude * 1000000.0D)), currStatus.point);
                        direction = this.chooseAngle(deltaAngle + 90.0F, direction);
                    }

                    // Kept so that the next chooseAngle can prefer the candidate nearest this
                    // direction.
                    this.viewAngle = direction;
                    // While the map context is not destroyed, center, rotation and car position
                    // are set directly, and the non-animated branch below runs.
                    boolean immediately = this.mapContext.isDestroyed();
                    if (!this.mapContext.isDestroyed()) {
                        smoothMap.setCenterE6(geoPointCar.getLatitudeE6(), geoPointCar.getLongitudeE6());
                        smoothMap.setRotateAngle(direction);
                        smoothMap.setCarPosition(geoPointCar);
                    }

                    // Applies only when the next intersection is 40 to 250 along the route beyond
                    // the current one. Example: at 350, ids 2 and 32 get 0.6 and id 3 gets 0.4;
                    // other ids leave the ratio unchanged.
                    if (disToNext < 500.0D && disToNext > 200.0D) {
                        RouteGuidanceJniWrapper.RouteIntersection nextStatus = this.routeProvider.getNavStatusInner();
                        if (nextStatus != null && this.isDistanceInRange(currStatus, nextStatus)) {
                            if (this.isRampStatus(currStatus)) {
                                this.centerRatio = 0.5F + this.computeCenterOffset((int) disToNext);
                            } else if (this.isStatusThree(currStatus)) {
                                this.centerRatio = 0.5F - this.computeCenterOffset((int) disToNext);
                            }
                        }
                    }

                    // A new best-view target point resets any offset to 0.5; otherwise the offset
                    // persists between calls.
                    if (this.lastBestViewTarget != null && !this.lastBestViewTarget.point.equals(currStatus.point)) {
                        this.centerRatio = 0.5F;
                    }

                    this.lastBestViewTarget = currStatus;
                    // Here inFinalStretch is the parameter, unlike the field given to moveCamera.
                    // Only this branch animates and updates the stored zoom, tilt and car scale.
                    if (immediately && inFinalStretch) {
                        float newLevel = this.level;
                        float targetSkew;
                        // Entering phase 1 keeps the current zoom. Other phases get a fresh zoom
                        // from calcLevel and their phase tilt, which is 0 for phases 3 and 4.
                        if (disSlides) {
                            targetSkew = 35.0F;
                        } else {
                            newLevel = this.calcLevel(newPhase, smoothMap, carPoint, targetPoint, newSkew, direction, onRamp);
                            targetSkew = this.getSkewForPhase(newPhase);
                        }

                        this.moveCamera(smoothMap, carPoint, direction, targetSkew, newLevel, this.centerRatio, this.inFinalStretch, true, currStatus);
                        this.mapContext.setCarScale(newLevel);
                        this.skew = targetSkew;
                        this.level = newLevel;
                        this.debugPanel.showDebugInfo(smoothMap.getMapContainer(), newLevel, targetSkew, direction, onRamp, useRouteFurthest, (float) disToNext, this.centerRatio, this.inFinalStretch, (float) disFromLast);
                    } else {
                        // Instant move that reuses the stored zoom and tilt.
                        this.moveCamera(smoothMap, carPoint, direction, this.skew, this.level, this.centerRatio, this.inFinalStretch, false, currStatus);
                        this.debugPanel.showDebugInfo(smoothMap.getMapContainer(), this.level, this.skew, direction, onRamp, useRouteFurthest, (float) disToNext, this.centerRatio, this.inFinalStretch, (float) disFromLast);
                    }

                    if (MapViewDelegate.bestViewDebug) {
                        HWLog.d(1, "BestView", this.debugLog.toString());
                    }

                    // Saved last, so the next call's phase-1 test compares against this result.
                    this.phase = newPhase;
                }
            }
        }
    }

    /**
     * The first route is stored as is. A route with a different id sets routeChanged and restarts
     * bind tracking at index 0, while the same id changes nothing.
     */
    private void setRoute(NaviRoute route) {
        if (this.route == null) {
            this.route = route;
        } else if (!this.route.getRouteId().equals(route.getRouteId())) {
            this.route = route;
            this.routeChanged = true;
            this.lastBindIndex = 0;
        }
    }

    /**
     * Without animate, it moves straight to a CameraPosition. With animate and a known route, it
     * snaps the marker after a route change or a jump over 33 metres. It animates the marker along
     * the points passed since the last update when they contain the intersection point. Otherwise
     * it falls back to an animation toward the car point chosen by navi mode.
     */
    private void moveCamera(@NonNull DidiMapExt smoothMap, @NonNull LatLng carPoint, float angle, float skew, float level, float centerRatio, boolean inFinalStretch, boolean animate, RouteGuidanceJniWrapper.RouteIntersection currIntersection) {
        if (!animate) {
            CameraPosition newCp = CameraPosition.builder()
                    .target(carPoint)
                    .bearing(angle)
                    .tilt(skew)
                    .zoom(level).build();
            if (MapViewDelegate.bestViewDebug) {
                this.debugLog.append("MOVE:").append("level=").append(level).append(", ").append("skew=").append(skew).append(", ").append("angle=").append(angle);
            }

            smoothMap.moveCamera(NaviCameraUpdates.newCameraPosition(newCp));
        } else {
            if (MapViewDelegate.bestViewDebug) {
                this.debugLog.append("ANIMATE:").append("level=").append(level).append(", ").append("skew=").append(skew).append(", ").append("angle=").append(angle);
            }

            if (this.route != null) {
                LocationMarker mark = smoothMap.getLocationMarker();
                // When a route is known but there is no marker, nothing moves.
                if (mark == null) {
                    return;
                }

                LatLng lastPoint = mark.getPosition();
                float[] results = new float[1];
                Location.distanceBetween(lastPoint.latitude, lastPoint.longitude, carPoint.latitude, carPoint.longitude, results);
                // Example: a marker 40 metres from the new fix is placed directly, rotated 360
                // minus the angle, instead of being animated.
                if (this.routeChanged || results[0] > 33.0F) {
                    mark.setPosition(false, carPoint, 360.0F - angle);
                    this.routeChanged = false;
                    return;
                }

                // Example: lastBindIndex 10 and preBindIndex 13 check points 11, 12 and 13 for an
                // exact match with the intersection point. On a match, the marker animates with 11
                // and 14 as the route bounds. preBindIndex must be a valid index into the route
                // points.
                if (this.lastBindIndex < this.preBindIndex && this.shapeOffset != 0) {
                    HWLog.d(1, "BestView", " lastBind=" + this.lastBindIndex + ", preBindIndex=" + this.preBindIndex + ",shapeOffset=" + this.shapeOffset);
                    if (currIntersection != null) {
                        HWLog.d(1, "BestView", "use new animation navigation, point = " + (this.preBindIndex - this.lastBindIndex));
                        List<LatLng> allPoints = this.route.getRoutePoints();
                        LatLng lastTarget = new LatLng(currIntersection.point.getLatitudeE6() / 1.0E6D, currIntersection.point.getLongitudeE6() / 1.0E6D);
                        boolean containTarget = false;

                        for (int i = this.lastBindIndex + 1; i < this.preBindIndex + 1; ++i) {
                            if (allPoints.get(i).equals(lastTarget)) {
                                containTarget = true;
                                break;
                            }
                        }

                        // Follow mode 0 near the turn and 1 otherwise, the same as in the fallback
                        // below.
                        if (containTarget) {
                            if (inFinalStretch) {
                                mark.setFollowMode(0);
                            } else {
                                mark.setFollowMode(1);
                            }

                            mark.animateAlongRoute(true, angle, skew, level, centerRatio, this.route.getRoutePoints(), this.lastBindIndex + 1, this.preBindIndex + 1, carPoint);
                            return;
                        }
                    }
                }
            }

            // Navi mode 1 animates the map itself; any other mode animates the marker if one
            // exists.
            if (smoothMap.getNaviMode() == 1) {
                smoothMap.animateToNaviPosition(carPoint, angle, skew, level, centerRatio, inFinalStretch, true);
            } else {
                LocationMarker marker = smoothMap.getLocationMarker();
                if (marker != null) {
                    if (inFinalStretch) {
                        marker.setFollowMode(0);
                    } else {
                        marker.setFollowMode(1);
                    }

                    // This call takes level before skew, while animateToNaviPosition and
                    // animateAlongRoute take skew before level.
                    marker.animateToPosition(true, carPoint, angle, level, skew, centerRatio);
                }

            }
        }
    }

    /**
     * While the map is following and has had more than one update, the result is the maximum
     * level. Otherwise missing points give the maximum, and a long ramp gives one level below it.
     * Any ramp or phase above 2 gives the maximum. Phases 1 and 2 get a calNaviLevel3 result
     * fitted to car and target, clamped between the minimum and maximum navigation levels.
     */
    private float calcLevel(int phase, DidiMapExt smoothCar, LatLng carPoint, LatLng targetPoint, float newSkew, float angle, boolean onRamp) {
        if (!mapContext.isFollowing() || mapContext.getUpdateCount() <= 1) {
            if (smoothCar == null || carPoint == null || targetPoint == null) {
                return NaviLevels.maxNaviLevel;
            } else {
                if (onRamp && this.isLongRamp) {
                    return NaviLevels.maxNaviLevel - 1;
                } else if (onRamp || phase > 2) {
                    return NaviLevels.maxNaviLevel;
                } else {
                    int padding = 0;
                    // The top insets count only when both rectangles are fully set.
                    if (isRectValid(this.overlayRect) && isRectValid(this.paddingRect)) {
                        padding += this.overlayRect.top + this.paddingRect.top;
                    }

                    float newLevel = smoothCar.calNaviLevel3(carPoint, targetPoint, newSkew, angle, padding, this.mapContext.getZoomLevel(), true, this.level);
                    if (newLevel > NaviLevels.maxNaviLevel) {
                        newLevel = NaviLevels.maxNaviLevel;
                    } else if (newLevel < NaviLevels.minNaviLevel) {
                        newLevel = NaviLevels.minNaviLevel;
                    }

                    return newLevel;
                }
            }
        } else {
            return NaviLevels.maxNaviLevel;
        }
    }

    /**
     * Resets tilt to 35 and zoom to 19, then animates to the first fix. Zoom 19 keeps updateNavi's
     * bearing override off until the level drops below 18. Modes other than 1 and 2 only reset the
     * fields. The map is cast and used unchecked, so it must be a non-null DidiMapExt.
     */
    public void startCamera(@NonNull RouteMatchLocation location, boolean inFinalStretch) {
        CarMarker didiMap = this.mapContext.getDidiMap();
        DidiMapExt smoothMap = (DidiMapExt) didiMap;
        this.skew = 35.0F;
        this.level = 19.0F;
        this.inFinalStretch = inFinalStretch;
        this.viewAngle = 360.0F - location.averageSpeed;
        if (smoothMap.getNaviMode() == 1) {
            if (!inFinalStretch) {
                smoothMap.animateToNaviPosition(location.lastPoint, this.viewAngle, this.skew, this.level, 0.5F, false, true);
            }
        } else if (smoothMap.getNaviMode() == 2) {
            LocationMarker mark = smoothMap.getLocationMarker();
            if (mark != null) {
                if (inFinalStretch) {
                    mark.setFollowMode(0);
                } else {
                    mark.setFollowMode(1);
                }

                mark.animateToPosition(true, location.lastPoint, this.viewAngle, this.level, this.skew, 0.5F);
            }

        }
    }

    /**
     * Ids counted as ramps by isApproachingTurn: 4, and 85 through 89.
     */
    private static boolean isRampType(int intersection) {
        return intersection == 4 || intersection >= 85 && intersection <= 89;
    }

    /**
     * Flat tilt (0) for phases 3 and 4, and 35 for any other phase.
     */
    private float getSkewForPhase(int phase) {
        return phase != 3 && phase != 4 ? 35.0F : 0.0F;
    }

    /**
     * Shows debug values on the map container, built lazily on the first showDebugInfo.
     * removeDebugViews, setDividerTop and showDebugInfo return at once when debug state is
     * disabled, and addUrlInput is only reached from showDebugInfo.
     */
    static class DebugPanel {
        /**
         * Read once when the class loads, so later config changes are not seen.
         */
        private static boolean debugEnabled = NaviFeatureConfig.isDebugStateEnabled();
        private final DateFormat timeFormat;
        private TextView debugText;
        private ImageView debugDivider;
        private LinearLayout debugContainer;
        private LinearLayout inputRow;
        private EditText hostEdit;
        private TextView okButton;
        private TextView clearButton;
        /**
         * dividerMargin holds the requested divider top, and dividerDirty makes the next
         * showDebugInfo apply it to an existing divider.
         */
        private boolean dividerDirty;
        private int dividerMargin;

        public DebugPanel() {
            this.dividerDirty = true;
            this.timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA);

            // Runs for every panel, and so for every controller, whether or not debug state is
            // enabled.
            NetConfig.init();
        }

        /**
         * Drops the text and divider references, first passing each one to the container's
         * removeView when a container is given. debugContainer and the URL row are kept, so a
         * later showDebugInfo adds a new text view to the same container.
         */
        void removeDebugViews(FrameLayout mapView) {
            if (!debugEnabled) {
                return;
            }

            if (mapView == null) {
                this.debugText = null;
                this.debugDivider = null;
            } else {
                if (this.debugText != null) {
                    mapView.removeView(this.debugText);
                    this.debugText = null;
                }

                if (this.debugDivider != null) {
                    mapView.removeView(this.debugDivider);
                    this.debugDivider = null;
                }

            }
        }

        void setDividerTop(int top) {
            if (!debugEnabled) {
                return;
            }

            this.dividerMargin = top;
            this.dividerDirty = true;
        }

        /**
         * offsetX receives the placement ratio and bestViewPos the final-stretch flag, shown as
         * offsetX and moveCar. The text is rewritten on every call with a millisecond timestamp.
         */
        void showDebugInfo(FrameLayout mapViewLayout, float level, float skew, float angle, boolean onRamp, boolean useRouteFurthest, float disToNext, float offsetX, boolean bestViewPos, float disFromLast) {
            if (debugEnabled) {
                if (mapViewLayout != null) {
                    if (this.debugContainer == null) {
                        this.debugContainer = new LinearLayout(mapViewLayout.getContext());
                        FrameLayout.LayoutParams conLps = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        conLps.topMargin = 800;
                        this.debugContainer.setOrientation(LinearLayout.VERTICAL);
                        this.debugContainer.setBackgroundColor(Color.parseColor("#dcffffff"));
                        // The container is right-aligned only for hosts whose package name
                        // contains the checked string.
                        if (mapViewLayout.getContext() != null && mapViewLayout.getContext().getPackageName() != null && mapViewLayout.getContext().getPackageName().contains("com.example.hawaii")) {
                            conLps.gravity = Gravity.RIGHT;
                        }

                        mapViewLayout.addView(this.debugContainer, conLps);
                        // Shown once, when the container is first created; duration 1 is
                        // Toast.LENGTH_LONG.
                        Toast.makeText(mapViewLayout.getContext(), "开启最佳View调试模式", 1).show();
                        if (FeatureFlags.isUseTestUrl()) {
                            this.addUrlInput(mapViewLayout);
                        }
                    }

                    if (this.debugText == null) {
                        this.debugText = new TextView(mapViewLayout.getContext());
                        LinearLayout.LayoutParams lps = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        this.debugText.setBackgroundColor(Color.parseColor("#dcffffff"));
                        this.debugText.setPadding(5, 5, 5, 5);
                        this.debugText.setTextSize(12.0F);
                        this.debugText.setTextColor(Color.parseColor("#5b5b5b"));
                        this.debugContainer.addView(this.debugText, lps);
                    }

                    if (this.debugText != null) {
                        String logText = String.format(Locale.CHINA, "level=%4.2f\nskew=%4.2f\nrotate=%4.2f\nramp=%s\nuseAngle=%s\ndisNext=%4.2f\ndisFromLast=%4.2f\noffsetX=%4.2f\nmoveCar=%s\n%s", level, skew, angle, onRamp, useRouteFurthest, disToNext, disFromLast, offsetX, bestViewPos, this.timeFormat.format(new Date(System.currentTimeMillis())));
                        this.debugText.setText(logText);
                    }

                    // A new divider takes the current margin, and an existing one is re-laid-out
                    // only after setDividerTop marks it dirty. Creation leaves dividerDirty set,
                    // so the next call applies the margin once more.
                    if (this.debugDivider == null) {
                        this.debugDivider = new ImageView(mapViewLayout.getContext());
                        // The divider is 1 px high and spans the width.
                        this.debugDivider.setBackgroundColor(Color.RED);
                        android.widget.FrameLayout.LayoutParams lps = new android.widget.FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
                        lps.topMargin = this.dividerMargin;
                        mapViewLayout.addView(this.debugDivider, lps);
                    } else if (this.dividerDirty) {
                        ViewGroup.LayoutParams lps = this.debugDivider.getLayoutParams();
                        if (lps != null && lps instanceof android.widget.FrameLayout.LayoutParams) {
                            ((android.widget.FrameLayout.LayoutParams) lps).topMargin = this.dividerMargin;
                            lps.height = 1;
                        }

                        this.debugDivider.setLayoutParams(lps);
                        this.dividerDirty = false;
                    }

                }
            }
        }

        /**
         * Builds the URL row once, inside debugContainer, which must already exist. Later calls
         * find inputRow set and do nothing.
         */
        void addUrlInput(FrameLayout mapViewLayout) {
            if (this.inputRow == null) {
                this.inputRow = new LinearLayout(mapViewLayout.getContext());
                LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                this.inputRow.setPadding(10, 10, 10, 10);
                this.inputRow.setOrientation(LinearLayout.HORIZONTAL);
                this.debugContainer.addView(this.inputRow, rowParams);
                if (this.hostEdit == null) {
                    LinearLayout.LayoutParams inputParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    inputParams.weight = 1.0F;
                    this.hostEdit = new EditText(mapViewLayout.getContext());
                    this.hostEdit.setTextSize(12.0F);
                    this.hostEdit.setHint("192");
                    this.hostEdit.setGravity(Gravity.CENTER);
                    this.hostEdit.setTextColor(Color.parseColor("#5b5b5b"));
                    this.hostEdit.setHintTextColor(Color.parseColor("#5b5b5b"));
                    this.inputRow.addView(this.hostEdit, inputParams);
                }

                if (this.okButton == null) {
                    // Both buttons share this one LayoutParams object, so changing it affects
                    // both.
                    LinearLayout.LayoutParams btnParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    btnParams.gravity = Gravity.CENTER;
                    btnParams.weight = 1.0F;
                    this.okButton = new TextView(mapViewLayout.getContext());
                    this.okButton.setText("OK");
                    this.okButton.setTextSize(12.0F);
                    this.okButton.setGravity(Gravity.CENTER);
                    this.okButton.setTextColor(Color.parseColor("#5b5b5b"));
                    this.inputRow.addView(this.okButton, btnParams);
                    this.clearButton = new TextView(mapViewLayout.getContext());
                    this.clearButton.setIncludeFontPadding(false);
                    this.clearButton.setText("Clear");
                    this.clearButton.setTextSize(12.0F);
                    this.clearButton.setGravity(Gravity.CENTER);
                    this.clearButton.setTextColor(Color.parseColor("#5b5b5b"));
                    this.inputRow.addView(this.clearButton, btnParams);
                }

                this.okButton.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        if (DebugPanel.this.hostEdit == null) {
                            return;
                        }

                        // The request runs on a pool thread. The fetched text replaces the network
                        // config only when the body is non-empty, and any exception is only
                        // logged.
                        HWThreadPool.execute(new Runnable() {
                            public void run() {
                                try {
                                    String url = DebugPanel.this.hostEdit.getText().toString();
                                    // An empty field falls back to the hint text.
                                    if (TextUtils.isEmpty(url)) {
                                        url = DebugPanel.this.hostEdit.getHint().toString();
                                    }

                                    NetUtil.NetResponse response = NetUtil.doGet("" + url);
                                    if (response == null || response.bytResponse == null) {
                                        return;
                                    }

                                    byte[] result = response.bytResponse;
                                    // Decoded with the platform default charset.
                                    String configContent = new String(result);
                                    if (TextUtils.isEmpty(configContent)) {
                                        return;
                                    }

                                    NetConfig.setNetConfig(configContent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Log.v("BestView", e.toString());
                                }

                            }
                        });
                    }
                });
                // Removes whatever config was set through OK.
                this.clearButton.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        NetConfig.removeConfig();
                    }
                });
            }
        }
    }
}
