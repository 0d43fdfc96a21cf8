/*
 * Shows a driver's progress on a passenger's map for one order at a time, with the map work
 * delegated to a DidiPassengerNavigationer. A caller first sets the order with one of the
 * setOrderProperty variants, then calls show. After that it repeatedly sends getOrderRouteRequest
 * bytes to the server and passes each serialized reply to setOrderRouteResponse. That method
 * parses the reply and updates the route line, the driven track, pass points, traffic, ETA and the
 * driver location. Each location goes either to the navigationer or to a sliding renderer,
 * depending on carpool, avoid-circle and trip-type flags. State such as mOrder, the order
 * positions, mRouteDbId and those flags is shared between request building and response handling.
 */
package com.didi.map.synctrip.core.passenger.inner;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.didi.map.outer.map.MapView;
import com.didi.map.outer.model.LatLng;
import com.didi.map.sdk.proto.passenger.DiffGeoPoints;
import com.didi.map.sdk.proto.passenger.DoublePoint;
import com.didi.map.sdk.proto.passenger.MapPassengeOrderRouteRes;
import com.didi.map.sdk.proto.passenger.NaviTrafficSegment;
import com.didi.map.sdk.proto.passenger.OdPoint;
import com.didi.map.sdk.proto.passenger.PassengerOrderRouteReq;
import com.didi.map.sdk.proto.passenger.RouteMsg;
import com.didi.map.sdk.proto.passenger.TrafficItem;
import com.didi.map.sdk.proto.passenger.TrafficStatusReq;
import com.didi.map.sdk.proto.passenger.TrafficStatusRes;
import com.didi.map.synctrip.core.common.callback.SctxPsgCarLocationCallback;
import com.didi.map.synctrip.core.common.entity.PsgBusinessMsgType;
import com.didi.map.synctrip.core.common.entity.PsgOrderProperty;
import com.didi.map.synctrip.core.common.entity.PsgPassPointInfo;
import com.didi.map.synctrip.core.common.entity.PsgSyncTripOdPoint;
import com.didi.map.synctrip.core.common.entity.PsgSyncTripType;
import com.didi.map.synctrip.core.common.tracelog.SyncTripTraceLog;
import com.didi.map.synctrip.core.common.utils.ApolloUtil;
import com.didi.map.synctrip.core.common.utils.NetUtils;
import com.didi.map.synctrip.core.passenger.inner.abnormalmonitor.MonitorCenter;
import com.didi.map.synctrip.core.passenger.inner.psgslidingdowngrade.api.CarSlidingRender;
import com.didi.map.synctrip.core.passenger.inner.psgslidingdowngrade.api.CarSlidingRenderFactory;
import com.didi.map.synctrip.core.passenger.inner.psgslidingdowngrade.model.Driver;
import com.didi.map.synctrip.core.passenger.inner.psgslidingdowngrade.model.DriverCollection;
import com.didi.map.synctrip.core.passenger.inner.psgslidingdowngrade.model.RenderParams;
import com.didi.map.synctrip.core.passenger.inner.psgslidingdowngrade.model.RenderStrategy;
import com.didi.map.synctrip.core.passenger.inner.psgslidingdowngrade.model.VectorCoordinate;
import com.didi.map.synctrip.core.passenger.inner.psgslidingdowngrade.model.VectorCoordinateList;
import com.didi.map.synctrip.core.passenger.inner.util.Utils;
import com.fenrano.api.CarMarkerIcon;
import com.fenrano.api.BoundedMapElement;
import com.fenrano.api.PointMarker;
import com.fenrano.api.NaviRouteLine;
import com.fenrano.api.NaviRouteLineOptions;
import com.fenrano.api.ToastUtils;
import com.fenrano.api.AnalyticsClient;
import com.google.protobuf.InvalidProtocolBufferException;
import com.fenrano.api.NaviMarkerConfig;
import com.fenrano.api.TrafficEventItem;
import com.fenrano.api.TrafficSegmentInfo;
import com.fenrano.api.TrafficEvent;
import com.fenrano.api.RouteMatchCallback;
import com.fenrano.api.RouteData;
import com.fenrano.api.NaviState;
import com.fenrano.api.NaviObserver;
import com.fenrano.api.DeviceUtils;
import com.fenrano.api.NaviLocation;
import com.fenrano.api.NavLogSink;
import com.fenrano.api.NaviUtil;
import com.fenrano.api.PointConverter;
import com.fenrano.api.maps.Converter;
import okio.ByteString;
import com.squareup.wire.Wire;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Some fields are volatile because handleLocation can run on a separate thread started by
 * setOrderRouteResponse, and that thread reads state such as mIsShown and the order fields. The
 * non-volatile flags carry no such guarantee.
 */
public class DidiSCTXRoutePassenger {
    private Context mContext;
    private MapView mMapView;
    private DidiPassengerNavigationer navigationer;
    /**
     * Holds the current order: orderId, tag (the biz type stored as a string) and status (the
     * order stage). Every successful setOrderProperty call replaces it with a new object. While it
     * is null, getOrderStage returns 0, getOrderStageForOmega returns -1 and show refuses to
     * display.
     */
    private NaviObserver mOrder = null;
    /**
     * Written by show and hide. Read by the delayed location thread, which skips handleLocation
     * once it sees false.
     */
    private volatile boolean mIsShown = false;
    private String mPassengerPhoneNumber = null;
    private String mPassengerVersion = null;
    /**
     * mEta and mDistance change only when a response carries a non-null value that is zero or
     * more. A missing or negative value leaves the previous number in place.
     */
    private int mEta;
    private int mDistance;
    private String mTravelId = null;
    private String mLastOrderId = null;
    /**
     * Stays empty until some response carries a non-empty etaStr. A later empty etaStr keeps the
     * last non-empty value.
     */
    private String mEtaStr = "";
    /**
     * The ticket is sent in both the route and traffic requests. A null token makes
     * getOrderRouteRequest log an error and send no token field.
     */
    private volatile String mToken;
    private volatile long mDriverId;
    /**
     * The polyline drawn by showDriveTrackRoute. It is removed and nulled on hide, when a new
     * route replaces a current one, and before a trajectory is redrawn for route id 0.
     */
    private NaviRouteLine mDrivedTrackLine = null;
    private LatLng mOrderStartPosition = null;
    private LatLng mOrderPickupPosition = null;
    private LatLng mOrderDestPosition = null;
    /**
     * Decoded by addDrivedTrack. It is kept while hidden, so a later show can draw it again.
     */
    private List<LatLng> mTrackPoints = null;
    /**
     * The last driver location built by handleLocation. It is stored even while hidden and feeds
     * getCurrentDriverPosition and the monitor params.
     */
    private NaviLocation mLastLocation = null;
    private DidiSctxRouteChangeCallback mRouteCallback = null;
    private DidiSctxRoutePassPointInfoCallback mPassPointInfoCallback = null;
    private DidiRoutePersonalCallback mRouteMsgCallback = null;
    private PsgSyncTripType mPsgSyncTripType;
    private PsgOrderProperty mPsgOrderProperty;
    private SctxPsgCarLocationCallback mCarLocationCallback;
    /**
     * When false, passengerTrafficUpdateTask returns without making a request. It is toggled by
     * setTrafficDownloaderEnabled.
     */
    private boolean isTrafficUpdateEnable = true;
    private NavLogSink innerLogger = null;
    private NavLogSink mLogger = null;
    /**
     * Set by onPause and cleared by onResume. Only the traffic task reads it, to skip refreshes
     * while paused.
     */
    private boolean isAppPause = false;
    private String mGuidePointCopywriting = "";
    /**
     * Reset to -1 at the start of every response that gets past the empty-data check. It takes
     * response.ret only when ret is present, so a parse failure leaves -1.
     */
    private volatile int mOrderRouteParseRet = -1;
    /**
     * -1 means not set yet. The first getOrderRouteRequest copies the order's biz type into it,
     * and setPsgBizType overrides it at any time.
     */
    private int mPsgBizType = -1;
    /**
     * Taken from the route response and sent back in carpool requests. The EX variants reset it to
     * 0 when the stage changes to 3 or 4, so the next request carries no routeDbId.
     */
    private long mRouteDbId = 0;
    /**
     * Recomputed for every parsed response. It is true only when routeDbId is non-zero and a
     * travel id is set, and handleLocation then uses it to route locations to the sliding
     * renderer.
     */
    private boolean carPoolSlidingDownGrade = false;
    /**
     * Cleared at the start of each response. It becomes true only for route id -2 at stage 3 with
     * the remote switch on, and while true, handleLocation uses the sliding renderer.
     */
    private boolean isAvoidCircleCarRoute = false;
    /**
     * Created lazily by getCurrentInnerRneder and destroyed in destroy.
     */
    private CarSlidingRender mDownGradeSlidingRender = null;
    /**
     * These three flags make each analytics event report first_time 1 exactly once per instance
     * and 0 afterwards.
     */
    private boolean isFristPassengerGetRouteData = true;
    private boolean isFristPassengerDrawRouteLine = true;
    private boolean isFristCarPoolSctxResponse = true;
    /**
     * When true, getOrderRouteRequest switches to version 5 with product and country ids, and show
     * uses a fixed route line color.
     */
    private boolean isGlobal = false;
    private String mProductId;
    private String mCountryId;
    private volatile boolean isDebug = false;
    /**
     * Written by getOrderRouteRequest for NET_CAR_PLATFORM trips and read by handleLocation.
     * Without a route for such trips, locations take the sliding path.
     */
    private volatile boolean isNeedRouteForNetCarPlatform = false;
    private volatile boolean isShowTrafficEventApolloOpen;
    /**
     * Echoed back as curTrafficVersion in the next route request. It is updated from any parsed
     * response that carries a traffic version, even one with an error ret.
     */
    private volatile long mCurrentTrafficVersion = 0L;
    /**
     * Bound to the main looper so toasts can be posted from whatever thread parses responses.
     */
    private Handler mUIHandler = new Handler(Looper.getMainLooper());
    /**
     * Lets the first location of a degraded or no-end-point trip reach the navigationer once
     * before sliding takes over. The normal path also clears it.
     */
    private boolean isFistGetDriverLoc = true;
    /**
     * Refreshes traffic for the navigationer's current route. It posts a protobuf request and
     * waits for the reply in run, so the POST happens on whichever thread executes this task.
     */
    private Runnable passengerTrafficUpdateTask = new Runnable() {
        // Returns null for an empty route id. Otherwise it builds a version 6 request, which
        // becomes version 7 with travel id and engine type when a travel id is set. At stage 3 the
        // passenger end point is the order start; at stage 4 it is the destination; any other
        // stage sends none.
        private byte[] buildTrafficRequest(String routeId) {
            if (TextUtils.isEmpty(routeId)) {
                if (DidiSCTXRoutePassenger.this.navigationer != null) {
                    DidiSCTXRoutePassenger.this.navigationer.navKeyLog("getTrafficRequest:routeid is empty", true);
                }

                return null;
            } else {
                TrafficStatusReq.Builder builder = new TrafficStatusReq.Builder().routeId(Long.valueOf(routeId)).sdkmaptype("didi").version("6").showEvent(true);
                if (!TextUtils.isEmpty(DidiSCTXRoutePassenger.this.mTravelId)) {
                    builder = builder.version("7").routeEngineType("didi").travelId(DidiSCTXRoutePassenger.this.mTravelId);
                    if (DidiSCTXRoutePassenger.this.mOrder != null) {
                        if (DidiSCTXRoutePassenger.this.mOrder.status == 3) {
                            // The latitude and longitude are narrowed to float for the proto
                            // point. For example, 39.9123456 is stored with float precision.
                            builder = builder.passengerEndPoint((new DoublePoint.Builder()).lat((float)DidiSCTXRoutePassenger.this.mOrderStartPosition.latitude).lng((float)DidiSCTXRoutePassenger.this.mOrderStartPosition.longitude).build());
                        } else if (DidiSCTXRoutePassenger.this.mOrder.status == 4) {
                            builder = builder.passengerEndPoint((new DoublePoint.Builder()).lat((float)DidiSCTXRoutePassenger.this.mOrderDestPosition.latitude).lng((float)DidiSCTXRoutePassenger.this.mOrderDestPosition.longitude).build());
                        }
                    }
                }

                // A null or empty token and a null phone number are sent as empty strings, so the
                // builder always gets non-null values. Role 2 is fixed.
                builder = builder.ticket(TextUtils.isEmpty(DidiSCTXRoutePassenger.this.mToken) ? "" : DidiSCTXRoutePassenger.this.mToken).role(2).phoneNum(DidiSCTXRoutePassenger.this.mPassengerPhoneNumber != null ? DidiSCTXRoutePassenger.this.mPassengerPhoneNumber : "").imei(DeviceUtils.getImei());
                TrafficStatusReq request = builder.build();
                return request.toByteArray();
            }
        }

        @Override
        public void run() {
            // Both the enable flag and the pause flag must allow a refresh. Otherwise the else
            // branch only logs.
            if (DidiSCTXRoutePassenger.this.isTrafficUpdateEnable && !DidiSCTXRoutePassenger.this.isAppPause) {
                if (DidiSCTXRoutePassenger.this.navigationer != null && DidiSCTXRoutePassenger.this.navigationer.getCurrentRoute() != null) {
                    String routeId = DidiSCTXRoutePassenger.this.navigationer.getCurrentRoute().getRouteId();
                    // Without a route id there is nothing to ask traffic for. The task ends
                    // silently.
                    if (TextUtils.isEmpty(routeId)) {
                        return;
                    }

                    if (DidiSCTXRoutePassenger.this.navigationer != null) {
                        Log.e("passenger_sctx", "-- 刷新彩虹蚯蚓 routeId = " + routeId + " --");
                        DidiSCTXRoutePassenger.this.navigationer.navKeyLog("-- 刷新彩虹蚯蚓 routeId = " + routeId + " --", true);
                    }

                    byte[] request = this.buildTrafficRequest(routeId);
                    // Also guards against buildTrafficRequest returning null, so an empty id can
                    // never reach the network call.
                    if (request != null && request.length != 0) {
                        TrafficStatusRes response = null;

                        try {
                            // The URL gets the common parameters appended. An empty or null reply
                            // ends the run without touching the current traffic.
                            byte[] responseData = NetUtils.doPost(Utils.appendCommonParam(DidiSCTXUrls.getDidiPassengerTrafficUrl()), request);
                            if (responseData == null || responseData.length == 0) {
                                return;
                            }

                            Wire wire = new Wire();
                            response = wire.parseFrom(responseData, TrafficStatusRes.class);
                        } catch (Exception e) {
                            if (DidiSCTXRoutePassenger.this.navigationer != null) {
                                DidiSCTXRoutePassenger.this.navigationer.navKeyLog("traffic data parse Exception", true);
                            }

                            e.printStackTrace();
                            return;
                        }

                        // Traffic is applied only for ret 0. Segment timing is built only when the
                        // traffic item list is also non-empty.
                        if (response != null && response.ret == 0) {
                            TrafficEvent trafficData = new TrafficEvent();
                            List<TrafficItem> traffic = response.traffic;
                            List<NaviTrafficSegment> trafficSegments = response.traffic_segments;
                            if (traffic != null && !traffic.isEmpty()) {
                                if (trafficSegments != null && !trafficSegments.isEmpty()) {
                                    List<TrafficSegmentInfo> segments = new ArrayList<>();

                                    for (NaviTrafficSegment segment : trafficSegments) {
                                        TrafficSegmentInfo routeSegment = new TrafficSegmentInfo();
                                        // A null segment still adds an empty TrafficSegmentInfo,
                                        // so the list keeps the server's length and order.
                                        if (segment != null) {
                                            routeSegment.segmentIndex = segment.segidx;
                                            routeSegment.timeSeconds = segment.time_s;
                                        }

                                        segments.add(routeSegment);
                                    }

                                    trafficData.segments = segments;
                                }

                                List<TrafficEventItem> items = new ArrayList<>();

                                for (TrafficItem item : traffic) {
                                    TrafficEventItem trafficItem = new TrafficEventItem();
                                    // Here a null item also appends an empty TrafficEventItem,
                                    // keeping the count equal to the server list. The
                                    // route-response path below skips null items instead.
                                    if (item != null) {
                                        trafficItem.status = item.status;
                                        trafficItem.startIndex = item.startIndex;
                                        trafficItem.endIndex = item.endIndex;
                                        if (item.startPoint != null) {
                                            trafficItem.startPoint = PointConverter.toPoint(item.startPoint.lat.floatValue(), item.startPoint.lng.floatValue());
                                        }

                                        if (item.endPoint != null) {
                                            trafficItem.endPoint = PointConverter.toPoint(item.endPoint.lat.floatValue(), item.endPoint.lng.floatValue());
                                        }
                                    }

                                    items.add(trafficItem);
                                }

                                trafficData.trafficItems = items;
                                // Raw event bytes are attached only at stage 4 and only when the
                                // event switch was on at construction.
                                if (response.naviEvents != null && DidiSCTXRoutePassenger.this.isShowTrafficEventApolloOpen && DidiSCTXRoutePassenger.this.mOrder.status == 4) {
                                    trafficData.data = response.naviEvents.toByteArray();
                                }

                                // The route id is compared again because the route may have
                                // changed while the request was in flight. Traffic for a replaced
                                // route is dropped.
                                if (DidiSCTXRoutePassenger.this.navigationer != null && TextUtils.equals(routeId, DidiSCTXRoutePassenger.this.navigationer.getCurrentRoute().getRouteId())) {
                                    DidiSCTXRoutePassenger.this.navigationer.setTrafficData(trafficData);
                                }
                            }
                        }

                    }
                }
            } else {
                if (DidiSCTXRoutePassenger.this.navigationer != null) {
                    Log.e("passenger_sctx", "isTrafficUpdateEnable = false or isAppPause = true ,just return");
                    DidiSCTXRoutePassenger.this.navigationer.navKeyLog("-- isTrafficUpdateEnable = false or isAppPause = true ,just return --", true);
                }

            }
        }
    };

    /**
     * A null context or map view is logged and counted, and set-up then continues. The
     * navigationer starts with overlays and markers hidden, car smoothing on, default resources
     * and line width 10.
     */
    public DidiSCTXRoutePassenger(Context context, MapView mapView, String passengerPhoneNumber) {
        if (context == null || mapView == null) {
            Log.e("passenger_sctx", "Passenger init context or mapView = null");
            NavUserDataManager.getInstance().accumulateSctxPassengerParam(NavUserDataManager.SctxPassengerParam.init, "Passenger init context or mapView = null");
        }

        this.mContext = context;
        this.initLogger();
        this.mMapView = mapView;
        this.mPassengerPhoneNumber = passengerPhoneNumber;
        // DeviceUtils.context is a static field, so the application context set here is shared by
        // every user of DeviceUtils.
        DeviceUtils.context = this.mContext.getApplicationContext();
        this.navigationer = new DidiPassengerNavigationer(this.mContext);
        this.navigationer.setDidiDriverPhoneNumber(passengerPhoneNumber);
        this.navigationer.setMapView(mapView);
        this.navigationer.setNavOverlayVisible(false);
        this.navigationer.setMarkerOvelayVisible(false);
        this.navigationer.setCarSmoothEnable(true);
        this.navigationer.setUseDefaultRes(true);
        this.navigationer.setNavigationLineWidth(10);
        // These NaviState fields are static, so the scene type and the hidden car marker and route
        // line apply process-wide, not just to this instance.
        NaviState.sceneType = 2;
        NaviState.showCarMarker = false;
        NaviState.showRouteLine = false;
        // The traffic-event switch is read once here. Later changes to it do not reach this
        // instance.
        this.isShowTrafficEventApolloOpen = HawaiiApolloTools.isShowTrafficEvent();
        // Supplies the monitor with a fresh snapshot on each call. Every field is optional: order
        // fields need mOrder, marker fields need a car marker with a position, and raw driver
        // fields need a received location.
        this.navigationer.setParamsGetter(new DidiPassengerNavigationer.IParamsGetter() {
            @Override
            public MonitorCenter.MonitorOmegaParams getMonitorParams() {
                MonitorCenter.MonitorOmegaParams params = new MonitorCenter.MonitorOmegaParams();
                if (DidiSCTXRoutePassenger.this.mOrder != null) {
                    params.orderId = DidiSCTXRoutePassenger.this.mOrder.orderId;
                    params.tripStep = DidiSCTXRoutePassenger.this.mOrder.status;
                    params.productId = DidiSCTXRoutePassenger.this.mOrder.tag;
                }

                if (DidiSCTXRoutePassenger.this.navigationer != null) {
                    PointMarker carMarker = DidiSCTXRoutePassenger.this.navigationer.getCarMarker();
                    if (carMarker != null) {
                        LatLng position = carMarker.getPosition();
                        if (position != null) {
                            params.driverLat = position.latitude;
                            params.driverLng = position.longitude;
                        }
                    }

                    params.routeId = DidiSCTXRoutePassenger.this.navigationer.getCurrentRouteId();
                }

                // The oraDriver values are the last received location. The driverLat and driverLng
                // above come from the smoothed car marker, so the two pairs can differ while the
                // marker animates.
                if (DidiSCTXRoutePassenger.this.mLastLocation != null) {
                    params.oraDriverLat = DidiSCTXRoutePassenger.this.mLastLocation.latitude;
                    params.oraDriverLng = DidiSCTXRoutePassenger.this.mLastLocation.longitude;
                }

                return params;
            }
        });
        this.navigationer.navKeyLog("DidiSCTXRoutePassenger init called－Hawaii, passengerPhoneNumber(" + passengerPhoneNumber + ")", true);
    }

    /**
     * Routes messages at every level from the navigation library to the passenger trace log.
     */
    private void initLogger() {
        this.innerLogger = new NavLogSink() {
            @Override
            public void onStatusChanged(int level, String message) {
                SyncTripTraceLog.bamaiLogForPassenger(message);
            }
        };
        // This replaces the process-wide NaviUtil logger with one that forwards to the trace log.
        NaviUtil.setNavLogger(this.innerLogger);
    }

    public boolean isShown() {
        return this.mIsShown;
    }

    /**
     * Clearing the pause flag lets the traffic task refresh again. The resume is also forwarded to
     * the navigationer.
     */
    public void onResume() {
        this.isAppPause = false;
        if (this.navigationer != null) {
            this.navigationer.onResume();
        }

    }

    /**
     * Only sets the flag and does not pause the navigationer.
     */
    public void onPause() {
        this.isAppPause = true;
    }

    /**
     * Shows only when an order with a non-empty id and tag exists and nothing is shown yet. A
     * failed first show is counted as an error; a repeated call while already shown only logs.
     */
    public void show() {
        this.navigationer.navKeyLog("Passenger show start mIsShown:" + this.mIsShown, true);
        if (this.mOrder != null && !TextUtils.isEmpty(this.mOrder.orderId) && !TextUtils.isEmpty(this.mOrder.tag) && !this.mIsShown) {
            this.navigationer.setNavigationOverlayEnable(true);
            this.navigationer.setOrderStartPosition(this.mOrderStartPosition);
            // Redraws a track that was decoded while hidden, because addDrivedTrack draws only
            // when mIsShown is set.
            if (this.mTrackPoints != null && this.mTrackPoints.size() > 0) {
                this.showDriveTrackRoute();
            }

            this.navigationer.showNaviOverlay(false);
            if (this.isGlobal) {
                this.navigationer.setNavigationLineColor(Color.parseColor("#4A4C5B"));
            }

            this.navigationer.setNavigationLineWidth(10);
            this.mIsShown = true;
            this.navigationer.addMapGestureForZoom();
            // Each match result is written to the trace log. An invalid attach also sends the
            // map-match failure event.
            this.navigationer.setRouteAttachCallback(new RouteMatchCallback() {
                @Override
                public void onAttach(RouteData routeData) {
                    if (routeData != null) {
                        StringBuilder builder = (new StringBuilder()).append("isValidAttach=").append(routeData.validAttach).append(" | srcLocation=");
                        LatLng srcLocation = routeData.srcLocation;
                        StringBuilder builder1 = builder.append(srcLocation != null ? srcLocation.toString() : "null").append(" | attachedLocation=");
                        LatLng attachedLocation = routeData.attachedLocation;
                        SyncTripTraceLog.bamaiLogForPassenger(builder1.append(attachedLocation != null ? attachedLocation.toString() : "null").toString());
                        if (!routeData.validAttach) {
                            DidiSCTXRoutePassenger.this.com_map_PassengerMapMatch_fail();
                        }
                    }

                }
            });
        } else {
            if (this.mOrder == null) {
                this.navigationer.navKeyLog("Passenger show mOrder: null");
            } else {
                this.navigationer.navKeyLog("Passenger show orderId:" + this.mOrder.orderId + " bizType:" + this.mOrder.tag);
            }

            if (!this.mIsShown) {
                NavUserDataManager.getInstance().accumulateSctxPassengerParam(NavUserDataManager.SctxPassengerParam.show, "Passenger show order is error");
            }

        }
    }

    /**
     * Calls hide first so markers, overlays and the track line are removed before the navigationer
     * is destroyed.
     */
    public void destroy() {
        this.navigationer.navKeyLog("Passenger destroy()", true);
        this.hide();
        this.navigationer.onDestroy();
        if (this.mDownGradeSlidingRender != null) {
            this.mDownGradeSlidingRender.destroy();
        }
    }

    public String getLeftEtaStr() {
        return this.mEtaStr;
    }

    public int getLeftEta() {
        return this.mEta;
    }

    public int getLeftDistance() {
        return this.mDistance;
    }

    /**
     * Returns 0 when the navigationer holds no route. zoomToNaviRoute relies on that value.
     */
    public long getCurrentRouteId() {
        this.navigationer.navKeyLog("Passenger getCurrentRouteId :" + this.navigationer.getCurrentRouteId());
        return this.navigationer.getCurrentRouteId();
    }

    public void setClientVersion(String passengerVersion) {
        this.mPassengerVersion = passengerVersion;
    }

    /**
     * Sends the stage event when the stage changes to 3 or 4, or when the first order arrives
     * already at 3 or 4. Unlike the EX variants, it does not clear the route on a stage change. An
     * empty orderId is still pushed to the navigationer but leaves the rest of the state
     * unchanged.
     */
    public void setOrderProperty(String orderId, int bizType, int orderStage, LatLng orderStartPosition, LatLng orderPickupPosition, LatLng orderDestPosition, String token, long driverId) {
        if (this.navigationer != null) {
            this.navigationer.setOrderId(orderId);
        }

        if (TextUtils.isEmpty(orderId)) {
            this.navigationer.navKeyLog("Passenger setOrderProperty orderId is empty", true);
            NavUserDataManager.getInstance().accumulateSctxPassengerParam(NavUserDataManager.SctxPassengerParam.setOrderProperty, "Passenger setOrderProperty orderId is empty");
        } else {
            if (this.mOrder != null) {
                if (this.mOrder.status != orderStage && (orderStage == 3 || orderStage == 4)) {
                    this.sendOmega(orderId, orderStage, "");
                }
            } else if (orderStage == 3 || orderStage == 4) {
                this.sendOmega(orderId, orderStage, "");
            }

            // checkMapLight receives the new stage as a parameter, so it runs before mOrder is
            // replaced.
            this.checkMapLight(orderStage);
            // The biz type is kept as a string in tag and parsed back to int in
            // getOrderRouteRequest and the monitor params.
            this.mOrder = new NaviObserver(orderId, Integer.toString(bizType), orderStage);
            this.navigationer.setNavigationExtendInfo(this.mOrder);
            this.mToken = token;
            this.mDriverId = driverId;
            this.mOrderStartPosition = orderStartPosition;
            this.mOrderPickupPosition = orderPickupPosition;
            this.mOrderDestPosition = orderDestPosition;
            this.navigationer.navKeyLog("setOrderProperty-called, orderid(" + orderId + "),bizType(" + bizType + "),orderStage(" + orderStage + ")", true);
            this.navigationer.navKeyLog("setOrderProperty-orderStartPosition(" + orderStartPosition + "),orderGetonPostion(" + orderPickupPosition + "),orderDestPosition(" + orderDestPosition + ")", true);
            // Only whether a token exists is logged, as asterisks. The token itself is not
            // written.
            this.navigationer.navKeyLog("setOrderProperty-token(" + (TextUtils.isEmpty(token) ? "" : "***") + "),driverId(" + driverId + ")", true);
        }
    }

    /**
     * Adds travel id, last order id and sync trip type to what setOrderProperty stores. On a
     * change to stage 3 or 4 it removes the line, clears the route and resets mRouteDbId, so the
     * next response can install a route for the new stage.
     */
    public void setOrderPropertyEX(String orderId, int bizType, int orderStage, LatLng orderStartPosition, LatLng orderPickupPosition, LatLng orderDestPosition, String token, long driverId, String travelId, String lastOrderId, PsgSyncTripType psgSyncTripType) {
        // The trip type is stored before the orderId check, so it is kept even when the call is
        // rejected for an empty orderId.
        this.mPsgSyncTripType = psgSyncTripType;
        if (psgSyncTripType != null) {
            this.navigationer.navKeyLog("setOrderPropertyEX - this is a cheaper carpool order", true);
        }

        if (this.navigationer != null) {
            this.navigationer.setOrderId(orderId);
            this.navigationer.setPsgSyncTripType(psgSyncTripType);
        }

        if (TextUtils.isEmpty(orderId)) {
            this.navigationer.navKeyLog("Passenger-setOrderPropertyEX() orderId is empty", true);
            NavUserDataManager.getInstance().accumulateSctxPassengerParam(NavUserDataManager.SctxPassengerParam.setOrderProperty, "Passenger-setOrderPropertyEX() orderId is empty");
        } else {
            if (this.mOrder != null) {
                if (this.mOrder.status != orderStage && (orderStage == 3 || orderStage == 4)) {
                    this.navigationer.removeLineFromMap();
                    this.navigationer.clearRoute();
                    this.mRouteDbId = 0L;
                    this.sendOmega(orderId, orderStage, travelId);
                    if (this.navigationer != null) {
                        this.navigationer.navKeyLog("****** setOrderPropertyEx()-order stage changed form pickup to onTrip! clear route and routeDbId ******", true);
                    }
                }
            } else if (orderStage == 3 || orderStage == 4) {
                this.sendOmega(orderId, orderStage, travelId);
            }

            this.checkMapLight(orderStage);
            this.mOrder = new NaviObserver(orderId, Integer.toString(bizType), orderStage);
            this.navigationer.setNavigationExtendInfo(this.mOrder);
            this.mToken = token;
            this.mDriverId = driverId;
            this.mTravelId = travelId;
            this.mLastOrderId = lastOrderId;
            this.mOrderStartPosition = orderStartPosition;
            this.mOrderPickupPosition = orderPickupPosition;
            this.mOrderDestPosition = orderDestPosition;
            this.navigationer.navKeyLog("setOrderPropertyEX-called, orderid(" + orderId + "),bizType(" + bizType + "),orderStage(" + orderStage + ")", true);
            this.navigationer.navKeyLog("setOrderPropertyEX-orderStartPosition(" + orderStartPosition + "),orderGetonPostion(" + orderPickupPosition + "),orderDestPosition(" + orderDestPosition + ")", true);
            this.navigationer.navKeyLog("setOrderPropertyEX-token(" + (TextUtils.isEmpty(token) ? "" : "***") + "),driverId(" + driverId + ")", true);
        }
    }

    /**
     * Behaves like setOrderPropertyEX and also stores a PsgOrderProperty. That property fills
     * positions left null, and getOrderRouteRequest adds its POI name, id, choose flag and
     * approach points to the request.
     */
    public void setOrderPropertyEX2(String orderId, int bizType, int orderStage, LatLng orderStartPosition, LatLng orderPickupPosition, LatLng orderDestPosition, String token, long driverId, String travelId, String lastOrderId, PsgSyncTripType psgSyncTripType, PsgOrderProperty psgOrderProperty) {
        this.mPsgSyncTripType = psgSyncTripType;
        this.mPsgOrderProperty = psgOrderProperty;
        if (psgSyncTripType != null) {
            this.navigationer.navKeyLog("setOrderPropertyEX - this is a cheaper carpool order", true);
        }

        if (this.navigationer != null) {
            this.navigationer.setOrderId(orderId);
            this.navigationer.setPsgSyncTripType(psgSyncTripType);
        }

        if (TextUtils.isEmpty(orderId)) {
            this.navigationer.navKeyLog("Passenger-setOrderPropertyEX() orderId is empty", true);
            NavUserDataManager.getInstance().accumulateSctxPassengerParam(NavUserDataManager.SctxPassengerParam.setOrderProperty, "Passenger-setOrderPropertyEX() orderId is empty");
        } else {
            if (this.mOrder != null) {
                if (this.mOrder.status != orderStage && (orderStage == 3 || orderStage == 4)) {
                    this.navigationer.removeLineFromMap();
                    this.navigationer.clearRoute();
                    this.mRouteDbId = 0L;
                    this.sendOmega(orderId, orderStage, travelId);
                    if (this.navigationer != null) {
                        this.navigationer.navKeyLog("****** setOrderPropertyEx()-order stage changed form pickup to onTrip! clear route and routeDbId ******", true);
                    }
                }
            } else if (orderStage == 3 || orderStage == 4) {
                this.sendOmega(orderId, orderStage, travelId);
            }

            this.checkMapLight(orderStage);
            this.mOrder = new NaviObserver(orderId, Integer.toString(bizType), orderStage);
            this.navigationer.setNavigationExtendInfo(this.mOrder);
            this.mToken = token;
            this.mDriverId = driverId;
            this.mTravelId = travelId;
            this.mLastOrderId = lastOrderId;
            this.mOrderStartPosition = orderStartPosition;
            this.mOrderPickupPosition = orderPickupPosition;
            this.mOrderDestPosition = orderDestPosition;
            // Each fallback applies only when the explicit position is null and the property has
            // that point with coordinates. The logs below print the original arguments, so a
            // filled position still appears as null there.
            if (this.mOrderStartPosition == null && this.mPsgOrderProperty != null && this.mPsgOrderProperty.getOrderStartPoint() != null) {
                com.fenrano.api.maps.model.LatLng startLatLng = this.mPsgOrderProperty.getOrderStartPoint().pointLatLng;
                if (startLatLng != null) {
                    this.mOrderStartPosition = Converter.convertToDidiLatLng(startLatLng);
                }
            }

            if (this.mOrderPickupPosition == null && this.mPsgOrderProperty != null && this.mPsgOrderProperty.getOrderGetOnPoint() != null) {
                com.fenrano.api.maps.model.LatLng getOnLatLng = this.mPsgOrderProperty.getOrderGetOnPoint().pointLatLng;
                if (getOnLatLng != null) {
                    this.mOrderPickupPosition = Converter.convertToDidiLatLng(getOnLatLng);
                }
            }

            if (this.mOrderDestPosition == null && this.mPsgOrderProperty != null && this.mPsgOrderProperty.getOrderDestPoint() != null) {
                com.fenrano.api.maps.model.LatLng destLatLng = this.mPsgOrderProperty.getOrderDestPoint().pointLatLng;
                if (destLatLng != null) {
                    this.mOrderDestPosition = Converter.convertToDidiLatLng(destLatLng);
                }
            }

            this.navigationer.navKeyLog("setOrderPropertyEX-called, orderid(" + orderId + "),bizType(" + bizType + "),orderStage(" + orderStage + ")", true);
            this.navigationer.navKeyLog("setOrderPropertyEX-orderStartPosition(" + orderStartPosition + "),orderGetonPostion(" + orderPickupPosition + "),orderDestPosition(" + orderDestPosition + ")", true);
            this.navigationer.navKeyLog("setOrderPropertyEX-token(" + (TextUtils.isEmpty(token) ? "" : "***") + "),driverId(" + driverId + ")", true);
        }
    }

    /**
     * Removes the car marker, zoom gestures, navigation overlay and track line, and turns the
     * map's traffic lights back on. Clearing mIsShown also stops a pending delayed handleLocation.
     */
    public void hide() {
        this.navigationer.navKeyLog("Passenger hide sctx", true);
        if (this.navigationer != null && this.navigationer.getCarMarker() != null) {
            this.navigationer.getCarMarker().remove();
        }

        this.navigationer.removeMapGestureForZoom();
        this.navigationer.setNavigationOverlayEnable(false);
        this.navigationer.removeNavigationOverlay();
        if (this.mDrivedTrackLine != null) {
            this.mDrivedTrackLine.remove();
            this.mDrivedTrackLine = null;
        }

        if (this.mMapView != null && this.navigationer != null) {
            this.navigationer.showMapTrafficLight(this.mMapView.getMap(), true);
        }

        this.mIsShown = false;
    }

    public void showRouteName(boolean show) {
        if (this.navigationer != null) {
            this.navigationer.showRouteName(show);
        }

    }

    public int getOrderStage() {
        if (this.mOrder == null) {
            return 0;
        } else {
            this.navigationer.navKeyLog("Passenger scene :" + this.mOrder.status, true);
            return this.mOrder.status;
        }
    }

    /**
     * Builds a new LatLng on each call, so the caller cannot change mLastLocation through it.
     */
    public LatLng getCurrentDriverPosition() {
        if (this.mLastLocation == null) {
            return null;
        } else {
            this.navigationer.navKeyLog("Passenger getCurrentDriverPosition", true);
            return new LatLng(this.mLastLocation.getLatitude(), this.mLastLocation.getLongitude());
        }
    }

    public void setRouteChangeCallback(DidiSctxRouteChangeCallback routeCallback) {
        this.mRouteCallback = routeCallback;
        this.navKeyLog("setRouteChangeCallback called");
    }

    public void setPassPointInfoCallback(DidiSctxRoutePassPointInfoCallback passPointInfoCallback) {
        this.mPassPointInfoCallback = passPointInfoCallback;
    }

    public PointMarker getCarMarker() {
        return this.navigationer.getCarMarker();
    }

    public void getCarMarker(NaviMarkerConfig carMarkerConfig) {
        this.navigationer.getCarMarker(carMarkerConfig);
    }

    /**
     * With a route it zooms to the route. Without one (id 0) it only moves the camera to the car.
     */
    @Deprecated
    public void zoomToNaviRoute() {
        this.navigationer.navKeyLog("Passenger zoomToNaviRoute()", true);
        if (this.getCurrentRouteId() != 0L) {
            this.navigationer.zoomToNaviRoute();
        } else {
            this.navigationer.moveToCarPosition();
        }

    }

    /**
     * Delegates with no map elements, so only the given points bound the zoom.
     */
    public void zoomToNaviRoute(List<LatLng> points) {
        this.navigationer.navKeyLog("Passenger zoomToNaviRoute(points)", true);
        this.zoomToNaviRoute(points, null);
    }

    public void setCarAnimateDuration(int duration) {
        this.navigationer.setCarAnimateDuration(duration);
        this.navKeyLog("setCarAnimateDuration called");
    }

    public void setCarMarkerBitmap(CarMarkerIcon carMarkerIcon) {
        this.navigationer.setCarMarkerBitmap(carMarkerIcon);
        this.navKeyLog("setCarMarkerBitmap called");
    }

    /**
     * Parses a serialized route response and records its traffic version, ret and routeDbId. For
     * ret 0 or 30051 it then updates pass points, the route, the driven track, traffic, the driver
     * location and the ETA fields. Every other outcome is logged, and the earlier state is kept
     * for all fields not already written.
     */
    public void setOrderRouteResponse(byte[] data) {
        if (this.navigationer == null) {
            this.navigationer.navKeyLog("Passenger setOrderRouteResponse failed: navigationer is null", true);
        } else {
            this.navigationer.navKeyLog("Passenger setOrderRouteResponse called, data len(" + (data == null ? "" : data.length) + "), BEST_BOUND_SWITCH(" + DidiSCTXConfig.BEST_BOUND_SWITCH + ")", true);
            if (data != null && data.length != 0) {
                // Both analytics maps are built before parsing, so their first_time flags are used
                // up even if parsing fails.
                Map getRouteParams = new HashMap();
                getRouteParams.put("order_id", this.mOrder != null ? this.mOrder.orderId : "order is null");
                getRouteParams.put("travelid", TextUtils.isEmpty(this.mTravelId) ? "" : this.mTravelId);
                if (this.isFristPassengerGetRouteData) {
                    this.isFristPassengerGetRouteData = false;
                    getRouteParams.put("first_time", 1);
                } else {
                    getRouteParams.put("first_time", 0);
                }

                Map drawRouteParams = new HashMap();
                drawRouteParams.put("order_id", this.mOrder != null ? this.mOrder.orderId : "order is null");
                drawRouteParams.put("travelid", TextUtils.isEmpty(this.mTravelId) ? "" : this.mTravelId);
                if (this.isFristPassengerDrawRouteLine) {
                    this.isFristPassengerDrawRouteLine = false;
                    drawRouteParams.put("first_time", 1);
                } else {
                    drawRouteParams.put("first_time", 0);
                }

                // Per-response state is reset before parsing. A failed parse therefore leaves
                // avoid-circle off and the parse result at -1.
                this.isAvoidCircleCarRoute = false;
                this.mOrderRouteParseRet = -1;

                MapPassengeOrderRouteRes response;
                try {
                    // Both catch blocks log, count the failure and return. Nothing else in this
                    // instance changes.
                    response = (new Wire()).parseFrom(data, MapPassengeOrderRouteRes.class);
                } catch (InvalidProtocolBufferException e) {
                    this.navigationer.navKeyLog("Passenger setOrderRouteResponse error 2-1", true);
                    e.printStackTrace();
                    NavUserDataManager.getInstance().accumulateSctxPassengerParam(NavUserDataManager.SctxPassengerParam.setOrderRes, "Passenger setOrderRouteResponse pb parse exception");
                    return;
                } catch (Exception e) {
                    this.navigationer.navKeyLog("Passenger setOrderRouteResponse error 2-2", true);
                    e.printStackTrace();
                    NavUserDataManager.getInstance().accumulateSctxPassengerParam(NavUserDataManager.SctxPassengerParam.setOrderRes, "Passenger setOrderRouteResponse io exception");
                    return;
                }

                if (response != null && response.trafficVersion != null) {
                    this.mCurrentTrafficVersion = response.trafficVersion;
                }

                if (response != null && response.ret != null) {
                    this.mOrderRouteParseRet = response.ret;
                }

                // The tip is shown as a toast posted to the main thread. A missing context skips
                // it.
                if (response != null && !TextUtils.isEmpty(response.inheritFailedTips)) {
                    final String inheritFailedTips = response.inheritFailedTips;
                    if (this.mContext != null) {
                        this.mUIHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showToast(DidiSCTXRoutePassenger.this.mContext, inheritFailedTips);
                            }
                        });
                    }
                }

                // For example, routeDbId 123 with travel id set turns on carpool degrade.
                // routeDbId 0, or any value with an empty travel id, turns it off, and so does a
                // response without routeDbId.
                if (response != null && response.routeDbId != null) {
                    this.mRouteDbId = response.routeDbId;
                    if (this.mRouteDbId != 0L && !TextUtils.isEmpty(this.mTravelId)) {
                        this.carPoolSlidingDownGrade = true;
                        if (this.navigationer != null) {
                            this.navigationer.navKeyLog("********* setOrderRouteResponse-routeDbId not 0 : down grade ,mRouteDbId: " + this.mRouteDbId + " | mTravelId = " + this.mTravelId + "***************", true);
                        }
                    } else {
                        this.carPoolSlidingDownGrade = false;
                    }
                } else {
                    this.carPoolSlidingDownGrade = false;
                }

                // This runs before the ret check, so event data is applied even when the ret is
                // later rejected.
                if (response != null && response.trafficEvent != null && this.isShowTrafficEventApolloOpen && this.mOrder.status == 4) {
                    this.navigationer.setTrafficEventData(response.trafficEvent.toByteArray());
                }

                // A missing or zero route id sends a carpool response event with the stage, the
                // driver point, ret and msg. Any missing value is recorded as an explanatory
                // string.
                if (response != null && (response.routeId == null || response.routeId == 0L)) {
                    Map carPoolResponseParams = new HashMap();
                    carPoolResponseParams.put("travel_id", TextUtils.isEmpty(this.mTravelId) ? "" : this.mTravelId);
                    carPoolResponseParams.put("order_id", this.mOrder != null ? this.mOrder.orderId : "");
                    if (this.isFristCarPoolSctxResponse) {
                        this.isFristCarPoolSctxResponse = false;
                        carPoolResponseParams.put("first_time", 1);
                    } else {
                        carPoolResponseParams.put("first_time", 0);
                    }

                    carPoolResponseParams.put("map_type", "didi");
                    carPoolResponseParams.put("trip_step", this.mOrder != null ? Integer.valueOf(this.mOrder.status) : "order is null");
                    if (response.driverPoint != null) {
                        carPoolResponseParams.put("lat", response.driverPoint.lat);
                        carPoolResponseParams.put("lng", response.driverPoint.lng);
                    } else {
                        carPoolResponseParams.put("lat", "res or res.driverPoint is null");
                        carPoolResponseParams.put("lng", "res or res.driverPoint is null");
                    }

                    if (response.ret != null) {
                        carPoolResponseParams.put("errorcode", response.ret);
                    } else {
                        carPoolResponseParams.put("errorcode", "res or res.ret is null");
                    }

                    if (response.msg != null) {
                        carPoolResponseParams.put("errmsg", response.msg);
                    } else {
                        carPoolResponseParams.put("errmsg", "res or res.msg is null");
                    }

                    if (HawaiiApolloTools.isUploadOmega()) {
                        AnalyticsClient.trackSimpleEvent("com_home_carpool_sctx_passenger_response", carPoolResponseParams);
                    }
                }

                // A present ret other than 0 or 30051 returns here, leaving route, location and
                // ETA untouched. A null ret falls to the final else.
                if (response != null && response.ret != null) {
                    if (response.ret != 0 && response.ret != 30051) {
                        this.navigationer.navKeyLog("Passenger setOrderRouteResponse error 3-2,[res =" + response.ret + "]", true);
                        return;
                    }

                    this.navigationer.navKeyLog("Passenger setOrderRouteResponse routeid(" + response.routeId + "), currentRouteId(" + this.navigationer.getCurrentRouteId() + ")", true);
                    PsgPassPointInfo lastPassPointInfo = null;
                    List<OdPoint> odPoints = response.odPoints;
                    List<PsgPassPointInfo> passPointInfos = new ArrayList<>();
                    if (odPoints != null) {
                        // Only entries with a point are converted, and each optional field is
                        // copied only when present. For example, an odPoint without a circle keeps
                        // the PsgPassPointInfo defaults for radius and center.
                        for (int i = 0; i < odPoints.size(); ++i) {
                            OdPoint odPoint = odPoints.get(i);
                            if (odPoint != null && odPoint.point != null) {
                                PsgPassPointInfo passPointInfo = new PsgPassPointInfo();
                                if (odPoint.orderId != null) {
                                    passPointInfo.setOrderId(odPoint.orderId);
                                }

                                if (odPoint.odType != null) {
                                    passPointInfo.setOdType(odPoint.odType);
                                }

                                if (odPoint.point.lat != null && odPoint.point.lng != null) {
                                    passPointInfo.setLat(odPoint.point.lat.floatValue());
                                    passPointInfo.setLng(odPoint.point.lng.floatValue());
                                }

                                if (odPoint.pointType != null) {
                                    passPointInfo.setPointType(odPoint.pointType);
                                }

                                if (odPoint.circleIndex != null) {
                                    passPointInfo.setCircleIndex(odPoint.circleIndex);
                                }

                                if (odPoint.radius_m != null) {
                                    passPointInfo.setCircleRadius(odPoint.radius_m);
                                }

                                if (odPoint.circleCenter != null && odPoint.circleCenter.lat != null && odPoint.circleCenter.lng != null) {
                                    passPointInfo.setCircleCenter(new com.fenrano.api.maps.model.LatLng(odPoint.circleCenter.lat.floatValue(), odPoint.circleCenter.lng.floatValue()));
                                }

                                passPointInfo.setPointAddressName(odPoint.point.name);
                                passPointInfos.add(passPointInfo);
                            }
                        }
                    }

                    // the last pass point is handed to the route callback, not to the pass point callback
                    if (!passPointInfos.isEmpty()) {
                        lastPassPointInfo = passPointInfos.remove(passPointInfos.size() - 1);
                    }

                    // For example, with three parsed points this callback gets the first two. The
                    // third reaches onRouteComing only for cheaper-carpool orders at stage 4;
                    // other orders pass null there.
                    if (this.mPassPointInfoCallback != null) {
                        this.mPassPointInfoCallback.onPassPointInfoUpdate(passPointInfos);
                    }

                    // An absent copywriting leaves the previous bubble text. A present one is
                    // decoded as UTF-8.
                    ByteString guidePointCopywriting = response.guidePointCopywriting;
                    if (guidePointCopywriting != null) {
                        this.mGuidePointCopywriting = guidePointCopywriting.utf8();
                    }

                    boolean naviStarted;
                    // A route is installed only when the id is present, non-zero and different
                    // from the current one. A repeated id goes to the else branch, which updates
                    // traffic only.
                    if (response.routeId != null && response.routeId != this.navigationer.getCurrentRouteId() && response.routeId != 0L) {
                        // The old track line is removed and navigation stopped only when a route
                        // was active, so the new route starts from a clean overlay.
                        if (this.navigationer.getCurrentRouteId() != 0L) {
                            if (this.mDrivedTrackLine != null) {
                                this.mDrivedTrackLine.remove();
                                this.mDrivedTrackLine = null;
                            }

                            this.navigationer.stopNavi();
                        }

                        // Route id -2 at stage 3, with the avoid-circle switch on, removes the
                        // route line and sets the flag that sends locations to the sliding
                        // renderer.
                        if (this.mOrder != null && this.mOrder.status == 3 && HawaiiApolloTools.isOpenAvoidCircleCarRoute() && response.routeId == -2L) {
                            this.showTestToastWhenApolloOpen("触发防兜圈,routeId = " + response.routeId);
                            this.isAvoidCircleCarRoute = true;
                            this.navigationer.removeLineFromMap();
                            this.navigationer.navKeyLog("1.avoid car circle route flag is true", true);
                        }

                        getRouteParams.put("route_id", response.routeId);
                        getRouteParams.put("effectiveness", 1);
                        getRouteParams.put("map_type", 1);
                        getRouteParams.put("is_have_route", 1);
                        getRouteParams.put("trip_step", this.getOrderStageForOmega());
                        getRouteParams.put("timestamp", System.currentTimeMillis());
                        if (HawaiiApolloTools.isUploadOmega()) {
                            AnalyticsClient.trackSimpleEvent("com_map_PassengerGetRoute_sw", getRouteParams);
                        }

                        drawRouteParams.put("route_id", response.routeId);
                        drawRouteParams.put("success", 1);
                        drawRouteParams.put("fail_info", "no fail info");
                        drawRouteParams.put("map_type", 1);
                        drawRouteParams.put("trip_step", this.getOrderStageForOmega());
                        drawRouteParams.put("timestamp", System.currentTimeMillis());
                        if (HawaiiApolloTools.isUploadOmega()) {
                            AnalyticsClient.trackSimpleEvent("com_map_PassengerDrawRoute_sw", drawRouteParams);
                        }

                        // The track is decoded first so its first point can go to onRouteComing.
                        // It is null when BEST_BOUND_SWITCH is on or the trajectory has no base.
                        LatLng firstPoint = this.addDrivedTrack(response.trajPoints);

                        boolean routeDataSet;
                        if (this.mPsgSyncTripType != null && this.mPsgSyncTripType == PsgSyncTripType.CHEAPER_CARPOOL_SYNC_TRIP && this.mOrder.status == 4) {
                            String passPointDesc = lastPassPointInfo != null ? lastPassPointInfo.toString() : "";
                            this.navigationer.navKeyLog("****** cheaper carpool order , lastPassPointInfo = " + passPointDesc + "******", true);
                            routeDataSet = this.navigationer.setRouteData(response, false, lastPassPointInfo);
                        } else {
                            routeDataSet = this.navigationer.setRouteData(response, false);
                        }

                        // The overlay is shown only when the navigationer accepted the route data.
                        // A rejected route also skips the callback and leaves navigation stopped
                        // if no route id is held.
                        if (routeDataSet) {
                            this.navigationer.showNaviOverlay(false);
                        }

                        if (routeDataSet && this.mRouteCallback != null) {
                            // Without a decoded track, the route's own first point is used
                            // instead.
                            if (firstPoint == null) {
                                firstPoint = this.navigationer.getRouteFirstPoint();
                            }

                            if (this.mPsgSyncTripType != null && this.mPsgSyncTripType == PsgSyncTripType.CHEAPER_CARPOOL_SYNC_TRIP && this.mOrder.status == 4) {
                                this.mRouteCallback.onRouteComing(firstPoint, this.navigationer.getRouteStartPoint(), this.navigationer.getRouteDestPoint(), lastPassPointInfo);
                            } else {
                                this.mRouteCallback.onRouteComing(firstPoint, this.navigationer.getRouteStartPoint(), this.navigationer.getRouteDestPoint(), null);
                            }
                        }

                        // Navigation starts only if the navigationer now holds a non-zero route
                        // id. That choice also decides whether location handling is delayed.
                        if (this.navigationer.getCurrentRouteId() != 0L) {
                            this.navigationer.startNavi();
                            naviStarted = true;
                        } else {
                            naviStarted = false;
                        }

                        // Only the first message of type 1 or 2 is delivered; later ones in the
                        // same response are ignored.
                        if (response.naviMsgs != null && response.naviMsgs.size() > 0 && this.mRouteMsgCallback != null) {
                            for (int i = 0; i < response.naviMsgs.size(); ++i) {
                                RouteMsg routeMsg = response.naviMsgs.get(i);
                                if (routeMsg != null && (routeMsg.type == 1 || routeMsg.type == 2)) {
                                    this.mRouteMsgCallback.onRoutePersonalResult(routeMsg.type, routeMsg.msgStr);
                                    break;
                                }
                            }
                        }
                    } else {
                        // Route id 0 redraws the trajectory only when no route is held. This keeps
                        // a live route from being replaced by the track of an empty response.
                        if (response.routeId != null && response.routeId == 0L) {
                            this.navigationer.navKeyLog("Passenger setOrderRouteResponse else route null", true);
                            if (this.navigationer.getCurrentRouteId() == 0L && response.trajPoints != null && response.trajPoints.base != null) {
                                this.navigationer.navKeyLog("Passenger setOrderRouteResponse else draw traj.size():" + response.trajPoints.getSerializedSize(), true);
                                if (this.mDrivedTrackLine != null) {
                                    this.mDrivedTrackLine.remove();
                                    this.mDrivedTrackLine = null;
                                }

                                this.addDrivedTrack(response.trajPoints);
                            }

                            this.navigationer.navKeyLog("Passenger setOrderRouteResponse error routeId:" + response.routeId, true);
                        }

                        // Applies the same avoid-circle rule to a -2 id that reached this branch
                        // because it matched the current route id.
                        if (this.mOrder != null && this.mOrder.status == 3 && HawaiiApolloTools.isOpenAvoidCircleCarRoute() && response.routeId != null && response.routeId == -2L) {
                            this.showTestToastWhenApolloOpen("触发防兜圈,routeId = " + response.routeId);
                            this.isAvoidCircleCarRoute = true;
                            this.navigationer.removeLineFromMap();
                            this.navigationer.navKeyLog("2. avoid car circle route flag is true", true);
                        }

                        // Null items are skipped here. The traffic is applied only when the
                        // response route id, turned into a string, equals the current route's id.
                        if (response.traffic != null && !response.traffic.isEmpty()) {
                            List<TrafficItem> traffic = response.traffic;
                            List<TrafficEventItem> items = new ArrayList<>();

                            for (TrafficItem item : traffic) {
                                TrafficEventItem trafficItem = new TrafficEventItem();
                                if (item != null) {
                                    trafficItem.status = item.status;
                                    trafficItem.startIndex = item.startIndex;
                                    trafficItem.endIndex = item.endIndex;
                                    if (item.startPoint != null) {
                                        trafficItem.startPoint = PointConverter.toPoint(item.startPoint.lat.floatValue(), item.startPoint.lng.floatValue());
                                    }

                                    if (item.endPoint != null) {
                                        trafficItem.endPoint = PointConverter.toPoint(item.endPoint.lat.floatValue(), item.endPoint.lng.floatValue());
                                    }

                                    items.add(trafficItem);
                                }
                            }

                            if (!items.isEmpty()) {
                                TrafficEvent trafficData = new TrafficEvent();
                                trafficData.trafficItems = items;
                                if (this.navigationer != null && response.routeId != null && this.navigationer.getCurrentRoute() != null && TextUtils.equals(String.valueOf(response.routeId), this.navigationer.getCurrentRoute().getRouteId())) {
                                    this.navigationer.setTrafficData(trafficData);
                                    this.showTestToastWhenApolloOpen("路况成功刷新，数据来源MapPassengerOrderRouteRes");
                                }
                            }
                        }

                        // Unlike the check before the ret test, this one also requires a non-null
                        // order and navigationer before applying event data.
                        if (response.trafficEvent != null && this.isShowTrafficEventApolloOpen && this.mOrder != null && this.mOrder.status == 4 && this.navigationer != null) {
                            this.navigationer.setTrafficEventData(response.trafficEvent.toByteArray());
                        }

                        // A missing route id is reported as the string "null", and is_have_route 0
                        // marks that no new route was installed.
                        getRouteParams.put("route_id", response.routeId == null ? "null" : response.routeId);
                        getRouteParams.put("effectiveness", 1);
                        getRouteParams.put("map_type", 1);
                        getRouteParams.put("is_have_route", 0);
                        getRouteParams.put("trip_step", this.getOrderStageForOmega());
                        getRouteParams.put("timestamp", System.currentTimeMillis());
                        if (HawaiiApolloTools.isUploadOmega()) {
                            AnalyticsClient.trackSimpleEvent("com_map_PassengerGetRoute_sw", getRouteParams);
                        }

                        naviStarted = false;
                    }

                    // After startNavi, the location is applied on a new thread after a 50 ms
                    // pause, and only if still shown at that time. In every other case it is
                    // handled at once on the calling thread.
                    if (naviStarted) {
                        (new Thread() {
                            @Override
                            public void run() {
                                try {
                                    Thread.sleep(50L);
                                } catch (InterruptedException e) {
                                }

                                if (DidiSCTXRoutePassenger.this.mIsShown) {
                                    DidiSCTXRoutePassenger.this.handleLocation(response);
                                }

                            }
                        }).start();
                    } else {
                        this.handleLocation(response);
                    }

                    if (response.eta != null && response.eta >= 0) {
                        this.mEta = response.eta;
                    }

                    if (response.distance != null && response.distance >= 0) {
                        this.mDistance = response.distance;
                    }

                    if (!TextUtils.isEmpty(response.etaStr)) {
                        this.mEtaStr = response.etaStr;
                    }

                } else {
                    this.navigationer.navKeyLog("Passenger setOrderRouteResponse error 3-1,[ res == null || res.ret= null]", true);
                    NavUserDataManager.getInstance().accumulateSctxPassengerParam(NavUserDataManager.SctxPassengerParam.setOrderRes, "Passenger setOrderRouteResponse pb [res == null || res.ret= null]");
                }
            } else {
                this.navigationer.navKeyLog("Passenger setOrderRouteResponse error 1", true);
                NavUserDataManager.getInstance().accumulateSctxPassengerParam(NavUserDataManager.SctxPassengerParam.setOrderRes, "Passenger setOrderRouteResponse data is null");
            }
        }
    }

    /**
     * Builds the route request from the state set by the order setters and the last response. The
     * version field is overwritten in order: 4 or 2 by BEST_BOUND_SWITCH, then 4 for carpool, then
     * 5 when global. For example, a global non-carpool request with the switch off ends at version
     * 5 and still asks for the trajectory.
     */
    public byte[] getOrderRouteRequest() {
        this.navigationer.navKeyLog("Passenger getOrderRouteRequest called, orderid(" + (this.mOrder == null ? "" : this.mOrder.orderId) + ")", true);
        PassengerOrderRouteReq.Builder builder = (new PassengerOrderRouteReq.Builder()).orderId(this.mOrder == null ? "" : this.mOrder.orderId).phoneNum(this.mPassengerPhoneNumber == null ? "" : this.mPassengerPhoneNumber).driverId(this.mDriverId).curRouteId(this.navigationer.getCurrentRouteId()).curTrafficVersion(this.mCurrentTrafficVersion);
        // For NET_CAR_PLATFORM trips the remote switch decides whether geometry is requested. The
        // decision is recorded for handleLocation, which then slides the car when no route was
        // requested.
        if (this.mPsgSyncTripType == PsgSyncTripType.NET_CAR_PLATFORM_SYNC_TRIP) {
            if (!HawaiiApolloTools.isShowRouteForThirdPart()) {
                this.isNeedRouteForNetCarPlatform = false;
                builder = builder.noNeedGeo(true);
            } else {
                builder = builder.noNeedGeo(false);
                this.isNeedRouteForNetCarPlatform = true;
            }
        }

        // The order tag is parsed back to int. A missing order sends biz type 0 and stage 0.
        int bizType = this.mOrder == null ? 0 : Integer.valueOf(this.mOrder.tag);
        builder = builder.bizType(bizType).orderStage(this.mOrder == null ? 0 : this.mOrder.status).imei(DeviceUtils.getImei());
        if (DidiSCTXConfig.BEST_BOUND_SWITCH) {
            builder = builder.version("4").isNeedTraj(false);
        } else {
            builder = builder.version("2").isNeedTraj(true);
        }

        builder = builder.isCarpool(false);
        if (!TextUtils.isEmpty(this.mTravelId)) {
            if (this.navigationer != null) {
                this.navigationer.navKeyLog("****** getOrderRouteRequest-mTravelId not empty:this is a carpool order->mTravelId = " + this.mTravelId + " ******", true);
            }

            builder = builder.version("4");
            // routeDbId is sent only for carpool orders, and only after a response has set it
            // non-zero.
            if (this.mRouteDbId != 0L) {
                if (this.navigationer != null) {
                    this.navigationer.navKeyLog("****** getOrderRouteRequest-mRouteDbId not 0 : this is a carpool down grade order->mRouteDbId = " + this.mRouteDbId + " ******", true);
                }

                builder = builder.routeDbId(this.mRouteDbId);
            }

            builder = builder.travelId(this.mTravelId).isCarpool(true);
        }

        if (!TextUtils.isEmpty(this.mLastOrderId)) {
            builder = builder.lastOrderId(this.mLastOrderId);
        }

        builder = builder.timestamp(System.currentTimeMillis());
        // The pickup point carries POI name, id and choose flag only when the order property has a
        // get-on point. Otherwise only the coordinates are sent.
        if (this.mOrderPickupPosition != null) {
            DoublePoint.Builder pickupBuilder = new DoublePoint.Builder();
            pickupBuilder.lat((float)this.mOrderPickupPosition.latitude);
            pickupBuilder.lng((float)this.mOrderPickupPosition.longitude);
            if (this.mPsgOrderProperty != null && this.mPsgOrderProperty.getOrderGetOnPoint() != null) {
                PsgSyncTripOdPoint getOnPoint = this.mPsgOrderProperty.getOrderGetOnPoint();
                pickupBuilder.name(getOnPoint.pointPoiName);
                pickupBuilder.UID(getOnPoint.pointPoiId);
                pickupBuilder.chooseFlag(getOnPoint.pointChooseFlag);
            }

            builder = builder.pickupEndPoint(pickupBuilder.build());
        }

        DoublePoint.Builder destBuilder;
        if (this.mOrderDestPosition != null) {
            destBuilder = new DoublePoint.Builder();
            destBuilder.lat((float)this.mOrderDestPosition.latitude);
            destBuilder.lng((float)this.mOrderDestPosition.longitude);
            if (this.mPsgOrderProperty != null && this.mPsgOrderProperty.getOrderDestPoint() != null) {
                PsgSyncTripOdPoint destPoint = this.mPsgOrderProperty.getOrderDestPoint();
                destBuilder.name(destPoint.pointPoiName);
                destBuilder.UID(destPoint.pointPoiId);
                destBuilder.chooseFlag(destPoint.pointChooseFlag);
            }

            builder = builder.orderEndPoint(destBuilder.build());
        } else {
            destBuilder = new DoublePoint.Builder();
            destBuilder.lat(0.0F);
            destBuilder.lng(0.0F);
            builder = builder.orderEndPoint(destBuilder.build());
        }

        // Null approach entries are skipped. An entry without coordinates is sent with POI fields
        // only, and an empty list still sets an empty odPoints field.
        if (this.mPsgOrderProperty != null && this.mPsgOrderProperty.getOrderApproachPoints() != null) {
            List<PsgSyncTripOdPoint> approachPoints = this.mPsgOrderProperty.getOrderApproachPoints();
            List<OdPoint> odPoints = new ArrayList<>();
            if (approachPoints.size() > 0) {
                for (PsgSyncTripOdPoint approachPoint : approachPoints) {
                    OdPoint.Builder odPointBuilder = new OdPoint.Builder();
                    DoublePoint.Builder pointBuilder = new DoublePoint.Builder();
                    if (approachPoint != null) {
                        pointBuilder.name(approachPoint.pointPoiName);
                        pointBuilder.UID(approachPoint.pointPoiId);
                        pointBuilder.chooseFlag(approachPoint.pointChooseFlag);
                        if (approachPoint.pointLatLng != null) {
                            pointBuilder.lat((float)approachPoint.pointLatLng.latitude);
                            pointBuilder.lng((float)approachPoint.pointLatLng.longitude);
                        }

                        odPointBuilder.point(pointBuilder.build());
                        odPoints.add(odPointBuilder.build());
                    }
                }
            }

            builder = builder.odPoints(odPoints);
        }

        if (this.mToken != null) {
            builder = builder.token(this.mToken);
        } else {
            this.navigationer.navKeyLog("getOrderRouteRequest() error: mToken is null", true);
            NavUserDataManager.getInstance().accumulateSctxPassengerParam(NavUserDataManager.SctxPassengerParam.getOrderReq, "Passenger setOrderRouteResponse mToken is null");
        }

        // Latches the first biz type seen, so later orders keep it unless setPsgBizType changes
        // it.
        if (this.mPsgBizType < 0) {
            this.mPsgBizType = bizType;
        }

        builder = builder.didiVersion(this.mPassengerVersion != null ? this.mPassengerVersion : "").psgBizType(this.mPsgBizType);
        builder = this.isGlobal ? builder.version("5").sdkmaptype("google").productId(this.mProductId).countryId(this.mCountryId) : builder.sdkmaptype("didi");
        PassengerOrderRouteReq request = builder.build();
        return request.toByteArray();
    }

    /**
     * At stage 3 the map's traffic lights show only when the remote switch is off. Every other
     * stage shows them.
     */
    private void checkMapLight(int orderStage) {
        boolean showTrafficLight = true;
        if (orderStage == 3) {
            showTrafficLight = !HawaiiApolloTools.isShowTrafficLight();
        }

        if (this.mMapView != null) {
            this.navigationer.showMapTrafficLight(this.mMapView.getMap(), showTrafficLight);
        }

    }

    /**
     * Turns the response's driver point into a NaviLocation with fixed accuracy, speed and
     * provider. It then sends it to the sliding renderer (carpool degrade, avoid-circle,
     * no-end-point trip at stage 4, or a platform trip without a route) or to the navigationer. It
     * also records the location, reveals the car marker and reports an analytics event.
     */
    private void handleLocation(MapPassengeOrderRouteRes response) {
        NaviLocation location = new NaviLocation();
        if (response != null && response.driverPoint != null) {
            location.latitude = response.driverPoint.lat.floatValue();
            location.longitude = response.driverPoint.lng.floatValue();
            // A driver point sent without a direction keeps the default bearing.
            if (response.direction != null) {
                location.bearing = response.direction.intValue();
            }
            if (this.mCarLocationCallback != null) {
                this.mCarLocationCallback.onCarLocationUpdate(new LatLng(response.driverPoint.lat.floatValue(), response.driverPoint.lng.floatValue()));
            }

            location.time = System.currentTimeMillis();
            location.accuracy = 3.0F;
            location.speed = 10.0F;
            location.provider = "gps";
            boolean eraseRouteWhenCarPoolDownGrade = HawaiiApolloTools.isEraseRouteWhenCarPoolDownGrade();
            // The erase switch cancels the carpool degrade path, so such orders use the
            // navigationer's normal location handling instead.
            boolean carPoolDownGrade = this.carPoolSlidingDownGrade && !TextUtils.isEmpty(this.mTravelId) && !eraseRouteWhenCarPoolDownGrade;
            boolean noEndPointTrip = false;
            if (this.mOrder != null && this.mOrder.status == 4 && this.mPsgSyncTripType != null && this.mPsgSyncTripType == PsgSyncTripType.DO_NOT_HAVE_END_POINT_SYNC_TRIP) {
                noEndPointTrip = true;
            }

            // On the first location of a degraded or no-end-point trip, the navigationer also gets
            // it once, with drvGeoIndex defaulting to -1 and distance to 0. The sliding renderer
            // takes over from the next call.
            if (this.mIsShown && this.isFistGetDriverLoc && (carPoolDownGrade || noEndPointTrip) && this.navigationer != null) {
                this.isFistGetDriverLoc = false;
                int geoIndex = response.drvGeoIndex != null ? response.drvGeoIndex : -1;
                int geoDistance = response.drvGeoDistanceM != null ? response.drvGeoDistanceM : 0;
                this.navigationer.onLocationChanged(location, 0, "", geoIndex, geoDistance);
            }

            if (this.mIsShown) {
                if (carPoolDownGrade || this.isAvoidCircleCarRoute || noEndPointTrip) {
                    this.innerSlidingDownGradeHandler(location);
                    if (this.navigationer != null) {
                        this.navigationer.navKeyLog("****** handleLocation()-carpool sctx down grade or avoid circle car route!!!!!!, run innerSlidingDownGradeHandler ******", true);
                    }
                } else if (this.mPsgSyncTripType == PsgSyncTripType.NET_CAR_PLATFORM_SYNC_TRIP && !this.isNeedRouteForNetCarPlatform) {
                    this.innerSlidingDownGradeHandler(location);
                } else if (this.navigationer != null) {
                    this.isFistGetDriverLoc = false;
                    int geoIndex = response.drvGeoIndex != null ? response.drvGeoIndex : -1;
                    int geoDistance = response.drvGeoDistanceM != null ? response.drvGeoDistanceM : 0;
                    this.navigationer.onLocationChanged(location, 0, "", geoIndex, geoDistance);
                }
            }

            // Stored even when hidden, so getCurrentDriverPosition reflects the latest response.
            this.mLastLocation = location;
            if (this.navigationer != null) {
                this.navigationer.navKeyLog("****** handleLocation()-driver location is [ " + location.longitude + "," + location.latitude + " ] ******", true);
            }

            // A hidden marker is shown 100 ms later through the map view's message queue. Without
            // a map view it is shown at once.
            PointMarker carMarker = this.navigationer.getCarMarker();
            if (carMarker != null && !carMarker.isVisible()) {
                if (this.mMapView != null) {
                    this.mMapView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            DidiSCTXRoutePassenger.this.setCarMarkerVisible();
                        }
                    }, 100L);
                } else {
                    this.setCarMarkerVisible();
                }
            }

            Map params = new HashMap();
            params.put("order_id", this.mOrder != null ? this.mOrder.orderId : "order is null");
            params.put("route_id", this.navigationer != null ? Long.valueOf(this.navigationer.getCurrentRouteId()) : "routeId is null");
            params.put("map_type", 1);
            params.put("trip_step", this.getOrderStageForOmega());
            params.put("timestamp", System.currentTimeMillis());
            params.put("lat", location.latitude);
            params.put("lng", location.longitude);
            if (HawaiiApolloTools.isUploadOmega()) {
                AnalyticsClient.trackSimpleEvent("com_map_PassengerReceiveDriverLocUpdate_sw", params);
            }
        } else if (this.navigationer != null) {
            this.navigationer.navKeyLog("driver location - 2 >> handleLocation >>  driverPoint is null ");
        }

    }

    private void setCarMarkerVisible() {
        if (this.navigationer != null) {
            PointMarker carMarker = this.navigationer.getCarMarker();
            if (carMarker != null) {
                carMarker.setVisible(true);
            }
        }

    }

    /**
     * Decodes the fixed-point trajectory. Base 3990000 gives 39.9; a delta of 150 adds 1.5 to the
     * running 3990000, giving 3990001.5 and the point 39.900015. Deltas are used only when both
     * lists have equal size; otherwise only the base point is kept.
     */
    private LatLng addDrivedTrack(DiffGeoPoints points) {
        if (points != null && points.base != null && !DidiSCTXConfig.BEST_BOUND_SWITCH) {
            LatLng firstPoint = null;
            this.mTrackPoints = new ArrayList<>();
            double lat = 0.0D;
            double lng = 0.0D;
            if (points.base != null) {
                lat = points.base.lat.floatValue();
                lng = points.base.lng.floatValue();
                firstPoint = new LatLng(lat / 100000.0D, lng / 100000.0D);
                this.mTrackPoints.add(firstPoint);
            }

            // following points are stored as deltas to the previous point
            if (points.dlats != null && points.dlngs != null && points.dlats.size() == points.dlngs.size()) {
                for (int i = 0; i < points.dlats.size(); ++i) {
                    lat += points.dlats.get(i).intValue() / 100.0D;
                    lng += points.dlngs.get(i).intValue() / 100.0D;
                    this.mTrackPoints.add(new LatLng(lat / 100000.0D, lng / 100000.0D));
                }
            }

            // Draws only while shown. A hidden instance keeps the points for show to draw later.
            if (this.mIsShown) {
                this.showDriveTrackRoute();
            }

            return firstPoint;
        } else {
            return null;
        }
    }

    /**
     * Draws the track with a single color entry whose index is the last point, so one color covers
     * the whole line, with direction arrows.
     */
    private void showDriveTrackRoute() {
        if (this.mMapView != null && this.mMapView.getMap() != null) {
            NaviRouteLineOptions options = new NaviRouteLineOptions();
            options.setPoints(this.mTrackPoints);
            this.mDrivedTrackLine = this.mMapView.getMap().addPolyline(options);
            int[] colors = new int[]{0};
            int[] indexes = new int[]{this.mTrackPoints.size() - 1};
            this.mDrivedTrackLine.setColors(colors, indexes);
            this.mDrivedTrackLine.setArrow(true);
        }

    }

    public void setRoutePersonalCallback(DidiRoutePersonalCallback routeMsgCallback) {
        this.mRouteMsgCallback = routeMsgCallback;
    }

    /**
     * Writes only to the externally set logger, at level 1. The navigationer's navKeyLog is a
     * separate channel.
     */
    public void navKeyLog(String message) {
        if (this.mLogger != null) {
            this.mLogger.onStatusChanged(1, message);
        }

    }

    public String getSubBubbleInfo() {
        return this.mGuidePointCopywriting;
    }

    public void setTrafficDownloaderEnabled(boolean trafficUpdateEnable) {
        this.isTrafficUpdateEnable = trafficUpdateEnable;
    }

    /**
     * The bottom margin is raised by 100 before forwarding; for example, 20 becomes 120. The log
     * shows the caller's original value.
     */
    public void setNavigationLineMargin(int left, int right, int top, int bottom) {
        this.navigationer.setNavigationLineMargin(left, right, top, bottom + 100);
        this.navKeyLog("setNavigationLineMargin called, left,right,top,bottom(" + left + "," + right + "," + top + "," + bottom + ")");
    }

    public void setNavLogger(NavLogSink logger) {
        this.mLogger = logger;
        this.navigationer.setNavLogger(logger);
    }

    public void setCarLocationCallback(SctxPsgCarLocationCallback carLocationCallback) {
        this.mCarLocationCallback = carLocationCallback;
    }

    public void setAutoZoomToLeftRoute(boolean autoZoom) {
        if (this.navigationer != null) {
            this.navigationer.setAutoZoomToLeftRoute(autoZoom);
        }

    }

    /**
     * Reports true when no navigationer exists.
     */
    public boolean isAutoZoomToLeftRoute() {
        return this.navigationer != null ? this.navigationer.isAutoZoomToLeftRoute() : true;
    }

    private void com_map_PassengerMapMatch_fail() {
        Map params = new HashMap();
        params.put("product_id", this.mOrder != null ? this.mOrder.tag : "");
        params.put("travelid", TextUtils.isEmpty(this.mTravelId) ? "" : this.mTravelId);
        params.put("trip_step", this.getOrderStageForOmega());
        params.put("timestamp", System.currentTimeMillis());
        params.put("map_type", 1);
        params.put("order_id", this.mOrder != null ? this.mOrder.orderId : "");
        if (HawaiiApolloTools.isUploadOmega()) {
            AnalyticsClient.trackSimpleEvent("com_map_PassengerMapMatch_fail", params);
        }
    }

    /**
     * Maps stage 3 to 0 and stage 4 to 2. Any other stage, or no order, gives -1, while sendOmega
     * reports other stages as 1.
     */
    private int getOrderStageForOmega() {
        if (this.mOrder == null) {
            return -1;
        } else {
            return this.mOrder.status == 3 ? 0 : (this.mOrder.status == 4 ? 2 : -1);
        }
    }

    private void sendOmega(String orderId, int orderStage, String travelId) {
        Map params = new HashMap();
        params.put("order_id", orderId);
        int tripStep;
        if (orderStage == 3) {
            tripStep = 0;
        } else if (orderStage == 4) {
            tripStep = 2;
        } else {
            tripStep = 1;
        }

        params.put("trip_step", tripStep);
        params.put("timestamp", System.currentTimeMillis());
        params.put("map_type", 1);
        params.put("travelid", travelId);
        if (HawaiiApolloTools.isUploadOmega()) {
            AnalyticsClient.trackSimpleEvent("com_map_InTripPickupPage_sw", params);
        }

    }

    /**
     * For a cheaper-carpool line confirmation, route cutting is turned off and the route is
     * recovered. Null and other types do nothing.
     */
    public void handleBusinessMsg(PsgBusinessMsgType type) {
        if (type == null) {
            return;
        }
        switch (type) {
        case MSG_TYPE_CHEAPER_CARPOOL_LINE_CONFIRM:
            if (this.navigationer != null) {
                this.navigationer.setIsNeedCutLine(false);
                this.navigationer.recoveryRoute();
            }
            if (this.navigationer != null) {
                this.navigationer.navKeyLog("****** handleBusinessMsg : cheaper carpool line confirm ******", true);
            }
            break;
        default:
            break;
        }
    }

    /**
     * Creates the renderer on first use from the map view's map. Without a map view it stays null
     * and sliding is skipped.
     */
    private CarSlidingRender getCurrentInnerRneder() {
        if (this.mDownGradeSlidingRender == null && this.mMapView != null) {
            this.mDownGradeSlidingRender = CarSlidingRenderFactory.createRender(this.mMapView.getMap());
        }

        return this.mDownGradeSlidingRender;
    }

    /**
     * Wraps the single location in a one-driver collection keyed by the driver id string. It asks
     * the renderer to slide the car marker to it over 4000 ms with angle sensitivity on.
     */
    private void innerSlidingDownGradeHandler(NaviLocation location) {
        long currentTimeMillis = System.currentTimeMillis();
        Driver driver = new Driver(String.valueOf(this.mDriverId));
        VectorCoordinate coordinate = new VectorCoordinate(location.latitude, location.longitude, location.bearing, currentTimeMillis);
        VectorCoordinateList coordinateList = new VectorCoordinateList();
        coordinateList.add(coordinate);
        driver.setVectorCoordinateList(coordinateList);
        DriverCollection driverCollection = new DriverCollection();
        driverCollection.add(driver);
        CarSlidingRender render = this.getCurrentInnerRneder();
        if (render != null) {
            RenderParams params = (new RenderParams.Builder()).setAngleSensitive(true).setDriverCollection(driverCollection).setRenderStrategy(RenderStrategy.SLIDE).setSlidingTimeMillis(4000L).setTimeStamp(currentTimeMillis).create();
            render.render(this.navigationer.getCarMarker(), params);
        }

    }

    /**
     * Product and country ids reach the request only when isGlobal is set.
     */
    public void setProductId(String productId) {
        this.mProductId = productId;
    }

    public void setCountryId(String countryId) {
        this.mCountryId = countryId;
    }

    public void setGlobal(boolean global) {
        this.isGlobal = global;
    }

    public void setPsgBizType(int psgBizType) {
        this.mPsgBizType = psgBizType;
    }

    /**
     * Returns -1 before any response, or after one that failed to parse or carried no ret.
     */
    public int getOrderRouteParseRet() {
        return this.mOrderRouteParseRet;
    }

    public void setZoomPoints(List<LatLng> points) {
        this.setZoomPointsElements(points, null);
    }

    /**
     * Only stores the points and elements for a later zoom; zoomToNaviRoute with elements also
     * zooms at once.
     */
    public void setZoomPointsElements(List<LatLng> points, List<BoundedMapElement> mapElements) {
        this.navigationer.navKeyLog("Passenger setZoomPointsElements p-" + (points == null ? 0 : points.size()) + ", v-" + (mapElements == null ? 0 : mapElements.size()), true);
        this.navigationer.setPointsElementsForZoom(points, mapElements);
    }

    public void zoomToNaviRoute(List<LatLng> points, List<BoundedMapElement> mapElements) {
        this.navigationer.navKeyLog("Passenger zoomToNaviRoute(points, mapElements)", true);
        this.navigationer.setPointsElementsForZoom(points, mapElements);
        this.navigationer.zoomToRouteOrCenter(true);
    }

    /**
     * The flag is stored here and forwarded to the navigationer.
     */
    public void setDebug(boolean debug) {
        this.isDebug = debug;
        if (this.navigationer != null) {
            this.navigationer.setDebug(debug);
        }

    }

    /**
     * Shows a short toast only when ApolloUtil allows it and the message is non-empty. The toast
     * is posted to the main thread.
     */
    private void showTestToastWhenApolloOpen(String message) {
        if (!TextUtils.isEmpty(message)) {
            if (ApolloUtil.isShowToast()) {
                this.mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (DidiSCTXRoutePassenger.this.mContext != null) {
                            Toast.makeText(DidiSCTXRoutePassenger.this.mContext, message, 0).show();
                        }

                    }
                });
            }

        }
    }

    /**
     * Receives every parsed pass point except the last one, on the thread that called
     * setOrderRouteResponse.
     */
    public interface DidiSctxRoutePassPointInfoCallback {
        void onPassPointInfoUpdate(List<PsgPassPointInfo> passPointInfos);
    }

    /**
     * Called once per installed route. firstPoint is the decoded track start, or the route's first
     * point when there is no track.
     */
    public interface DidiSctxRouteChangeCallback {
        void onRouteComing(LatLng firstPoint, LatLng startPoint, LatLng destPoint, PsgPassPointInfo lastPassPointInfo);
    }
}
