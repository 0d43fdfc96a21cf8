/*
 * Connects a navigation manager and a map overlay to the driver-facing interface. The controller
 * owns one GuidanceNavigationManager for its whole life and, once createOverlay2 runs, one
 * NaviOverlay that draws the route and the car. Engine events go to a single DriverListener, but
 * only after setDriverListener installs the adapter. Route searches run as MapTask subclasses, and
 * their result handlers share a retry counter, a delay ladder and task slots guarded by a lock to
 * decide whether to search again; an off-route event from naviManager starts a new search at once.
 * Traffic arrives either pushed from outside or pulled by a request manager, and a watchdog on the
 * main-thread handler notes when none has arrived for a while.
 */
package com.fenrano.api;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;

import androidx.annotation.NonNull;

import com.didi.hawaii.log.HWLog;
import com.didi.hawaii.task.MapTask;
import com.didi.hawiinav.outer.navigation.NavigationWrapper_V2;
import com.didi.map.common.DayNight;
import com.didi.map.outer.map.MapView;
import com.didi.map.outer.model.LatLng;
import com.didi.navi.core.model.NavArrivedEventBackInfo;
import com.didi.navi.core.model.ParallelRoadInfo;
import com.didi.navi.outer.navigation.NavigationTrafficResult;
import com.didi.util.NavLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as both the driver API and the engine's event callback, and the constructor registers
 * this instance with naviManager. Calls that touch the overlay need createOverlay2 first:
 * setOverlayVisible logs an error without one, and most other overlay setters return without doing
 * anything.
 */
public class DriverController implements DriverInterface, NavEventCallback {
    public static final int FLAG_SCALE_LABMARKER = 15;
    /**
     * Set when the traffic scheduler reports a timeout and cleared when it delivers bytes. While
     * it is set, setTrafficDataForPush drops any pushed data.
     */
    private boolean trafficPulling;
    /**
     * Timestamp of the last ETA batch accepted by updateEtas. It starts at 0, so the first batch
     * with a positive timestamp is taken, and any later batch whose timestamp is equal or older is
     * dropped.
     */
    private long etaTimestamp;
    /**
     * Kept even when there is no overlay, so that createOverlay2 can apply it to an overlay made
     * later.
     */
    private float carMarkerZIndex;
    /**
     * Holds a marker icon given before any overlay exists, via either setCarMarkerBitmap or
     * setCarMarkerIcon. createOverlay2 and setDidiMapOverlay apply it to the overlay.
     */
    private CarMarkerIcon carMarkerBitmap;
    private Context context = null;
    private NaviOverlay naviOverlay = null;
    private DriverListener driverListener = null;
    private RouteSearchTask routeTask = null;
    private BusRouteTask busRouteTask = null;
    private MapView mapView = null;
    private RouteEntry currentRoute = null;
    private String routeLabel = "";
    /**
     * Counts move events since the last down event on the map surface. The touch listener uses it
     * to tell a drag from a tap.
     */
    private int touchMoveCount = 0;
    /**
     * Records whether the overlay was showing when a drag or compass tap paused its refresh.
     * offRouteRetryRunnable turns refresh back on only when this is true.
     */
    private boolean savedOverlayState = false;
    /**
     * Milliseconds a gesture pause lasts. Each new drag event or compass tap removes the pending
     * runnable and posts it again, so the 5000 ms count restarts from the latest gesture.
     */
    private int offRouteDelay = 5000;
    /**
     * Main-looper handler. Retries, the traffic watchdog, the traffic request loop, location
     * handling and overlay additions are all posted here, so they run one after another on the UI
     * thread, and removeCallbacks on this handler is how each of them is cancelled.
     */
    private Handler handlerUi = new Handler(Looper.getMainLooper());
    /**
     * Applies the same refresh pause as the drag path in touchListener, but only while an overlay
     * exists; setMapView installs it on the map.
     */
    private CarMarker.CompassClickListener compassClickListener = new CarMarker.CompassClickListener() {
        @Override
        public void onCompassClicked() {
            if (DriverController.this.isNavigating()) {
                DriverController.this.savedOverlayState = DriverController.this.isOverlayShowing();
                DriverController.this.setOverlayRefreshEnabled(false);
                DriverController.this.handlerUi.removeCallbacks(DriverController.this.offRouteRetryRunnable);
                DriverController.this.handlerUi.postDelayed(DriverController.this.offRouteRetryRunnable, (long)DriverController.this.offRouteDelay);
            }

        }
    };
    /**
     * Private copy of the last start position given to setStartPosition. A normal search builds
     * its start point, bearing, route type and speed from it, and stays at null or zero values
     * when it was never set.
     */
    private NaviPoint startLocation = null;
    private NaviPoint lastLocation = null;
    private LatLng destination = null;
    private List<LatLng> wayPoints = null;
    /**
     * Route point index of the last pass point reached, taken from onRouteDataUpdate. The value -1
     * means none has been reached yet, and then getRemainingWayPoints returns null.
     */
    private int passedIndex = -1;
    private String vehicleType = "";
    /**
     * A failed search is retried only while retryCount <= this value. With the default of 27, a
     * result handled after the 27th retry can still schedule one more retry, with the 300000 ms
     * delay from retryDelay.
     */
    private int maxRetryCount = 27;
    /**
     * When true, the first route of a finished normal or bus search is passed to
     * routeSelectListener; a normal search also sets it on naviManager. Off-route results are
     * applied whatever this flag says.
     */
    private boolean autoChooseRoute = true;
    /**
     * When false, onOutway events from naviManager are ignored, and no off-route search starts.
     */
    private boolean offRouteEnabled = true;
    /**
     * Shared by the route and bus retry paths. It is reset to 0 by an off-route event and by any
     * non-null search result, and each retry runnable increments it before launching its task. The
     * count picks the retryDelay step and decides whether the retry limit has been reached.
     */
    private int retryCount = 0;
    /**
     * Monitor for the routeTask and busRouteTask slots. The retry runnables check and fill a slot
     * under it, result handlers clear it, and a retry runnable that finds its slot filled does
     * nothing.
     */
    private byte[] lock = new byte[0];
    /**
     * Set by stopCalcuteRouteTask and cleared by clearCalcCancelled when calculateRoute starts a
     * new search. Every search task checks it before it searches and again in its result handler.
     */
    private boolean calcCancelled = false;
    /**
     * Together with the two fields below, passed as the first three option flags to every
     * requestRoute call made here; the fourth flag is always false.
     */
    private boolean routeOptionOne = false;
    private boolean mandatoryLocalNav = false;
    private boolean routeOptionTwo = false;
    private boolean routeOptionThree = true;
    /**
     * True from the onPreExecute of an off-route search until its result handler runs; a cancelled
     * search of either kind also clears it. isSearching reports it.
     */
    private boolean searching = false;
    private RouteListener routeListener = null;
    private SearchListener searchListener = null;
    private DriverInterface.RouteSelectListener routeSelectListener = null;
    private DriverController.TrafficRequestTask trafficRequestTask = null;
    /**
     * Time of the last non-null TrafficData accepted by setTrafficData; trafficErrorRunnable
     * compares it with the clock.
     */
    private long lastTrafficTime = 0L;
    /**
     * Number of watchdog checks in a row that found traffic older than 60 s.
     */
    private int trafficTimeoutCount = 0;
    /**
     * Set when the watchdog has stopped itself after three stale checks in a row; the next
     * setTrafficData call restarts the watchdog.
     */
    private boolean trafficTimedOut = false;
    @NonNull
    private final GuidanceNavigationManager naviManager;
    /**
     * Any nonzero value makes the next retryDelay call return one random delay and then clears
     * this field. A value from 20000 to 29999 also cancels the retry at the next null result,
     * before retryDelay would have been asked.
     */
    private int forcedRetryDelay;
    NavConfig appSettings;
    /**
     * Pull-side traffic request manager, built in the constructor around naviManager with
     * trafficCallback as its callback.
     */
    private RouteRequestManager trafficScheduler = null;
    private TrafficPushCallback trafficPushListener = null;
    private int offRouteCount;
    /**
     * Set when an off-route search has run past the configured timeout, or has failed the
     * configured number of times. The next off-route result handled while the timeout feature is
     * on clears it and reports that the timeout has ended.
     */
    private boolean isWayoutNetTimeOut = false;
    /**
     * Ends a gesture pause: if still navigating and the overlay was showing when the pause began,
     * overlay refresh is turned back on. Otherwise refresh stays off.
     */
    private Runnable offRouteRetryRunnable = new Runnable() {
        @Override
        public void run() {
            if (DriverController.this.isNavigating()) {
                if (DriverController.this.savedOverlayState) {
                    DriverController.this.setOverlayRefreshEnabled(true);
                }
            }
        }
    };
    /**
     * Event adapter that setDriverListener installs on naviManager. Most methods forward to
     * driverListener when one is set and drop the event when none is. A few also update this
     * controller or change the arguments; those are noted below.
     */
    private NaviEngineListener naviCallback = new NaviListenerAdapter() {

        @Override
        public void onTextUpdate(String earlyTip, String lateTip) {
            // Only the second text is forwarded; the first is dropped, and so is a null second
            // text.
            if (DriverController.this.driverListener != null && lateTip != null) {
                DriverController.this.driverListener.onTextUpdate(lateTip);
            }
        }

        @Override
        public void onTrafficSection(ElectricEyeInfo info) {
            if (DriverController.this.driverListener != null) {
                DriverController.this.driverListener.onArrivalSoon();
            }
        }

        @Override
        public void onMuteChanged(boolean muted) {
            if (DriverController.this.driverListener != null) {
                DriverController.this.driverListener.onMuteChanged(muted);
            }
        }

        @Override
        public void onVoiceChanged(boolean isXunfei) {
            if (DriverController.this.driverListener != null) {
                DriverController.this.driverListener.onVoiceChanged(isXunfei);
            }
        }

        @Override
        public void onRoadNameVisibilityChanged(boolean showRoadName) {
            if (DriverController.this.driverListener != null) {
                DriverController.this.driverListener.onRoadNameVisibilityChanged(showRoadName);
            }
        }

        @Override
        public void onNightModeChanged(boolean isNightMode) {
            if (DriverController.this.driverListener != null) {
                DriverController.this.driverListener.onNightModeChanged(isNightMode);
            }
        }

        @Override
        public void onLaneInfoVisibilityChanged(boolean showLane) {
            if (DriverController.this.driverListener != null) {
                DriverController.this.driverListener.onLaneInfoVisibilityChanged(showLane);
            }
        }

        @Override
        public void onBitmapReady(String type, Drawable drawable) {
            if (DriverController.this.driverListener != null) {
                DriverController.this.driverListener.onBitmapReady(type, drawable);
            }
        }

        @Override
        public void onCrossingTypeChanged(int resId) {
            if (DriverController.this.driverListener != null) {
                DriverController.this.driverListener.onCrossingTypeChanged(resId);
            }
        }

        @Override
        public void onCrossingDistanceChanged(int distanceToCross) {
            if (DriverController.this.driverListener != null) {
                DriverController.this.driverListener.onCrossingDistanceChanged(distanceToCross);
            }
        }

        @Override
        public void onVoiceTip(String tip) {
            if (DriverController.this.driverListener != null) {
                DriverController.this.driverListener.onVoiceTip(tip);
            }
        }

        @Override
        public void onRouteTip(String tip) {
            if (DriverController.this.driverListener != null) {
                DriverController.this.driverListener.onRouteTip(tip);
            }
        }

        @Override
        public void onWarnTip(String tip) {
            if (DriverController.this.driverListener != null) {
                DriverController.this.driverListener.onWarnTip(tip);
            }
        }

        @Override
        public void onSectionCount(String leftTypeId, int leftCount) {
            if (DriverController.this.driverListener != null) {
                // The type id is dropped, and only the count reaches the listener.
                DriverController.this.driverListener.onSectionCount(leftCount);
            }
        }

        @Override
        public void onArrived(NavArrivedEventBackInfo arrivedInfo) {
            if (DriverController.this.driverListener != null) {
                DriverController.this.driverListener.onArrived(arrivedInfo);
            }
        }

        @Override
        public void onNaviStarted() {
            if (DriverController.this.driverListener != null) {
                DriverController.this.driverListener.onNaviStarted();
            }
        }

        @Override
        public void onNaviStopped() {
            if (DriverController.this.driverListener != null) {
                DriverController.this.driverListener.onNaviStopped();
            }
        }

        @Override
        public void onRerouting() {
            if (DriverController.this.driverListener != null) {
                DriverController.this.driverListener.onRerouting();
            }
        }

        @Override
        public void onRouteChanged() {
            if (DriverController.this.driverListener != null) {
                DriverController.this.driverListener.onRouteChanged();
            }
        }

        @Override
        public void onArrivalSoon() {
            if (DriverController.this.driverListener != null) {
                DriverController.this.driverListener.onArrivalSoon();
            }
        }

        @Override
        public void onDestinationReached() {
            if (DriverController.this.driverListener != null) {
                DriverController.this.driverListener.onDestinationReached();
            }
        }

        @Override
        public void onCrossingShown() {
            if (DriverController.this.driverListener != null) {
                DriverController.this.driverListener.onCrossingShown();
            }
        }

        @Override
        public void onLaneShown() {
            if (DriverController.this.driverListener != null) {
                DriverController.this.driverListener.onLaneShown();
            }
        }

        @Override
        public void onLaneHidden() {
            if (DriverController.this.driverListener != null) {
                DriverController.this.driverListener.onLaneHidden();
            }
        }

        @Override
        public void onCameraShown() {
            if (DriverController.this.driverListener != null) {
                DriverController.this.driverListener.onCameraShown();
            }
        }

        @Override
        public void onCameraHidden() {
            if (DriverController.this.driverListener != null) {
                DriverController.this.driverListener.onCameraHidden();
            }
        }

        @Override
        public void onTrafficJam() {
            if (DriverController.this.driverListener != null) {
                DriverController.this.driverListener.onTrafficJam();
            }
        }

        @Override
        public void onHideCrossingEnlargement() {
            if (DriverController.this.driverListener != null) {
                DriverController.this.driverListener.onHideCrossingEnlargement();
            }
        }

        @Override
        public void onCarPositionChanged(LatLng position) {
            if (DriverController.this.driverListener != null) {
                DriverController.this.driverListener.onCarPositionChanged(position);
            }
        }

        @Override
        public void onIconLoaded(String name, Drawable bitmap) {
            if (DriverController.this.driverListener != null) {
                DriverController.this.driverListener.onIconLoaded(name, bitmap);
            }
        }

        @Override
        public void onRoutePointsUpdated(ArrayList<Integer> indexes, ArrayList<LatLng> points) {
            if (DriverController.this.driverListener != null) {
                DriverController.this.driverListener.onRoutePointsUpdated(indexes, points);
            }
        }

        @Override
        public void onTrafficData(TrafficData trafficData) {
            // Decodes the raw bytes as a NaviDataProto message and hands its event-data bytes to
            // the map only when they are non-empty. If decoding fails, the stack trace is printed
            // and the event is skipped.
            if (trafficData != null && trafficData.data != null) {
                try {
                    ProtoMessages.NaviDataProto naviDataProto = ProtoMessages.NaviDataProto.parseFrom(trafficData.data);
                    if (naviDataProto != null && naviDataProto.getEventData() != null && naviDataProto.getEventData().size() > 0) {
                        DriverController.this.setTrafficEventData(naviDataProto.getEventData().toByteArray());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

        @Override
        public void onTrafficResult(NavigationTrafficResult result) {
        }

        @Override
        public void onSectionIndex(String sectionIndex, int direction) {
            if (DriverController.this.driverListener != null) {
                // Only the direction is forwarded; the section index string is dropped.
                DriverController.this.driverListener.onSectionIndex(direction);
            }
        }

        @Override
        public void onRouteNameChanged(String newName, LaneInfo laneInfo) {
            if (DriverController.this.driverListener != null) {
                DriverController.this.driverListener.onRouteNameChanged(newName, laneInfo);
            }
        }

        @Override
        public void onArrivedEvent(String key, NavArrivedEventBackInfo arrivedInfo) {
            if (DriverController.this.driverListener != null) ;
        }

        @Override
        public void onRouteDataUpdate(String sectionIndex, RouteMatchLocation naviInfo, MatchedPointInfo pointInfo) {
            if (DriverController.this.driverListener != null) {
                DriverController.this.driverListener.onRouteDataUpdate(sectionIndex, naviInfo, pointInfo);
            }

            // Remembers the pass point just reached, so that an off-route search started later
            // sends only the waypoints still ahead, as worked out by getRemainingWayPoints.
            if (naviInfo != null && naviInfo.passPointReached) {
                DriverController.this.passedIndex = naviInfo.passPointIndex;
            }

        }

        @Override
        public void onRouteSegments(String event, int index, long[] segments) {
            if (DriverController.this.driverListener != null) {
                DriverController.this.driverListener.onRouteSegments(index, segments);
            }

        }

        @Override
        public void onCarMarkerVisibilityChanged(boolean isVisible) {
        }

        @Override
        public int resolveCode(NavRequest navRequestData) {
            if (DriverController.this.driverListener != null && navRequestData != null) {
                DriverController.this.driverListener.onBroadcastText(navRequestData.text);
            }

            // Returns 0 whether or not a listener or request data is present, after passing the
            // request's text to onBroadcastText.
            return 0;
        }

        @Override
        public void onNaviEvent(NaviEvent event) {
            if (DriverController.this.driverListener != null) {
                DriverController.this.driverListener.onNaviEvent(event);
            }

        }

        @Override
        public void onTrafficSections(String eventType, ArrayList<ElectricEyeInfo> list) {
            if (DriverController.this.driverListener != null) {
                DriverController.this.driverListener.onTrafficSections(eventType, list);
            }

        }

        @Override
        public void onParallelRoad(ParallelRoadInfo parallelRoadInfo) {
            if (DriverController.this.driverListener != null) ;
        }
    };
    /**
     * Watches events on the map's SurfaceView. ACTION_DOWN (0) resets the move count and
     * ACTION_MOVE (2) increments it. Once the count passes 2 while navigating, every later event
     * in that gesture, the up event included, pauses overlay refresh and restarts the
     * offRouteDelay timer.
     */
    private View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == 0) {
                DriverController.this.touchMoveCount = 0;
            } else if (event.getAction() == 2) {
                ++DriverController.this.touchMoveCount;
            }

            // Example: down, then moves 1 and 2 leave the count at 2, so nothing happens. Move 3
            // makes it 3, which pauses refresh, and the up event that follows pauses it again with
            // a fresh 5 s timer.
            if (DriverController.this.touchMoveCount > 2 && DriverController.this.isNavigating()) {
                DriverController.this.savedOverlayState = DriverController.this.isOverlayShowing();
                DriverController.this.setOverlayRefreshEnabled(false);
                DriverController.this.handlerUi.removeCallbacks(DriverController.this.offRouteRetryRunnable);
                DriverController.this.handlerUi.postDelayed(DriverController.this.offRouteRetryRunnable, (long)DriverController.this.offRouteDelay);
            }

            // Returning false leaves the event unconsumed, so the map view still gets it and pans
            // or zooms as usual.
            return false;
        }
    };
    /**
     * Posted when an off-route search starts and removed when its result is handled, so it fires
     * only if the search takes longer than the configured number of seconds. It does nothing when
     * no routeListener is set.
     */
    Runnable offRouteTime = new Runnable() {
        @Override
        public void run() {
            if (DriverController.this.routeListener != null) {
                DriverController.this.isWayoutNetTimeOut = true;
                DriverController.this.routeListener.onRetryTimeout();
                RouteTracker.reportNavTimeoutStart();
                HWLog.d(1, "nv", "driver wayout network timeout start");
            }

        }
    };
    /**
     * Traffic watchdog. It runs every 65 s and counts checks in a row in which the last traffic is
     * more than 60 s old. On the third such check it reports an error, resets the count and stops
     * posting itself. A fresh arrival in between resets the count.
     */
    Runnable trafficErrorRunnable = new Runnable() {
        @Override
        public void run() {
            // Example: traffic last arrived at time T. The checks at T+65 s and T+130 s push the
            // count to 1 and 2, and the check at T+195 s reaches 3, sets trafficTimedOut and
            // returns without reposting.
            if (System.currentTimeMillis() - DriverController.this.lastTrafficTime > 60000L) {
                ++DriverController.this.trafficTimeoutCount;
                if (DriverController.this.trafficTimeoutCount >= 3) {
                    RouteTracker.reportRainbowHeartRateError();
                    DriverController.this.trafficTimeoutCount = 0;
                    DriverController.this.trafficTimedOut = true;
                    return;
                }
            } else {
                DriverController.this.trafficTimeoutCount = 0;
            }

            DriverController.this.handlerUi.postDelayed(DriverController.this.trafficErrorRunnable, 65000L);
        }
    };
    private RouteRetryRunnable routeRetryRunnable;
    /**
     * An off-route event drops any pending retry, resets retryCount so that the retry ladder
     * starts from its shortest delay, and posts an off-route search at once.
     */
    private OffRouteCallback mapRouteListener = new OffRouteCallback() {
        @Override
        public void onOutway(NavigationWrapper.OutwayInfo outwayInfo) {
            if (DriverController.this.offRouteEnabled) {
                DriverController.this.retryCount = 0;
                if (DriverController.this.routeRetryRunnable != null) {
                    DriverController.this.handlerUi.removeCallbacks(DriverController.this.routeRetryRunnable);
                }

                // The argument true makes the task an off-route search, which goes to
                // searchOffRoute and sends only the waypoints still ahead when any are known.
                DriverController.this.routeRetryRunnable = DriverController.this.new RouteRetryRunnable(true);
                DriverController.this.handlerUi.post(DriverController.this.routeRetryRunnable);
            }
        }
    };
    private BusRetryRunnable busRetryRunnable;
    /**
     * Pull loop for traffic on the current route. Each run cancels the previous request task and
     * starts a new one on SERIAL_EXECUTOR, but only when the current route has an id. It then
     * posts itself again in 60 s, whether or not a request was started.
     */
    private Runnable trafficRequestRunnable = new Runnable() {
        @Override
        public void run() {
            if (DriverController.this.trafficRequestTask != null) {
                DriverController.this.trafficRequestTask.cancel(true);
            }

            RouteEntry route = DriverController.this.currentRoute;
            if (route != null && route.getRouteId() != null) {
                DriverController.this.trafficRequestTask = DriverController.this.new TrafficRequestTask(route.getRouteId());
                DriverController.this.trafficRequestTask.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new Void[0]);
            }

            DriverController.this.handlerUi.postDelayed(DriverController.this.trafficRequestRunnable, 60000L);
        }
    };
    /**
     * Set when setNavigationLineMargin is called before an overlay exists. createOverlay2 then
     * applies the four stored margins below and clears the flag.
     */
    private boolean pendingMarginSet = false;
    private int left = 0;
    private int right = 0;
    private int top = 0;
    private int bottom = 0;
    /**
     * Callback of the traffic request manager. A timeout switches to pulling and reschedules, a
     * parsed result goes through setTrafficData, and raw bytes go to the push listener.
     */
    private RefreshingRouteRequester.RouteCallback trafficCallback = new RefreshingRouteRequester.RouteCallback() {
        @Override
        public void onTimeout() {
            // Marks pulling first, so that pushes arriving while the slower refresh is pending are
            // dropped by setTrafficDataForPush.
            DriverController.this.trafficPulling = true;
            DriverController.this.refreshTrafficWithDelay();
        }

        @Override
        public void onRouteResult(TrafficData trafficData) {
            HWLog.d(1, "BJW", "driverPullTraffic");
            DriverController.this.setTrafficData(trafficData);
        }

        @Override
        public boolean onBytes(long arg, byte[] data) {
            DriverController.this.trafficPulling = false;
            // Clears the pull mark and returns the push listener's result, or false when no push
            // listener is set.
            return DriverController.this.trafficPushListener != null ? DriverController.this.trafficPushListener.onTrafficPush(arg, data) : false;
        }
    };
    /**
     * One LatLng instance that onLocationChanged updates in place. The day/night check reads it,
     * and setAutoSwitch reuses the last value.
     */
    LatLng carPosition = new LatLng(116.0D, 39.0D);
    /**
     * Passes each route naviManager reports as searched to navigationListener;
     * setNavigationListener installs it.
     */
    private GuidanceNavigationManager.RouteChangeListener navigationCallback = new GuidanceNavigationManager.RouteChangeListener() {
        @Override
        public void onRouteSearched(RouteEntry route) {
            if (DriverController.this.navigationListener != null) {
                DriverController.this.navigationListener.onRouteUpdated(route);
            }

        }
    };
    NavigationListener navigationListener;

    /**
     * Sets up naviManager before anything else, because the traffic request manager is built
     * around it. It also registers this controller for engine events and off-route events and
     * stores the application context in EventIds.
     */
    public DriverController(Context context) {
        this.context = context;
        EventIds.context = context.getApplicationContext();
        this.naviManager = new GuidanceNavigationManager(context, null);
        this.naviManager.setNavEventListener(this);
        this.naviManager.setOffRouteCallback(this.mapRouteListener);
        this.appSettings = NavConfig.getInstance(context);
        // Resets the shared NaviConstants.routeState before the traffic request manager is wired.
        NaviConstants.routeState = 0;
        this.trafficScheduler = new RouteRequestManager(this.naviManager);
        this.trafficScheduler.setCallback(this.trafficCallback);
    }

    /**
     * Cancels the route task held in the slot and removes any pending route retry, under the lock,
     * so that a retry runnable cannot fill the slot between the two steps. Bus tasks and bus
     * retries are not touched here.
     */
    private void cancelRouteTasks() {
        synchronized(this.lock) {
            if (this.routeTask != null) {
                this.routeTask.cancelSearch();
                this.routeTask = null;
            }

            if (this.handlerUi != null && this.routeRetryRunnable != null) {
                this.handlerUi.removeCallbacks(this.routeRetryRunnable);
            }
        }

    }

    /**
     * Cancels every request of the traffic request manager; stopNavi calls it first.
     */
    private void stopScheduler() {
        this.trafficScheduler.cancelAll();
    }

    /**
     * Slow pull mode: it cancels the route request, turns periodic refresh on, and restarts the
     * track request with a 120000 ms interval and 0 random range. A scheduler timeout and a failed
     * or empty push both end up here.
     */
    private void refreshTrafficWithDelay() {
        this.resetScheduler(true);
        this.scheduleTraffic(true, 120000L, 0L);
    }

    /**
     * Cancels the running traffic request task and stops the 60 s pull loop.
     */
    private void cancelTrafficRequest() {
        if (this.trafficRequestTask != null) {
            this.trafficRequestTask.cancel(true);
        }

        if (this.handlerUi != null) {
            this.handlerUi.removeCallbacks(this.trafficRequestRunnable);
        }

    }

    /**
     * Builds the waypoints still ahead of the car for an off-route search. It returns null unless
     * waypoints were set, a pass point has been reached and the current route lists waypoints. It
     * reads the coordinates from the current route, not from this.wayPoints.
     */
    private List<LatLng> getRemainingWayPoints() {
        if (this.wayPoints == null) {
            return null;
        } else if (this.passedIndex < 0) {
            return null;
        } else if (this.currentRoute == null) {
            return null;
        } else {
            List<RouteWayPoint> list = this.currentRoute.getWayPoints();
            if (list == null) {
                return null;
            } else {
                int n = list.size();
                if (n <= 0) {
                    return null;
                } else {
                    List<LatLng> result = new ArrayList<>();

                    for(int i = 0; i < n; ++i) {
                        RouteWayPoint seg = list.get(i);
                        // Keeps a waypoint when its route point index is at or beyond the last
                        // reached pass point. Example: with passedIndex 40 and waypoints at route
                        // indexes 10, 40 and 90, the last two are kept.
                        if (seg != null && seg.routePointIndex >= this.passedIndex) {
                            result.add(new LatLng(seg.point.latitude, seg.point.longitude));
                        }
                    }

                    return result;
                }
            }
        }
    }

    private void startTrafficRequestLoop() {
        if (this.handlerUi != null) {
            this.handlerUi.post(this.trafficRequestRunnable);
        }

    }

    /**
     * Passes the flag straight to the scheduler's setAutoRefresh; setTrafficDataForPush calls it
     * with false before it reschedules.
     */
    private void setSchedulerPaused(boolean paused) {
        if (this.trafficScheduler != null) {
            this.trafficScheduler.setAutoRefresh(paused);
        }
    }

    /**
     * Cancels the pending route request, then sets whether the scheduler refreshes periodically.
     */
    private void resetScheduler(boolean periodicEnabled) {
        this.trafficScheduler.cancelRouteRequest();
        this.trafficScheduler.setPeriodicEnabled(periodicEnabled);
    }

    // Backoff delay in ms for a retry; a set forced flag yields one random delay of 45-120 s.
    private int retryDelay(int retryCount) {
        // A forced flag wins over the retry count and is consumed here, so only the next delay is
        // random. Math.random() is in [0, 1), so the result is from 45000 up to but not including
        // 120000.
        if (this.forcedRetryDelay != 0) {
            this.forcedRetryDelay = 0;
            double random = Math.random();
            return (int)(45000.0D + random * 75000.0D);
        } else if (retryCount < 2) {
            return 5000;
        } else if (retryCount < 7) {
            return 10000;
        } else if (retryCount < 12) {
            return 15000;
        } else if (retryCount < 17) {
            return 30000;
        } else if (retryCount < 22) {
            return 60000;
        } else {
            return retryCount < 27 ? 120000 : 300000;
        }
    }

    /**
     * Returns the map of the current map view, or null when no view is set or the view has no map
     * yet. Callers check for null before use.
     */
    private CarMarker getDidiMap() {
        return this.mapView != null && this.mapView.getMap() != null ? this.mapView.getMap() : null;
    }

    /**
     * Removes the overlay's drawing from the map but keeps the overlay object, so isNavigating
     * stays true.
     */
    private void removeNavigationOverlay() {
        if (this.naviOverlay != null) {
            this.naviOverlay.removeFromMap();
        }
    }

    /**
     * Navigation state is judged only by whether createOverlay2 has ever made an overlay; stopNavi
     * does not clear the overlay.
     */
    @Override
    public boolean isNavigating() {
        return this.naviOverlay != null;
    }

    public SearchResult getRouteResult() {
        return this.naviManager.searchDynamicRoute();
    }

    /**
     * Uses the current route's destination info when a route is set, and otherwise asks
     * naviManager. It returns 0 only when neither exists.
     */
    @Override
    public long getRemainTime() {
        if (this.currentRoute != null) {
            return this.currentRoute.getDestinationInfo().getRemainTime();
        } else {
            return this.naviManager != null ? this.naviManager.getRouteLeftTime() : 0L;
        }
    }

    /**
     * Returns whatever naviManager reports from stopping TTS playback; the result handlers call it
     * when a search ends without a retry.
     */
    @Override
    public boolean notifySearchEnd() {
        boolean ret = this.naviManager.stopTtsPlayback();
        return ret;
    }

    @Override
    public void onNoRouteFound() {
        this.naviManager.stopDynamicUpdate();
    }

    @Override
    public boolean IsMandatoryLocalNav() {
        HWLog.d(1, "nv", "drivercontroller nav  parse navi data mandatory ++++ " + this.mandatoryLocalNav);
        return this.mandatoryLocalNav;
    }

    /**
     * Replaces any earlier overlay, after taking its drawing off the map. It then applies settings
     * stored while no overlay existed: pending margins once, then the z-index, and the marker icon
     * when one was stored.
     */
    @Override
    public void createOverlay2() {
        this.removeNavigationOverlay();
        this.naviOverlay = new NaviOverlay(this.naviManager);
        NavLog.log("DirectionMarkerBug", "createOverlay overlay=" + this.naviOverlay);
        if (this.pendingMarginSet) {
            this.naviOverlay.setNavigationLineMargin(this.left, this.right, this.top, this.bottom);
            this.pendingMarginSet = false;
        }

        // A new overlay always starts with preview mode off.
        this.naviOverlay.setPreviewMode(false);
        this.naviOverlay.setCarMarkerZIndex(this.carMarkerZIndex);
        if (this.carMarkerBitmap != null) {
            this.naviOverlay.setCarMarkerBitmap(this.carMarkerBitmap);
        }
    }

    @Override
    public void clearCalcCancelled() {
        this.calcCancelled = false;
    }

    @Override
    public boolean isSearching() {
        return this.searching;
    }

    /**
     * The off-route search that an off-route task uses; both arguments are fixed at 1.
     */
    public SearchResult requestRouteResult() {
        return this.naviManager.searchOffRoute(1, 1);
    }

    /**
     * Unlike the other overlay setters, this one logs an error when no overlay exists yet.
     */
    @Override
    public void setOverlayVisible(boolean visible) {
        if (this.naviOverlay != null) {
            this.naviOverlay.setOverlayVisible(visible);
        } else {
            Log.e("DriverController", "Please call createOverlay() first");
        }

    }

    @Override
    public void setCarMarkerEnabled(boolean enableCarMarker) {
        if (this.naviOverlay != null) {
            this.naviOverlay.setCarMarkerEnabled(enableCarMarker);
        }

    }

    @Override
    public void setRouteLineEnabled(boolean enableRouteLine) {
        if (this.naviOverlay != null) {
            this.naviOverlay.setRouteLineEnabled(enableRouteLine);
        }

    }

    @Override
    public void setCameraEnabled(boolean enableCamera) {
        if (this.naviOverlay != null) {
            this.naviOverlay.setCameraEnabled(enableCamera);
        }

    }

    @Override
    public void setOverlayRefreshEnabled(boolean refreshEnabled) {
        if (this.naviOverlay != null) {
            this.naviOverlay.setOverlayRefreshEnabled(refreshEnabled);
        }

    }

    /**
     * Moves the camera to the car at the given zoom level, but only when an overlay, a map view
     * and a map exist, the overlay knows the car position and NaviState.currentMode is not 2.
     * Otherwise it does nothing.
     */
    public void animateToCarPositionAndLevel(int level) {
        if (this.naviOverlay != null) {
            if (this.mapView != null) {
                CarMarker didiMap = this.getDidiMap();
                if (didiMap != null) {
                    LatLng carPosition = this.naviOverlay.getCarPosition();
                    if (carPosition != null) {
                        if (NaviState.currentMode != 2) {
                            didiMap.animateCamera(NaviCameraUpdates.newLatLngZoom(carPosition, level));
                        }

                    }
                }
            }
        }
    }

    @Override
    public void setDefaultPositionEnabled(boolean showDefaultPosition) {
        if (this.naviOverlay != null) {
            this.naviOverlay.setDefaultPositionEnabled(showDefaultPosition);
        }

    }

    @Override
    public void arriveDestination() {
        this.naviManager.arriveDestination();
    }

    /**
     * A normal search needs a destination unless the vehicle is "bus", and it returns false
     * without searching when one is missing. Otherwise it starts a task with the current waypoint
     * list and returns true before any result exists.
     */
    @Override
    public synchronized boolean calculateRoute() {
        if (!this.vehicleType.equals("bus") && this.destination == null) {
            return false;
        } else {
            EventIds.beginRouteRequest();
            EventIds.resetRouteRequest();
            // Clears a cancellation left over from an earlier stopCalcuteRouteTask, which would
            // otherwise make the new task return at once.
            this.clearCalcCancelled();
            RouteSearchTask task = new RouteSearchTask();
            // false selects the normal search built from startLocation and destination, not the
            // off-route search.
            task.setFirstSearch(false);
            task.setRouteWayPoints(this.wayPoints);
            task.execute(new Void[0]);

            return true;
        }
    }

    /**
     * The number goes to naviManager and to DriverPhoneStore, and to neither when naviManager is
     * null.
     */
    @Override
    public void setDriverPhoneNumber(String phone) {
        if (this.naviManager != null) {
            this.naviManager.setDidiDriverPhoneNumber(phone);
            DriverPhoneStore.setPhoneNumber(phone);
        }

    }

    /**
     * Clears the local route first, so that remaining time and distance fall back to naviManager
     * right away.
     */
    @Override
    public void clearRoute() {
        this.currentRoute = null;
        this.naviManager.clearRoute();
    }

    @Override
    public void setMaxRetryCount(int count) {
        this.maxRetryCount = count;
    }

    /**
     * See the forcedRetryDelay field for how values of this flag are consumed.
     */
    @Override
    public void setForcedRetryFlag(int flag) {
        this.forcedRetryDelay = flag;
    }

    /**
     * Returns only whether naviManager reports that it is navigating.
     */
    @Override
    public boolean forcePassNext() {
        return this.naviManager != null ? this.naviManager.isNavigating() : false;
    }

    @Override
    public PointMarker getCarMarker() {
        return this.naviOverlay != null ? this.naviOverlay.getCarMarker() : null;
    }

    @Override
    public LatLng getCarPosition() {
        return this.naviOverlay != null ? this.naviOverlay.getCarPosition() : null;
    }

    @Override
    public NaviRoute getCurrentRoute() {
        return this.currentRoute;
    }

    @Override
    public long getCurrentRouteId() {
        return this.naviManager.getCurrentRouteId();
    }

    @Override
    public int getNaviBarHight() {
        return this.naviOverlay != null ? this.naviOverlay.getNaviBarHight() : 0;
    }

    @Override
    public long getNaviDestinationId() {
        return this.naviManager.getNaviDestinationId();
    }

    /**
     * Returns -1 when there is no naviManager, the same value passedIndex uses for none.
     */
    @Override
    public int getRecentlyPassedIndex() {
        return this.naviManager != null ? this.naviManager.getRecentlyPassedIndex() : -1;
    }

    /**
     * Like getRemainTime, it prefers the current route and otherwise truncates naviManager's
     * distance to int.
     */
    public int getRemainDistance() {
        if (this.currentRoute != null) {
            return this.currentRoute.getDestinationInfo().getRemainDistance();
        } else {
            return this.naviManager != null ? (int)this.naviManager.getRouteLeftDistance() : 0;
        }
    }

    /**
     * Index i below the waypoint count gives the section to waypoint i; an index equal to the
     * count gives the distance to the destination; and any larger index gives 0. Example: with 2
     * waypoints, indexes 0 and 1 are sections, 2 is the destination and 3 gives 0.
     */
    @Override
    public int getRemainingDistance(int index) {
        if (this.currentRoute != null && this.currentRoute.getWayPoints() != null) {
            int count = this.currentRoute.getWayPoints().size();
            if (index < count && count >= 0) {
                return this.currentRoute.getSectionByIndex(index).getRemainDistance();
            } else {
                return index == count ? this.currentRoute.getDestinationInfo().getRemainDistance() : 0;
            }
        } else {
            return 0;
        }
    }

    /**
     * Same index rule as getRemainingDistance, but for remaining time.
     */
    @Override
    public int getRemainingTime(int index) {
        if (this.currentRoute != null && this.currentRoute.getWayPoints() != null) {
            int count = this.currentRoute.getWayPoints().size();
            if (index < count && count >= 0) {
                return this.currentRoute.getSectionByIndex(index).getRemainTime();
            } else {
                return index == count ? this.currentRoute.getDestinationInfo().getRemainTime() : 0;
            }
        } else {
            return 0;
        }
    }

    @Override
    public String getVersion() {
        return this.naviManager.getVersion();
    }

    /**
     * Stops any route search and pending retry first, so that a late result cannot replace the
     * route after this call.
     */
    @Override
    public void pauseNavi() {
        this.cancelRouteTasks();
        if (this.naviManager != null) {
            this.naviManager.simulateNavi();
            if (this.naviOverlay != null) {
                this.naviOverlay.setNavigating(true);
            }
        }

    }

    /**
     * Order matters: searches are cancelled before navigation starts and the traffic watchdog is
     * armed. Missing parts are reported rather than thrown, and the traffic scheduler is set up
     * last.
     */
    @Override
    public void startNavi() {
        NavUtils.navKeyLog("drivercontroller: startNavi");
        StatReporter.report("导航引擎回调.进入轻导航");
        EventIds.setNaviStatus(0);
        this.cancelRouteTasks();
        this.startTrafficErrorRunnable();
        if (this.naviManager != null) {
            this.naviManager.startNavi();
            if (this.naviOverlay != null) {
                this.naviOverlay.setNavigating(true);
            } else {
                RouteTracker.reportError("DriverController:naviOverlay == null");
            }
        } else {
            RouteTracker.reportError("DriverController:naviManager == null");
        }

        CarMarker didiMap = this.getDidiMap();
        if (didiMap != null) {
            BuildFlags.applyToMap(didiMap);
        }

        // With this config flag on, a track request is started with -1 as both its interval and
        // its random range, and periodic route refresh is turned off. With the flag off, only
        // periodic refresh is turned on.
        if (ApolloConfig.isRainbowEnabled()) {
            this.scheduleTraffic(true, -1L, -1L);
            this.resetScheduler(false);
        } else {
            this.resetScheduler(true);
        }

    }

    @Override
    public void clearOverlayCache() {
        if (this.naviOverlay != null) {
            this.naviOverlay.clearOverlayCache();
        }

    }

    /**
     * Without an overlay these three report not showing, idle and not enabled.
     */
    @Override
    public boolean isOverlayShowing() {
        return this.naviOverlay != null ? this.naviOverlay.isOverlayShowing() : false;
    }

    @Override
    public boolean isOverlayIdle() {
        return this.naviOverlay != null ? this.naviOverlay.isOverlayIdle() : true;
    }

    @Override
    public boolean isOverlayEnabled() {
        return this.naviOverlay != null ? this.naviOverlay.isOverlayEnabled() : false;
    }

    /**
     * Logs on the caller's thread, then moves the real work onto the main thread so that
     * carPosition, the day/night check and naviManager are updated in order with other UI work.
     */
    @Override
    public void onLocationChanged(final NaviPoint location, final int status, final String info) {
        try {
            if (location != null) {
                NavLog.log("hawsdk", "driveController " + location.getLongitude() + ":" + location.getLatitude() + ":" + location.getSpeed() + ":" + location.time + ":" + location.getProvider());
            } else {
                NavLog.log("hawsdk", "driveController location=null");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        this.handlerUi.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (location == null) {
                        NavLog.log("hawsdk", "driveController location=null");
                        return;
                    }

                    NavLog.log("hawsdk", "driveController " + location.getLongitude() + ":" + location.getLatitude() + ":" + location.getSpeed() + ":" + location.time + ":" + location.getProvider());
                    // Overwrites the shared carPosition instance rather than replacing it.
                    DriverController.this.carPosition.latitude = location.getLatitude();
                    DriverController.this.carPosition.longitude = location.getLongitude();
                    DriverController.this.updateDayNightMode(DriverController.this.carPosition);
                    DriverController.this.naviManager.onLocationChanged(location, status, info);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Switches only to a route different from the current one, and only when naviManager still
     * knows that id. With no current route, the call does nothing.
     */
    @Override
    public void onSelectRoute(long routeId, List<Long> routePriorities) {
        if (this.naviManager != null && this.currentRoute != null && routeId != Long.valueOf(this.currentRoute.getRouteId())) {
            RouteEntry re = this.naviManager.getRouteById(routeId);
            if (re != null) {
                this.currentRoute = re;
                this.naviManager.setRoute(this.currentRoute, false);
                // Before createOverlay2 there is no overlay, so only the engine route is switched.
                if (this.naviOverlay != null) {
                    this.naviOverlay.removeRoute();
                    this.naviOverlay.showRoute(this.currentRoute, true);
                }
            }
        }

    }

    @Override
    public void onStatusUpdate(String provider, int status, String extras) {
        NavKeyLogger.d("navsdk", "DriverController onStatusUpdate:" + status);
        this.naviManager.onStatusUpdate(provider, status, extras);
    }

    @Override
    public void removeFromMap() {
        if (this.naviOverlay != null) {
            this.naviOverlay.removeFromMap();
        }

    }

    @Override
    public void removeLineFromMap() {
        if (this.naviOverlay != null) {
            this.naviOverlay.removeLineFromMap();
        }

    }

    @Override
    public void set3D(boolean is3d) {
        if (this.naviOverlay != null) {
            this.naviOverlay.set3D(is3d);
        }

    }

    /**
     * Read when a normal or bus search finishes; see the autoChooseRoute field.
     */
    @Override
    public void setAutoChooseNaviRoute(boolean autoSelect) {
        this.autoChooseRoute = autoSelect;
    }

    /**
     * Applies the new switch setting at once, using the last known car position instead of waiting
     * for the next location.
     */
    @Override
    public void setAutoSwitch(boolean b, boolean splitMap) {
        DayNight.setAutoSwitch(b, splitMap);
        this.updateDayNightMode(this.carPosition);
    }

    @Override
    public void setBusUserPoints(List<LatLng> points) {
        this.naviManager.setBusUserPoints(points);
    }

    @Override
    public void setCarAnimateDuration(int duration) {
        if (this.naviOverlay != null) {
            this.naviOverlay.setCarAnimateDuration(duration);
        }

    }

    /**
     * Stored only while no overlay exists; with an overlay, the icon is applied and not kept.
     * setCarMarkerIcon shares the same stored field.
     */
    @Override
    public void setCarMarkerBitmap(CarMarkerIcon bitmap) {
        if (this.naviOverlay != null) {
            this.naviOverlay.setCarMarkerBitmap(bitmap);
        } else {
            this.carMarkerBitmap = bitmap;
        }

    }

    /**
     * Always stored, unlike the icon, so an overlay made later gets the latest z-index.
     */
    @Override
    public void setCarMarkerZIndex(float zIndex) {
        this.carMarkerZIndex = zIndex;
        if (this.naviOverlay != null) {
            this.naviOverlay.setCarMarkerZIndex(zIndex);
        }

    }

    @Override
    public void setCrossingEnlargePictureEnable(boolean enable) {
        this.naviManager.setCrossingEnlargePictureEnable(enable);
    }

    /**
     * Stores a copy, so later changes to the caller's object don't reach searches. A null position
     * is ignored and the previous destination kept.
     */
    @Override
    public void setDestinationPosition(LatLng pos) {
        if (pos != null) {
            this.destination = new LatLng(pos.latitude, pos.longitude);
            if (this.naviManager != null) {
                this.naviManager.markDestinationTime();
            }

        }
    }

    @Override
    public void setElectriEyesPictureEnable(boolean enable) {
        this.naviManager.setElectriEyesPictureEnable(enable);
    }

    @Override
    public void setKeDaXunFei(boolean isDefault) {
        this.naviManager.setKeDaXunFei(isDefault);
    }

    /**
     * Moves gesture hooks from the old map view to the new one. The overlay drawing is removed
     * from the old map, and the touch and compass listeners are taken off the old view. The
     * listeners are then installed on the new view's first SurfaceView child.
     */
    @Override
    public void setMapView(MapView mapView) {
        try {
            this.removeNavigationOverlay();
        } catch (Exception e) {
            e.printStackTrace();
        }

        View mapViewChild = null;
        int childCount;
        if (this.mapView != null) {
            childCount = this.mapView.getChildCount();

            // After this loop the variable holds the first SurfaceView child, or null, because any
            // other child is set back to null before the next one is read.
            for(int i = 0; i < childCount; ++i) {
                mapViewChild = this.mapView.getChildAt(i);
                if (mapViewChild != null) {
                    if (mapViewChild instanceof SurfaceView) {
                        break;
                    }

                    mapViewChild = null;
                }
            }

            if (mapViewChild != null) {
                mapViewChild.setOnTouchListener(null);
            }
        }

        CarMarker didiMap = this.getDidiMap();
        if (didiMap != null) {
            didiMap.setOnCompassClickedListener(null);
        }

        // While navigating, the overlay is attached to the outgoing view before the field is
        // replaced.
        if (this.mapView != null && this.isNavigating()) {
            this.attachMapView(this.mapView);
            this.mapView = null;
        }

        this.mapView = mapView;
        if (this.mapView != null) {
            childCount = this.mapView.getChildCount();
            mapViewChild = null;

            for(int i1 = 0; i1 < childCount; ++i1) {
                mapViewChild = this.mapView.getChildAt(i1);
                if (mapViewChild != null) {
                    if (mapViewChild instanceof SurfaceView) {
                        break;
                    }

                    mapViewChild = null;
                }
            }

            // The compass listener is installed only when a SurfaceView was found, so a view
            // without one gets neither hook.
            if (mapViewChild != null) {
                mapViewChild.setOnTouchListener(this.touchListener);
                CarMarker newDidiMap = this.getDidiMap();
                if (newDidiMap != null) {
                    newDidiMap.setOnCompassClickedListener(this.compassClickListener);
                }
            }
        }

    }

    @Override
    public void setMarkerOvelayVisible(boolean isVisible) {
        if (this.naviOverlay != null) {
            this.naviOverlay.setMarkerOverlayVisible(isVisible);
        }

    }

    /**
     * Without an overlay the margins are stored and applied by the next createOverlay2; a later
     * call overwrites them.
     */
    @Override
    public void setNavigationLineMargin(int left, int right, int top, int bottom) {
        if (this.naviOverlay != null) {
            this.naviOverlay.setNavigationLineMargin(left, right, top, bottom);
        } else {
            this.left = left;
            this.right = right;
            this.top = top;
            this.bottom = bottom;
            this.pendingMarginSet = true;
        }
    }

    /**
     * Widths of zero or below are ignored.
     */
    @Override
    public void setNavigationLineWidth(int width) {
        if (this.naviOverlay != null && width > 0) {
            this.naviOverlay.setNavigationLineWidth(width);
        }

    }

    @Override
    public void setOffRouteEnable(boolean offRoute) {
        this.offRouteEnabled = offRoute;
    }

    @Override
    public boolean setPassPointNavMode(int mode) {
        if (this.naviManager != null) {
            this.naviManager.setMapLevel(mode);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setRouteDownloader(RouteDownloader r) {
        if (this.naviManager != null) {
            this.naviManager.setRouteDownloader(r);
        }

    }

    /**
     * Copies the fields into its own instance, creating it only once, so later changes to the
     * caller's object don't reach searches. A null location keeps the previous start.
     */
    @Override
    public void setStartPosition(NaviPoint location) {
        if (location != null) {
            if (this.startLocation == null) {
                this.startLocation = new NaviPoint();
            }

            this.startLocation.latitude = location.latitude;
            this.startLocation.longitude = location.longitude;
            this.startLocation.routeType = location.routeType;
            this.startLocation.bearing = location.bearing;
            this.startLocation.time = location.time;
            this.startLocation.speed = location.speed;
        }
    }

    /**
     * Parses raw route bytes as if they were a search response. It reports them to the search
     * listener, sets the first route without off-route mode, and adds the overlay to the map on
     * the main thread.
     */
    @Override
    public void setTestData(byte[] bytes) {
        if (this.naviManager != null) {
            SearchResult result = this.naviManager.parseRouteResult(bytes);
            if (result != null) {
                ArrayList<RouteEntry> routes = result.routes;
                if (this.searchListener != null) {
                    this.searchListener.onSearchResult(NavigationWrapper_V2.getArrayList(routes), String.valueOf(result.statusCode));
                }

                if (routes != null && routes.size() > 0) {
                    this.setRoute(routes.get(0), false);
                    this.handlerUi.post(new Runnable() {
                        @Override
                        public void run() {
                            if (DriverController.this.naviOverlay != null) {
                                CarMarker map = DriverController.this.getDidiMap();
                                DriverController.this.naviOverlay.addToMap(map, false);
                            }

                        }
                    });
                }
            }
        }

    }

    /**
     * Restarts the watchdog when it had stopped itself, then stamps the arrival time before
     * applying the raw traffic bytes, ETAs and, when flagged, event data.
     */
    @Override
    public void setTrafficData(TrafficData trafficData) {
        if (this.trafficTimedOut) {
            this.startTrafficErrorRunnable();
        }

        if (trafficData != null) {
            this.lastTrafficTime = System.currentTimeMillis();
            this.setTrafficData(trafficData.data);
            this.updateEtas(trafficData.etas, trafficData.timestamp);
            if (trafficData.hasEvent) {
                if (trafficData.eventData == null) {
                    NavLog.log("Drivercontroller TrafficEvent setTrafficData 调用 size = 0");
                } else {
                    NavLog.log("Drivercontroller TrafficEvent setTrafficData 调用 size = " + trafficData.eventData.length);
                }

                this.setTrafficEventData(trafficData.eventData);
            }
        }

    }

    /**
     * While pulling after a scheduler timeout, pushed data is dropped. Otherwise valid data moves
     * the scheduler to the interval the push gives; null, empty or unparseable data falls back to
     * the 120 s refresh.
     */
    @Override
    public void setTrafficDataForPush(byte[] data) {
        if (this.trafficPulling) {
            HWLog.d(1, "BJW", "DriverTrafficbandon");
        } else {
            if (data != null && data.length > 0) {
                TrafficData trafficData = this.naviManager.parseRouteBytes(data);
                if (trafficData == null) {
                    this.refreshTrafficWithDelay();
                    return;
                }

                // Intervals of 5000 ms or less are not used as given. Example: a push with
                // interval 3000 is rescheduled at 120000 ms, while one with 8000 keeps 8000.
                if (trafficData.interval <= 5000) {
                    trafficData.interval = 120000;
                }

                this.setSchedulerPaused(false);
                this.scheduleTraffic(true, trafficData.interval, -1L);
                HWLog.d(1, "BJW", "driverPushTraffic");
                this.setTrafficData(trafficData);
            } else {
                this.refreshTrafficWithDelay();
            }

        }
    }

    /**
     * Event bytes reach the map only when the traffic-event config flag is on and a map exists;
     * otherwise they are dropped.
     */
    public void setTrafficEventData(byte[] bytesData) {
        if (ApolloConfig.isTrafficEventOpen()) {
            CarMarker didiMap = this.getDidiMap();
            if (didiMap != null) {
                didiMap.setTrafficEventData(bytesData);
            }

        }
    }

    @Override
    public void setTrafficForPushListener(TrafficPushCallback listener) {
        this.trafficPushListener = listener;
    }

    @Override
    public void setTtsListener(TtsListener listener) {
        this.naviManager.setTtsListener(listener);
    }

    @Override
    public void setVehicle(String vehicle) {
        this.vehicleType = vehicle;
    }

    @Override
    public void setWayPoints(List<LatLng> points) {
        this.wayPoints = points;
    }

    /**
     * Arms the first check 65 s from now and clears the stopped flag. Calling it while a check is
     * already pending adds a second pending check.
     */
    public void startTrafficErrorRunnable() {
        if (this.handlerUi != null) {
            this.handlerUi.postDelayed(this.trafficErrorRunnable, 65000L);
            this.trafficTimedOut = false;
        }

    }

    /**
     * Cancels the slotted task and pending retry, and marks every running task as cancelled
     * through calcCancelled, so that their result handlers drop the results.
     */
    @Override
    public void stopCalcuteRouteTask() {
        this.cancelRouteTasks();
        this.calcCancelled = true;
    }

    /**
     * Stops the traffic request manager, searches, the pull loop and the watchdog before stopping
     * naviManager and the overlay, so that no posted callback restarts work after the stop.
     */
    @Override
    public void stopNavi() {
        this.stopScheduler();
        this.cancelRouteTasks();
        this.cancelTrafficRequest();
        this.stopTrafficErrorRunnable();
        if (this.naviManager != null) {
            this.naviManager.stopNavi();
            if (this.naviOverlay != null) {
                this.naviOverlay.stopNavi();
            }
        }

        StatReporter.report("导航引擎回调.退出轻导航");
    }

    @Override
    public void stopSimulateNavi() {
        if (this.naviManager != null) {
            this.naviManager.stopSimulateNavi();
        }

    }

    public void stopTrafficErrorRunnable() {
        if (this.handlerUi != null) {
            this.handlerUi.removeCallbacks(this.trafficErrorRunnable);
        }

    }

    @Override
    public void updateDefaultPosition(LatLng pos, float direction) {
        if (this.naviOverlay != null) {
            this.naviOverlay.updateDefaultPosition(pos, direction);
        }

    }

    /**
     * Flattens the camera first (no skew or rotation) and stops any running camera animation, then
     * lets the overlay fit the remaining route.
     */
    @Override
    public void zoomToLeftRoute(List<LatLng> waypoints, List<BoundedMapElement> segments) {
        if (this.naviOverlay != null) {
            if (this.getDidiMap() != null) {
                this.getDidiMap().setSkewAngle(0.0F);
                this.getDidiMap().setRotateAngle(0.0F);
                this.getDidiMap().stopAnimation();
            }

            this.naviOverlay.zoomToLeftRoute(waypoints, segments);
        }

    }

    public void zoomToLeftRoute2D() {
        if (this.naviOverlay != null) {
            this.naviOverlay.zoomToLeftRoute2D();
        }

    }

    @Override
    public void zoomToNaviRoute() {
        if (this.naviOverlay != null) {
            this.naviOverlay.zoomToNaviRoute();
        }

    }

    /**
     * Posts a night-mode update only when DayNight.updateLoc reports a change for this position.
     * The overlay then redraws for the new mode.
     */
    private void updateDayNightMode(LatLng pos) {
        final CarMarker map = this.getDidiMap();
        if (map != null && DayNight.updateLoc(pos)) {
            this.handlerUi.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (map != null) {
                            map.setNightMode(DayNight.isNight());
                            if (DriverController.this.naviOverlay != null) {
                                DriverController.this.naviOverlay.refreshDayNight();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        }
    }

    @Override
    public void setOverlayOffset(int top, int bottom) {
        if (this.naviOverlay != null) {
            this.naviOverlay.setOverlayOffset(top, bottom);
        }

    }

    public void setNaviEventListener(EtaItem item) {
        this.naviManager.setCurrentRouteInternal(item);
    }

    /**
     * Uses the overlay's left-route zoom with no segment list.
     */
    @Override
    public void zoomToPoints(List<LatLng> waypoints) {
        if (this.naviOverlay != null) {
            this.naviOverlay.zoomToLeftRoute(waypoints, null);
        }

    }

    @Override
    public void drawRoutePoints(List<LatLng> segmentPoints) {
        if (this.naviOverlay != null) {
            this.naviOverlay.drawRoutePoints(segmentPoints);
        }

    }

    @Override
    public boolean isPointOnRoute(LatLng point) {
        return this.naviOverlay != null ? this.naviOverlay.isPointOnRoute(point) : false;
    }

    @Override
    public float getDistanceAlongRoute(List<LatLng> points) {
        return this.naviOverlay != null ? this.naviOverlay.getRouteDistance(points, null) : 0.0F;
    }

    /**
     * Converts the ETA list to an int array for naviManager, skipping batches that are not newer
     * than the last one. A null entry is logged and left as 0 in the array.
     */
    private void updateEtas(List<Integer> etas, long timestamp) {
        if (etas != null && this.naviManager != null && etas.size() > 0) {
            // Example: after a batch at timestamp 500, a batch at 500 or 480 is dropped, and one
            // at 510 is accepted and becomes the new mark.
            if (timestamp - this.etaTimestamp <= 0L) {
                HWLog.d(1, "BJW", "overtime_eta");
                return;
            }

            this.etaTimestamp = timestamp;
            int[] array = new int[etas.size()];

            for(int i = 0; i < etas.size(); ++i) {
                if (etas.get(i) != null) {
                    array[i] = etas.get(i);
                } else {
                    HWLog.d(1, "BJW", "bad_etadata");
                }
            }

            this.naviManager.updateTrafficEtas(array);
        } else {
            HWLog.d(1, "BJW", "Etas=null");
        }

    }

    /**
     * Same rule as setCarMarkerBitmap: the icon is kept only while no overlay exists.
     */
    @Override
    public void setCarMarkerIcon(CarMarkerIcon markerIcon) {
        if (this.naviOverlay != null) {
            this.naviOverlay.setCarMarkerIcon(markerIcon);
        } else {
            this.carMarkerBitmap = markerIcon;
        }

    }

    public void showNavTip(NavRequest navRequestData) {
        this.naviManager.speakEvent(navRequestData);
    }

    /**
     * Maps a waypoint index to its route point index and measures from there. An index out of
     * range, or a null waypoint entry, measures over the whole list instead; with no overlay or no
     * current route the result is 0.
     */
    @Override
    public float getRouteDistanceAt(List<LatLng> result, List<BoundedMapElement> sectionGroup, int index) {
        if (this.naviOverlay == null) {
            return 0.0F;
        } else if (this.getCurrentRoute() == null) {
            return 0.0F;
        } else {
            List<RouteWayPoint> wayPointList = this.getCurrentRoute().getWayPoints();
            if (wayPointList != null && index >= 0 && index < wayPointList.size()) {
                RouteWayPoint partBItem = wayPointList.get(index);
                return partBItem == null ? this.getRouteDistance(result, sectionGroup) : this.naviOverlay.getRouteDistanceFrom(result, sectionGroup, partBItem.routePointIndex);
            } else {
                return this.getRouteDistance(result, sectionGroup);
            }
        }
    }

    @Override
    public float getRouteDistance(List<LatLng> resultRoutePoints, List<BoundedMapElement> sectionGroup) {
        return this.naviOverlay != null ? this.naviOverlay.getRouteDistance(resultRoutePoints, sectionGroup) : 0.0F;
    }

    /**
     * Same index mapping as getRouteDistanceAt, but it does nothing when there is no current
     * route.
     */
    @Override
    public void zoomToLeftRoute(List<LatLng> result, List<BoundedMapElement> sectionGroup, int index) {
        if (this.naviOverlay != null) {
            if (this.getCurrentRoute() != null) {
                List<RouteWayPoint> wayPointList = this.getCurrentRoute().getWayPoints();
                if (wayPointList != null && index >= 0 && index < wayPointList.size()) {
                    RouteWayPoint partBItem = wayPointList.get(index);
                    if (partBItem == null) {
                        this.zoomToLeftRoute(result, sectionGroup);
                    } else {
                        this.naviOverlay.zoomToLeftRouteFrom(result, sectionGroup, partBItem.routePointIndex);
                    }
                } else {
                    this.zoomToLeftRoute(result, sectionGroup);
                }
            }

        }
    }

    /**
     * Installs naviCallback on naviManager, so engine events reach the listener only after this
     * call. Passing null leaves the adapter installed but makes it drop events.
     */
    @Override
    public void setDriverListener(DriverListener listener) {
        this.driverListener = listener;
        if (this.naviManager != null) {
            this.naviManager.setExternalNavCallback(this.naviCallback);
        }

    }

    /**
     * Bus fee type 3 starts a bus search with no waypoints; any other value starts the same normal
     * search as calculateRoute().
     */
    @Override
    public boolean calculateRoute(int busFeeType) {
        if (!this.vehicleType.equals("bus") && this.destination == null) {
            return false;
        } else {
            EventIds.beginRouteRequest();
            EventIds.resetRouteRequest();
            this.clearCalcCancelled();
            if (busFeeType == 3) {
                new BusRouteTask().execute(new Void[0]);
            } else {
                RouteSearchTask task = new RouteSearchTask();
                task.setFirstSearch(false);
                task.setRouteWayPoints(this.wayPoints);
                task.execute(new Void[0]);
            }

            return true;
        }
    }

    /**
     * Null buffers are ignored.
     */
    public void setTrafficData(byte[] buffer) {
        if (this.naviManager != null && buffer != null) {
            this.naviManager.setTrafficData(buffer);
        }

    }

    /**
     * Cancels the pending track request before starting a new one, so that at most one of the
     * track requests started here is pending at a time.
     */
    private void scheduleTraffic(boolean resetPeriodic, long intervalMs, long randomRangeMs) {
        this.trafficScheduler.cancelTrackRequest();
        this.trafficScheduler.startTrackRequest(resetPeriodic, intervalMs, randomRangeMs);
    }

    @Override
    public void setDidiOrder(DidiOrder didiOrder) {
        this.naviManager.setDidiOrder(didiOrder);
    }

    /**
     * Prefers naviManager's own entry for the same id, but falls back to the given route when
     * naviManager has none or its entry has no etaItem. In that case the given route must be a
     * RouteEntry, because it is cast.
     */
    @Override
    public void setRoute(NaviRoute route, boolean isOffRouteSearch) {
        NavUtils.navKeyLog("driverController: setRoute " + route + ", isOffRoute=" + isOffRouteSearch);
        EventIds.setNaviStatus(0);
        if (this.naviManager != null && route != null) {
            RouteEntry routeEntry = this.naviManager.getRouteById(Long.valueOf(route.getRouteId()));
            if (routeEntry == null || routeEntry.etaItem == null) {
                routeEntry = (RouteEntry)route;
            }

            this.currentRoute = routeEntry;
            this.naviManager.setRoute(this.currentRoute, isOffRouteSearch);
        }

    }

    /**
     * Passes every argument through to naviManager's drive search. The last argument is the search
     * type: normal tasks use 0 and bus tasks use 7.
     */
    public SearchResult requestRoute(Context context, LatLng start, LatLng destination, float bearing, boolean optionOne, boolean optionTwo, boolean optionThree, boolean optionFour, List<LatLng> wayPoints, int routeType, float speed, String vehicle, int searchType) throws Exception {
        return this.naviManager.searchDriveRoute(context, start, destination, bearing, optionOne, optionTwo, optionThree, optionFour, wayPoints, routeType, speed, vehicle, searchType);
    }

    @Override
    public void setNaviStatusCallback(NaviStatusCallback callback) {
        this.naviManager.setNaviStatusCallback(callback);
    }

    @Override
    public void attachMapView(MapView mapView) {
        if (this.naviOverlay != null) {
            this.naviOverlay.attachMapView(mapView);
        }

    }

    /**
     * Removes the overlay drawing from the map when the overlay is on a different map, then adds
     * it to the given map and reapplies a stored marker icon.
     */
    @Override
    public void setDidiMapOverlay(CarMarker didiMap, boolean isNetRequest) {
        try {
            if (this.naviOverlay.didiMap != didiMap) {
                this.removeNavigationOverlay();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (this.naviOverlay != null) {
            this.naviOverlay.addToMap(didiMap, isNetRequest);
            if (this.carMarkerBitmap != null) {
                this.naviOverlay.setCarMarkerBitmap(this.carMarkerBitmap);
            }
        }

    }

    @Override
    public void updateDidiMapCamera(CarMarker didiMap, LatLng position, float angle) {
        if (this.naviOverlay != null) {
            this.naviOverlay.updateDidiMapCamera(didiMap, position, angle);
        }

    }

    public void drawRoute(List<LatLng> resultRoutePoints, List<BoundedMapElement> sectionGroup, DriverInterface.DrawCallback callback) {
        if (this.naviOverlay != null) {
            this.naviOverlay.drawRoute(resultRoutePoints, sectionGroup, callback);
        }

    }

    /**
     * Draws from the chosen waypoint's route point index, with the same fallbacks as
     * getRouteDistanceAt. It does nothing when there is no overlay or no current route.
     */
    @Override
    public void drawRouteAt(List<LatLng> result, List<BoundedMapElement> sectionGroup, int index, DriverInterface.DrawCallback callback) {
        if (this.naviOverlay != null) {
            if (this.getCurrentRoute() != null) {
                List<RouteWayPoint> wayPointList = this.getCurrentRoute().getWayPoints();
                if (wayPointList != null && index >= 0 && index < wayPointList.size()) {
                    RouteWayPoint partBItem = wayPointList.get(index);
                    if (partBItem == null) {
                        this.drawRoute(result, sectionGroup, callback);
                    } else {
                        this.naviOverlay.drawRouteFrom(result, sectionGroup, partBItem.routePointIndex, callback);
                    }
                } else {
                    this.drawRoute(result, sectionGroup, callback);
                }
            }

        }
    }

    @Override
    public void setMultipleRoutes(boolean shouldSetupMultipae) {
    }

    @Override
    public void setUseDefaultRes(boolean shouldUseDefaultRes) {
    }

    @Override
    public void setRouteListener(RouteListener routeListener) {
        this.routeListener = routeListener;
    }

    @Override
    public void setSearchListener(SearchListener listener) {
        this.searchListener = listener;
    }

    @Override
    public void setRouteSelectListener(DriverInterface.RouteSelectListener listener) {
        this.routeSelectListener = listener;
    }

    /**
     * Also installs navigationCallback on naviManager, which passes searched routes to this
     * listener.
     */
    @Override
    public void setNavigationListener(NavigationListener listener) {
        this.navigationListener = listener;
        this.naviManager.setRouteChangeListener(this.navigationCallback);
    }

    @Override
    public void onSearchReplaceRoute(int version, String changeJson) {
    }

    /**
     * Fetches traffic for one route id. The result is applied only if that id is still the current
     * route's id when the task finishes.
     */
    class TrafficRequestTask extends MapTask {
        String routeId = "";

        public TrafficRequestTask(String id) {
            this.routeId = id;
        }

        protected TrafficData fetchTraffic(Void... params) {
            NavLog.log("DriverController TrafficReqTask get trafficdata");
            TrafficData trafficData = null;
            // A null or empty id skips the fetch, and the task delivers null.
            if (this.routeId != null && !this.routeId.equals("")) {
                trafficData = DriverController.this.naviManager.getRouteDataD(this.routeId, true);
            }

            return trafficData;
        }

        @Override
        public Object doInBackground(Object[] params) {
            return this.fetchTraffic((Void[])params);
        }

        @Override
        public void onPostExecute(Object result) {
            this.applyTraffic((TrafficData)result);
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        protected void applyTraffic(TrafficData result) {
            super.onPostExecute(result);
            // Drops results for a route that has been replaced since the request was sent.
            if (this.routeId != null && DriverController.this.currentRoute != null && DriverController.this.currentRoute.getRouteId() != null && this.routeId.equals(DriverController.this.currentRoute.getRouteId())) {
                DriverController.this.setTrafficData(result);
            }

        }
    }

    /**
     * Bus variant of the route search, with search type 7 and no off-route mode. It shares
     * retryCount, calcCancelled and the lock with route searches.
     */
    class BusRouteTask extends MapTask {
        private String searchMessage = "";
        private String resultCode = "";
        private List<LatLng> routeWayPoints = null;

        BusRouteTask() {
        }

        /**
         * A bus task cannot be cancelled on its own: only the shared calcCancelled flag stops it.
         */
        private boolean isCancel() {
            if (DriverController.this.calcCancelled) {
                return true;
            } else {
                return false;
            }
        }

        protected ArrayList<RouteEntry> doBusSearch(Void... params) {
            ArrayList<RouteEntry> result = null;
            if (this.isCancel()) {
                return null;
            } else {
                // Searches only when the vehicle is "bus" or a start position exists. Otherwise it
                // returns null, and the result handler treats that as a failure.
                if (params != null && (DriverController.this.vehicleType.equals("bus") || DriverController.this.startLocation != null)) {
                    LatLng start = null;
                    float azimuth = 0.0F;
                    int routeType = 0;
                    float speed = 0.0F;
                    if (DriverController.this.startLocation != null) {
                        azimuth = DriverController.this.startLocation.bearing;
                        start = new LatLng(DriverController.this.startLocation.latitude, DriverController.this.startLocation.longitude);
                        routeType = (int)DriverController.this.startLocation.routeType;
                        speed = DriverController.this.startLocation.speed;
                    }

                    try {
                        // Sends the waypoint list this task holds, which is null because nothing
                        // here sets it.
                        SearchResult searchResult = DriverController.this.requestRoute(DriverController.this.context, start, DriverController.this.destination, azimuth, DriverController.this.routeOptionOne, DriverController.this.routeOptionTwo, DriverController.this.routeOptionThree, false, this.routeWayPoints, routeType, speed, DriverController.this.vehicleType, 7);
                        if (searchResult != null) {
                            result = searchResult.routes;
                            this.searchMessage = searchResult.msg;
                            if (searchResult.routeData != null) {
                                HWLog.d(1, "nv", "driver parse navi data mandatory ++++ " + searchResult.routeData.mandatoryLocalNav);
                                DriverController.this.mandatoryLocalNav = searchResult.routeData.mandatoryLocalNav;
                            }

                            this.resultCode = String.valueOf(searchResult.statusCode);
                        }
                    } catch (Exception e) {
                        // On an exception the result code becomes "-1" and the message is kept.
                        // The result stays null, so the handler may retry.
                        this.searchMessage = e.getMessage();
                        this.resultCode = String.valueOf(-1);
                        e.printStackTrace();
                    }
                }

                return result;
            }
        }

        /**
         * On cancellation it only clears the search flag and the slot. Otherwise it reports the
         * result to the listeners and then either schedules a bus retry or, on success, passes the
         * first route's ETA item to naviManager.
         */
        protected void handleBusResult(ArrayList<RouteEntry> result) {
            super.onPostExecute(result);
            if (this.isCancel()) {
                DriverController.this.searching = false;
                synchronized(DriverController.this.lock) {
                    DriverController.this.busRouteTask = null;
                    return;
                }
            } else {
                // Auto-choose only reports the first bus route to routeSelectListener; the route
                // is not set on naviManager here.
                if (DriverController.this.autoChooseRoute && result != null && result.size() != 0 && DriverController.this.routeSelectListener != null) {
                    try {
                        DriverController.this.routeSelectListener.onRouteSelected(false, result.get(0));
                    } catch (Exception ignored) {
                    }
                }

                synchronized(DriverController.this.lock) {
                    DriverController.this.busRouteTask = null;
                }

                if (DriverController.this.routeListener != null) {
                    DriverController.this.routeListener.onBusRouteResult(NavigationWrapper_V2.getArrayList(result), this.resultCode);
                }

                // An empty list counts as success, and only null triggers a retry.
                if (result == null) {
                    boolean retry = DriverController.this.retryCount <= DriverController.this.maxRetryCount;
                    // A forced flag from 20000 to 29999 is cleared and cancels this retry.
                    // Example: a flag of 25000 ends retrying, while 40000 keeps it and gives the
                    // next delay a random value instead.
                    if (DriverController.this.forcedRetryDelay >= 20000 && DriverController.this.forcedRetryDelay < 30000) {
                        DriverController.this.forcedRetryDelay = 0;
                        retry = false;
                    }

                    if (!retry) {
                        if (DriverController.this.searchListener != null) {
                            DriverController.this.searchListener.onSearchResult(null, this.resultCode);
                        }

                        return;
                    }

                    if (this.isCancel()) {
                        DriverController.this.notifySearchEnd();
                        return;
                    }

                    // Replaces any pending bus retry, so at most one bus retry stays queued.
                    if (DriverController.this.busRetryRunnable != null) {
                        DriverController.this.handlerUi.removeCallbacks(DriverController.this.busRetryRunnable);
                    }

                    DriverController.this.busRetryRunnable = DriverController.this.new BusRetryRunnable();
                    DriverController.this.handlerUi.postDelayed(DriverController.this.busRetryRunnable, (long)DriverController.this.retryDelay(DriverController.this.retryCount));
                } else {
                    // Success resets the shared count, so the next failure starts again at the 5 s
                    // delay.
                    DriverController.this.retryCount = 0;
                    if (DriverController.this.naviManager != null && result != null && result.size() > 0) {
                        DriverController.this.naviManager.setCurrentRouteInternal(result.get(0).etaItem);
                    }
                }

            }
        }

        @Override
        public Object doInBackground(Object[] params) {
            return this.doBusSearch((Void[])params);
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
        }

        @Override
        public void onPostExecute(Object result) {
            this.handleBusResult((ArrayList)result);
        }

        @Override
        public void onPreExecute() {
            if (DriverController.this.searchListener != null) {
                DriverController.this.searchListener.onSearchStart();
            }

            super.onPreExecute();
        }
    }

    /**
     * Starts a bus search unless a bus task already holds the slot, counting the attempt first.
     */
    class BusRetryRunnable implements Runnable {
        public BusRetryRunnable() {
        }

        @Override
        public void run() {
            synchronized(DriverController.this.lock) {
                if (DriverController.this.busRouteTask != null) {
                    return;
                }

                ++DriverController.this.retryCount;
                DriverController.this.busRouteTask = DriverController.this.new BusRouteTask();
            }

            // Executes outside the lock, after the slot is filled, so a second runnable arriving
            // meanwhile sees the slot taken and returns.
            DriverController.this.busRouteTask.execute(new Void[0]);
        }
    }

    /**
     * Retries a search. true makes an off-route search limited to the waypoints still ahead; false
     * makes a normal search with a copy of all waypoints.
     */
    class RouteRetryRunnable implements Runnable {
        private boolean useCurrentRoute = false;

        public RouteRetryRunnable(boolean current) {
            this.useCurrentRoute = current;
        }

        @Override
        public void run() {
            List<LatLng> list = null;
            synchronized(DriverController.this.lock) {
                if (DriverController.this.routeTask != null) {
                    return;
                } else {
                    ++DriverController.this.retryCount;
                    DriverController.this.routeTask = DriverController.this.new RouteSearchTask();
                    // An off-route retry sends only the remaining waypoints. When none are known,
                    // the task keeps no waypoints rather than the full list.
                    if (this.useCurrentRoute) {
                        if (DriverController.this.wayPoints != null) {
                            list = DriverController.this.getRemainingWayPoints();
                            if (list != null && list.size() > 0) {
                                DriverController.this.routeTask.setRouteWayPoints(list);
                            }
                        }

                        DriverController.this.routeTask.setFirstSearch(true);
                    } else {
                        if (DriverController.this.wayPoints != null) {
                            // A copy, so later changes to the caller's list don't reach this
                            // search.
                            DriverController.this.routeTask.setRouteWayPoints(new ArrayList<>(DriverController.this.wayPoints));
                        }

                        DriverController.this.routeTask.setFirstSearch(false);
                    }

                    DriverController.this.routeTask.execute(new Void[0]);
                }
            }

        }
    }

    /**
     * Route search task. With firstSearch true it runs the off-route search; otherwise it runs a
     * normal drive search built from startLocation and destination. Its result handler applies the
     * route, notifies listeners and schedules retries.
     */
    class RouteSearchTask extends MapTask {
        private boolean firstSearch = true;
        private String searchMessage = "";
        private String resultCode = "";
        private List<LatLng> routeWayPoints = null;
        /**
         * Set by cancelSearch, so that a task taken out of its slot stops even while calcCancelled
         * stays false.
         */
        private boolean cancelled = false;

        RouteSearchTask() {
        }

        private boolean isCancel() {
            if (!DriverController.this.calcCancelled && !this.cancelled) {
                return false;
            } else {
                return true;
            }
        }

        /**
         * Marks this task cancelled and asks naviManager to cancel the dynamic search in progress.
         */
        public void cancelSearch() {
            this.cancelled = true;
            DriverController.this.naviManager.cancelDynamicSearch();
        }

        public void setRouteWayPoints(List<LatLng> routeWayPoints) {
            this.routeWayPoints = routeWayPoints;
        }

        protected ArrayList<RouteEntry> doRouteSearch(Void... params) {
            ArrayList<RouteEntry> result = null;
            if (this.isCancel()) {
                return null;
            } else {
                // The off-route branch needs naviManager and arms the timeout runnable before the
                // request, so that a slow response can be flagged while it is still running.
                if (this.firstSearch) {
                    if (DriverController.this.naviManager == null) {
                        return null;
                    }

                    SearchResult searchResult = null;

                    try {
                        // The timeout is configured in seconds; for example, a setting of 8 posts
                        // offRouteTime 8000 ms later.
                        if (ApolloConfig.isOffRouteTimeoutEnabled()) {
                            DriverController.this.handlerUi.postDelayed(DriverController.this.offRouteTime, (long)(ApolloConfig.getOffRouteTimeout() * 1000));
                        }

                        // Any exception in the request, including a null response, sets the code
                        // to "-1". The result stays null, so the handler may retry.
                        searchResult = DriverController.this.requestRouteResult();
                        result = searchResult.routes;
                        this.searchMessage = searchResult.msg;
                        this.resultCode = String.valueOf(searchResult.statusCode);
                    } catch (Exception e) {
                        this.searchMessage = e.getMessage();
                        this.resultCode = String.valueOf(-1);
                        e.printStackTrace();
                    }
                } else if (params != null && (DriverController.this.vehicleType.equals("bus") || DriverController.this.startLocation != null)) {
                    LatLng start = null;
                    float azimuth = 0.0F;
                    int routeType = 0;
                    float speed = 0.0F;
                    if (DriverController.this.startLocation != null) {
                        azimuth = DriverController.this.startLocation.bearing;
                        start = new LatLng(DriverController.this.startLocation.latitude, DriverController.this.startLocation.longitude);
                        routeType = (int)DriverController.this.startLocation.routeType;
                        speed = DriverController.this.startLocation.speed;
                    }

                    try {
                        SearchResult searchResult = DriverController.this.requestRoute(DriverController.this.context, start, DriverController.this.destination, azimuth, DriverController.this.routeOptionOne, DriverController.this.routeOptionTwo, DriverController.this.routeOptionThree, false, this.routeWayPoints, routeType, speed, DriverController.this.vehicleType, 0);
                        if (searchResult != null) {
                            result = searchResult.routes;
                            this.searchMessage = searchResult.msg;
                            if (searchResult.routeData != null) {
                                HWLog.d(1, "nv", "driver parse navi data mandatory ++++ " + searchResult.routeData.mandatoryLocalNav);
                                DriverController.this.mandatoryLocalNav = searchResult.routeData.mandatoryLocalNav;
                            }

                            this.resultCode = String.valueOf(searchResult.statusCode);
                        }
                    } catch (Exception e) {
                        this.searchMessage = e.getMessage();
                        this.resultCode = String.valueOf(-1);
                        e.printStackTrace();
                    }
                }

                return result;
            }
        }

        public synchronized void setFirstSearch(boolean isFirst) {
            this.firstSearch = isFirst;
        }

        /**
         * Removes the off-route timeout first, since a result now exists. Off-route and normal
         * searches then follow separate paths: a retry when the result is null, a spoken tip when
         * it is empty, and applying the route otherwise.
         */
        protected void handleRouteResult(ArrayList<RouteEntry> result) {
            super.onPostExecute(result);
            DriverController.this.handlerUi.removeCallbacks(DriverController.this.offRouteTime);
            // A cancelled search only clears the search flag and the slot; no listener hears about
            // it.
            if (this.isCancel()) {
                DriverController.this.searching = false;
                synchronized(DriverController.this.lock) {
                    DriverController.this.routeTask = null;
                    return;
                }
            } else {
                // An off-route result is always applied; a normal result is applied only with
                // auto-choose on. The first route is set on naviManager and reported to
                // routeSelectListener, and exceptions thrown by the listener are swallowed.
                if ((DriverController.this.autoChooseRoute || this.firstSearch) && result != null && result.size() != 0) {
                    DriverController.this.setRoute(result.get(0), this.firstSearch);
                    if (DriverController.this.routeSelectListener != null) {
                        try {
                            DriverController.this.routeSelectListener.onRouteSelected(this.firstSearch, result.get(0));
                        } catch (Exception ignored) {
                        }
                    }
                }

                // The slot is cleared before any retry is posted, so the retry runnable can fill
                // it again.
                synchronized(DriverController.this.lock) {
                    DriverController.this.routeTask = null;
                }

                if (this.firstSearch) {
                    DriverController.this.searching = false;
                    if (DriverController.this.routeListener != null) {
                        // The last argument is true only for the first attempt after an off-route
                        // event, because onOutway resets the count and the retry runnable raises
                        // it to 1.
                        DriverController.this.routeListener.onOffRouteResult(NavigationWrapper_V2.getArrayList(result), this.resultCode, DriverController.this.retryCount == 1);
                        if (ApolloConfig.isOffRouteTimeoutEnabled() && DriverController.this.isWayoutNetTimeOut) {
                            DriverController.this.isWayoutNetTimeOut = false;
                            RouteTracker.reportNavTimeoutEnd();
                            HWLog.d(1, "nv", "driver wayout network timeout end");
                        }

                        // An empty list is a valid answer with no route and is reported
                        // separately. A null result is not reported as empty.
                        if (result != null && result.size() == 0) {
                            DriverController.this.routeListener.onEmptyRoute();
                        }
                    }

                    // These two codes stop TTS playback and end the handling here, with no spoken
                    // tip and no retry.
                    if (this.resultCode.equals("31005") || this.resultCode.equals("20014")) {
                        DriverController.this.naviManager.stopTtsPlayback();
                        return;
                    }

                    // An empty off-route result stops dynamic updates and speaks a fixed tip
                    // through naviManager, and no retry is scheduled.
                    if (result != null && result.size() == 0) {
                        DriverController.this.naviManager.stopDynamicUpdate();
                        NavRequest t = new NaviBroadcastText();
                        t.text = "请驶入规划路线";
                        DriverController.this.showNavTip(t);
                    }

                    if (result == null) {
                        // Same limit and forced-flag rule as the bus path.
                        boolean retry = DriverController.this.retryCount <= DriverController.this.maxRetryCount;
                        if (DriverController.this.forcedRetryDelay >= 20000 && DriverController.this.forcedRetryDelay < 30000) {
                            DriverController.this.forcedRetryDelay = 0;
                            retry = false;
                        }

                        int code = Integer.valueOf(this.resultCode);
                        // These result codes, and any code from 20000 to 29999, end retrying.
                        // Example: "25001" stops retries, while "-1" from an exception may still
                        // retry.
                        if (code == 30009 || code == 30011 || code == 40000 || code == 30012 || code == 30014 || code == 31005 || code >= 20000 && code < 30000) {
                            retry = false;
                        }

                        if (!retry) {
                            if (DriverController.this.routeListener != null) {
                                DriverController.this.routeListener.onRetryFailed();
                            }

                            DriverController.this.notifySearchEnd();
                            return;
                        }

                        // A cancel that happened after the result arrived ends the search here
                        // instead of scheduling a retry.
                        if (this.isCancel()) {
                            DriverController.this.notifySearchEnd();
                            return;
                        }

                        if (DriverController.this.routeRetryRunnable != null) {
                            DriverController.this.handlerUi.removeCallbacks(DriverController.this.routeRetryRunnable);
                        }

                        // Once retryCount reaches the configured retry count, each later failed
                        // attempt signals a timeout again before its retry is posted.
                        if (ApolloConfig.isOffRouteTimeoutEnabled() && DriverController.this.retryCount >= ApolloConfig.getOffRouteRetryCount()) {
                            DriverController.this.isWayoutNetTimeOut = true;
                            if (DriverController.this.routeListener != null) {
                                DriverController.this.routeListener.onRetryTimeout();
                            }
                            RouteTracker.reportNavTimeoutStart();
                            HWLog.d(1, "nv", "driver wayout network retry over 3 start");
                        }

                        // The next off-route retry waits for the delay the ladder gives for the
                        // current count; see retryDelay for the steps.
                        DriverController.this.routeRetryRunnable = DriverController.this.new RouteRetryRunnable(true);
                        DriverController.this.handlerUi.postDelayed(DriverController.this.routeRetryRunnable, (long)DriverController.this.retryDelay(DriverController.this.retryCount));
                    } else {
                        // Success resets the shared retry count, sets the first route in off-route
                        // mode, and adds the overlay to the map on the main thread.
                        DriverController.this.retryCount = 0;
                        if (result.size() > 0) {
                            DriverController.this.setRoute(result.get(0), true);
                            DriverController.this.handlerUi.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (DriverController.this.naviOverlay != null) {
                                        CarMarker map = DriverController.this.getDidiMap();
                                        DriverController.this.naviOverlay.addToMap(map, true);
                                    }

                                }
                            });
                        }
                    }
                } else {
                    // A normal search reports its result to the search listener before retry
                    // handling, so a final failure reaches the listener twice, the second time
                    // with a null list.
                    if (DriverController.this.searchListener != null) {
                        DriverController.this.searchListener.onSearchResult(NavigationWrapper_V2.getArrayList(result), this.resultCode);
                    }

                    if (result == null) {
                        boolean retry = DriverController.this.retryCount <= DriverController.this.maxRetryCount;
                        if (DriverController.this.forcedRetryDelay >= 20000 && DriverController.this.forcedRetryDelay < 30000) {
                            DriverController.this.forcedRetryDelay = 0;
                            retry = false;
                        }

                        if (!retry) {
                            if (DriverController.this.searchListener != null) {
                                DriverController.this.searchListener.onSearchResult(null, this.resultCode);
                            }

                            return;
                        }

                        if (this.isCancel()) {
                            DriverController.this.notifySearchEnd();
                            return;
                        }

                        if (DriverController.this.routeRetryRunnable != null) {
                            DriverController.this.handlerUi.removeCallbacks(DriverController.this.routeRetryRunnable);
                        }

                        // A normal retry searches again with the full waypoint list and no
                        // off-route mode.
                        DriverController.this.routeRetryRunnable = DriverController.this.new RouteRetryRunnable(false);
                        DriverController.this.handlerUi.postDelayed(DriverController.this.routeRetryRunnable, (long)DriverController.this.retryDelay(DriverController.this.retryCount));
                    } else {
                        // Success resets the count, sets the first route without off-route mode,
                        // and adds the overlay to the map on the main thread.
                        DriverController.this.retryCount = 0;
                        if (result.size() > 0) {
                            DriverController.this.setRoute(result.get(0), false);
                            DriverController.this.handlerUi.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (DriverController.this.naviOverlay != null) {
                                        CarMarker map = DriverController.this.getDidiMap();
                                        DriverController.this.naviOverlay.addToMap(map, false);
                                    }

                                }
                            });
                        }
                    }
                }

            }
        }

        @Override
        public Object doInBackground(Object[] params) {
            return this.doRouteSearch((Void[])params);
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
        }

        @Override
        public void onPostExecute(Object result) {
            this.handleRouteResult((ArrayList)result);
        }

        /**
         * An off-route search marks searching, clears the timeout flag and tells routeListener
         * which search type was pending, then resets that type to 0; a normal search only signals
         * its start to searchListener.
         */
        @Override
        public void onPreExecute() {
            if (this.firstSearch) {
                DriverController.this.searching = true;
                DriverController.this.isWayoutNetTimeOut = false;
                if (DriverController.this.routeListener != null) {
                    int type = NaviConstants.pendingSearchType;
                    DriverController.this.routeListener.onBeginToSearch(type);
                    NaviConstants.pendingSearchType = 0;
                }
            } else if (DriverController.this.searchListener != null) {
                DriverController.this.searchListener.onSearchStart();
            }

            super.onPreExecute();
        }
    }
}
