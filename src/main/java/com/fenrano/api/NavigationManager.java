/*
 * Runs turn-by-turn navigation on top of a map-matching engine. A caller builds a route with
 * buildRoute, installs it with setRoute, starts it with startNavi, and then feeds raw locations or
 * pre-matched GPS points. The inner RouteCallback receives the engine's match results, converts
 * them into RouteData and RouteAttachResult, and posts them to eventHandler, which dispatches each
 * message code to the primary and secondary NaviEventListener or to the RouteListener.
 * naviRouteCurrent is the shared gate: match results and route-shape messages are dropped unless
 * their route id equals its id. setWaypoints can switch on rerouteMode, after which indices are
 * normalized through indexMapper.
 */
package com.fenrano.api;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

import com.didi.hawaii.net.NetUtil;
import com.didi.map.alpha.adapt.MapUtil;
import com.didi.map.core.point.GeoPoint;
import com.didi.map.outer.model.LatLng;
import com.didi.util.NavLog;
import com.selrazo.navi.core.model.NavArrivedEventBackInfo;

import java.util.ArrayList;
import java.util.List;

public class NavigationManager {
  /**
   * Route installed by setRoute when the caller says it is not off-route, so it survives off-route
   * replacements of naviRouteCurrent; clearRoute nulls it.
   */
  protected MapMatchRoute naviRouteOriginal = null;
  /**
   * Route whose id must match every engine callback and every 1025 message before listeners see
   * it; also the route passed to the engine by startNavi.
   */
  protected MapMatchRoute naviRouteCurrent = null;
  protected List<Point> points = new ArrayList<Point>();
  private NaviEventListener primaryListener = null;
  private RouteListener positionListener = null;
  private NaviEventListener secondaryListener = null;
  /**
   * Receives every VoiceMessage built by playVoice; setVoicePlayer calls apply on it as soon as it
   * is set.
   */
  private NaviSetting voicePlayer = null;
  /**
   * While true (the initial value), playVoice speaks the text unchanged; false makes it swap each
   * placeholder for a full-width comma.
   */
  private boolean replacePlaceholder = true;

  private final MapMatchManager naviEngine = new MapMatchManager();
  private final MatchUtils geoUtil = new MatchUtils();
  private final String placeholder = "[p0]";

  /**
   * Point index of the last match delivered through message 1001, after any normalization;
   * setRoute and clearRoute reset it to 0.
   */
  private int matchedIndex = 0;
  private int routeIndex = 0;

  private long startTimeMillis = 0;
  private long lastUpdateMillis = 0;

  private Context appContext = null;

  /**
   * Attached position of the last 1001 match, or null when that match did not attach validly;
   * reset with the route.
   */
  private LatLng matchedPosition = null;

  /**
   * Copy of the list last given to setWaypoints, stored only when a current route with an id
   * existed at the time.
   */
  private ArrayList<RouteStep> waypoints = null;

  /**
   * Replaced wholesale by message 1026; setRoute and clearRoute empty it in place rather than
   * nulling it.
   */
  private ArrayList<RouteTrafficItem> segmentList = null;

  /**
   * Created on the first calcRoute and reused afterwards; while rerouteMode is on, it maps engine
   * point indices onto normalized indices.
   */
  private RoutePointMatcher indexMapper = null;
  /**
   * Set true by message 1025 when the match carries points, and reset to false by setRoute and
   * clearRoute; it decides whether indices get normalized.
   */
  private boolean rerouteMode = false;

  private RouteLoader extraState = null;

  private String userText = "";

  private long uptimeMillis() {
    return SystemClock.uptimeMillis();
  }

  /**
   * The no-argument Handler binds to the looper of the thread that constructs this manager, so
   * every listener call below runs on that thread and in posting order. Most cases call the
   * primary listener and then the secondary one, skipping whichever is null, and pass an empty
   * string as the first argument where one is taken.
   */
  private Handler eventHandler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      if (msg == null) {
        return;
      }
      switch (msg.what) {
      case 1004: {
        if (NavigationManager.this.primaryListener != null) {
          // The blocked sections come from the message's Bundle under the key "sections"; arg1 is
          // passed through unchanged.
          NavigationManager.this.primaryListener.onRouteBlocks("", msg.arg1, msg.getData().getLongArray("sections"));
        }

        if (NavigationManager.this.secondaryListener != null) {
          NavigationManager.this.secondaryListener.onRouteBlocks("", msg.arg1, msg.getData()
              .getLongArray("sections"));
        }
      }
        break;
      case 1005: {
        if (NavigationManager.this.primaryListener != null) {
          NavigationManager.this.primaryListener.onTipMessage("", (String) msg.obj);
        }

        if (NavigationManager.this.secondaryListener != null) {
          NavigationManager.this.secondaryListener.onTipMessage("", (String) msg.obj);
        }
      }
        break;
      case 1006: {
        if (NavigationManager.this.primaryListener != null) {
          NavigationManager.this.primaryListener.onSignCount("", msg.arg1);
        }

        if (NavigationManager.this.secondaryListener != null) {
          NavigationManager.this.secondaryListener.onSignCount("", msg.arg1);
        }
      }
        break;
      case 1007: {
        if (NavigationManager.this.primaryListener != null) {
          NavigationManager.this.primaryListener.onSignIndex("", msg.arg1);
        }

        if (NavigationManager.this.secondaryListener != null) {
          NavigationManager.this.secondaryListener.onSignIndex("", msg.arg1);
        }
      }
        break;
      case 1008: {
        if (NavigationManager.this.primaryListener != null) {
          NavigationManager.this.primaryListener.onRerouteStart();
        }

        if (NavigationManager.this.secondaryListener != null) {
          NavigationManager.this.secondaryListener.onRerouteStart();
        }
      }
        break;
      case 1009: {
        if (NavigationManager.this.primaryListener != null) {
          NavigationManager.this.primaryListener.onRerouteEnd();
        }

        if (NavigationManager.this.secondaryListener != null) {
          NavigationManager.this.secondaryListener.onRerouteEnd();
        }
      }
        break;
      case 1010: {
        Drawable modleIcon = (Drawable) msg.obj;
        if (NavigationManager.this.primaryListener != null) {
          NavigationManager.this.primaryListener.onSignImage("", modleIcon);
        }

        if (NavigationManager.this.secondaryListener != null) {
          NavigationManager.this.secondaryListener.onSignImage("", modleIcon);
        }
      }
        break;
      case 1011: {
        if (NavigationManager.this.primaryListener != null) {
          NavigationManager.this.primaryListener.onHideCrossingEnlargement();
        }

        if (NavigationManager.this.secondaryListener != null) {
          NavigationManager.this.secondaryListener.onHideCrossingEnlargement();
        }
      }
        break;
      case 1012: {
        LaneMarkerInfo markerInfo = (LaneMarkerInfo) msg.obj;
        if (NavigationManager.this.primaryListener != null) {
          NavigationManager.this.primaryListener.onMarkerAdded("", markerInfo);
        }

        if (NavigationManager.this.secondaryListener != null) {
          NavigationManager.this.secondaryListener.onMarkerAdded("", markerInfo);
        }
      }
        break;
      case 1013: {
        if (NavigationManager.this.primaryListener != null) {
          NavigationManager.this.primaryListener.onZoomOut();
        }

        if (NavigationManager.this.secondaryListener != null) {
          NavigationManager.this.secondaryListener.onZoomOut();
        }
      }
        break;
      case 1014: {
        // A null obj reaches both listeners as a null list rather than an empty one.
        ArrayList pTrafficLights = null;
        if (msg.obj != null) {
          pTrafficLights = (ArrayList) msg.obj;
        }

        if (NavigationManager.this.primaryListener != null) {
          NavigationManager.this.primaryListener.onGuideList("", pTrafficLights);
        }

        if (NavigationManager.this.secondaryListener != null) {
          NavigationManager.this.secondaryListener.onGuideList("", pTrafficLights);
        }
      }
        break;
      case 1015: {
        TrafficSegment pTrafficSegment = null;
        if (msg.obj != null) {
          pTrafficSegment = (TrafficSegment) msg.obj;
        }

        if (NavigationManager.this.primaryListener != null) {
          // For each listener, the segment is added before onTrafficJam fires, so the jam handler
          // can already see the new item.
          NavigationManager.this.primaryListener.addGuideItem(pTrafficSegment);
          NavigationManager.this.primaryListener.onTrafficJam();
        }

        if (NavigationManager.this.secondaryListener != null) {
          NavigationManager.this.secondaryListener.addGuideItem(pTrafficSegment);
          NavigationManager.this.secondaryListener.onTrafficJam();
        }
      }
        break;
      case 1029: {
        NaviUpdate update = (NaviUpdate) msg.obj;
        if (NavigationManager.this.primaryListener != null) {
          NavigationManager.this.primaryListener.onTargetChanged(update);
        }
        if (NavigationManager.this.secondaryListener != null) {
          NavigationManager.this.secondaryListener.onTargetChanged(update);
        }
        break;
      }
      case 1030: {
        if (NavigationManager.this.primaryListener != null) {
          NavigationManager.this.primaryListener.onCameraShow();
        }
        if (NavigationManager.this.secondaryListener != null) {
          NavigationManager.this.secondaryListener.onCameraShow();
        }
        break;
      }
      case 1033: {
        String entrance = (String) msg.obj;
        if (NavigationManager.this.primaryListener != null) {
          NavigationManager.this.primaryListener.setTipText(entrance);
        }
        if (NavigationManager.this.secondaryListener != null) {
          NavigationManager.this.secondaryListener.setTipText(entrance);
        }
        break;
      }
      case 1035: {
        // The route id comes from the event itself, so obj must be non-null here or the
        // dereference throws.
        NavArrivedEventBackInfo dest = (NavArrivedEventBackInfo) msg.obj;
        if (NavigationManager.this.primaryListener != null) {
          NavigationManager.this.primaryListener.onArrivedWithId(dest.getRouteId(), dest);
        }
        if (NavigationManager.this.secondaryListener != null) {
          NavigationManager.this.secondaryListener.onArrivedWithId(dest.getRouteId(), dest);
        }
        break;
      }
      case 1036: {
        if (NavigationManager.this.primaryListener != null) {
          NavigationManager.this.primaryListener.onNavStop();
        }
        if (NavigationManager.this.secondaryListener != null) {
          NavigationManager.this.secondaryListener.onNavStop();
        }
        break;
      }
      case 1018: {
        Drawable modleIcon = (Drawable) msg.obj;
        if (NavigationManager.this.primaryListener != null) {
          NavigationManager.this.primaryListener.setSignDrawable("", modleIcon);
        }

        if (NavigationManager.this.secondaryListener != null) {
          NavigationManager.this.secondaryListener.setSignDrawable("", modleIcon);
        }
      }
        break;
      case 1019:
        if (NavigationManager.this.primaryListener != null) {
          NavigationManager.this.primaryListener.onLaneHide();
        }

        if (NavigationManager.this.secondaryListener != null) {
          NavigationManager.this.secondaryListener.onLaneHide();
        }
        break;
      case 1020: {
        NavArrivedEventBackInfo pEvent = (NavArrivedEventBackInfo) msg.obj;
        if (NavigationManager.this.primaryListener != null) {
          NavigationManager.this.primaryListener.onArrived(pEvent);
        }

        if (NavigationManager.this.secondaryListener != null) {
          NavigationManager.this.secondaryListener.onArrived(pEvent);
        }
      }
        break;
      case 1021: {
        // Only an arg1 of exactly 1 means true; 0, 2 or any other value gives false.
        boolean isNavi = msg.arg1 == 1 ? true : false;
        if (NavigationManager.this.primaryListener != null) {
          NavigationManager.this.primaryListener.setVoiceEnabledFlag(isNavi);
        }

        if (NavigationManager.this.secondaryListener != null) {
          NavigationManager.this.secondaryListener.setVoiceEnabledFlag(isNavi);
        }
      }
        break;
      case 1022: {
        boolean isNavi = msg.arg1 == 1 ? true : false;
        if (NavigationManager.this.primaryListener != null) {
          NavigationManager.this.primaryListener.setZoomEnabled(isNavi);
        }

        if (NavigationManager.this.secondaryListener != null) {
          NavigationManager.this.secondaryListener.setZoomEnabled(isNavi);
        }
      }
        break;
      case 1024: {
        MapLayerConfig pMapLayerConfig = (MapLayerConfig) msg.obj;
        if (NavigationManager.this.primaryListener != null) {
          NavigationManager.this.primaryListener.getCameraType(pMapLayerConfig);
        }

        if (NavigationManager.this.secondaryListener != null) {
          NavigationManager.this.secondaryListener.getCameraType(pMapLayerConfig);
        }
      }
      break;
      case 1025: {
        RoutePointMatcher.MatchResult mr = (RoutePointMatcher.MatchResult) msg.obj;
        // A null result is ignored; otherwise nothing happens unless the result's route id still
        // equals the current route's id, because the route can change between posting in calcRoute
        // and handling here.
        if (null != mr) {
          MapMatchRoute currentRoute = NavigationManager.this.naviRouteCurrent;
          if (null != currentRoute && null != currentRoute.getRouteId() && currentRoute.getRouteId().equals(mr.routeId)) {
            if (null != mr.matchedPoints) {
              // rerouteMode must be set before the replay so that the replayed match already
              // carries normalized indices.
              NavigationManager.this.rerouteMode = true;
              NavigationManager.this.routeCallback.replayPendingUpdate();
            }
            // toLatLngList returns null for a null or empty list, so listeners may receive null
            // coordinates together with the point indexes.
            ArrayList<LatLng> latlngs = NavigationManager.this.toLatLngList(mr.matchedPoints);
            if (NavigationManager.this.primaryListener != null) {
              NavigationManager.this.primaryListener.setRouteShape(mr.matchedPointIndexes, latlngs);
            }

            if (NavigationManager.this.secondaryListener != null) {
              NavigationManager.this.secondaryListener.setRouteShape(mr.matchedPointIndexes, latlngs);
            }
          }
        }
      }
        break;
      case 1026: {
        // Unchecked cast: whatever list the sender posts becomes the new segmentList, replacing
        // the old one.
        NavigationManager.this.segmentList = (ArrayList<RouteTrafficItem>) msg.obj;

      }
        break;
      case 2001: {
        if (NavigationManager.this.primaryListener != null) {
          // The Boolean in obj is unboxed for each listener, so a null obj would throw.
          NavigationManager.this.primaryListener.setLaneVisible((Boolean) msg.obj);
        }

        if (NavigationManager.this.secondaryListener != null) {
          NavigationManager.this.secondaryListener.setLaneVisible((Boolean) msg.obj);
        }
      }
      break;
      // Position update posted by RouteCallback.onMatched, which only posts it with a non-null
      // routeData; the primary listener is not told here.
      case 1001: {
        RouteEvent trackData = (RouteEvent) msg.obj;
        NavigationManager.this.matchedIndex = trackData.routeData.matchedIndex;
        RouteData routeData = trackData.routeData;

        // Only a valid attach with a location updates matchedPosition; any other match clears it.
        if (routeData.validAttach && routeData.attachedLocation != null) {
          NavigationManager.this.matchedPosition = routeData.attachedLocation;
        } else {
          NavigationManager.this.matchedPosition = null;
        }

        if (NavigationManager.this.positionListener != null) {
          // attachResult is null when the engine gave no action state, and offRoute is the
          // engine's flag; replays always send false.
          NavigationManager.this.positionListener.onStart(trackData.routeData, trackData.attachResult, trackData.offRoute);
        }

        if (NavigationManager.this.secondaryListener != null) {
          NavigationManager.this.secondaryListener.onPlanEvent("", trackData.routeData, trackData.attachResult);
        }

      }
        break;
      case 4001: {
        // Posted only by replayPendingUpdate with the last valid match, and only the position
        // listener hears it.
        RouteData trackedLocator = (RouteData) msg.obj;
        if (NavigationManager.this.positionListener != null) {
          NavigationManager.this.positionListener.onEnd(trackedLocator);
        }
      }
        break;
      case 1002: {
        if (NavigationManager.this.primaryListener != null) {
          NavigationManager.this.primaryListener.onNavStart();
        }

        if (NavigationManager.this.secondaryListener != null) {
          NavigationManager.this.secondaryListener.onNavStart();
        }
      }
        break;
      case 1003: {
        boolean isStarted = (msg.arg1 == 1);
        if (NavigationManager.this.primaryListener != null) {
          NavigationManager.this.primaryListener.setBroadcastEnabled(isStarted);
        }

        if (NavigationManager.this.secondaryListener != null) {
          NavigationManager.this.secondaryListener.setBroadcastEnabled(isStarted);
        }
      }
        break;
      default:
        break;
      }
    }
  };

  private int spareInt1 = 0;
  private int spareInt2 = 0;
  private int spareInt3 = 0;
  private boolean spareFlag = false;

  private final RouteCallback routeCallback = new RouteCallback();

  private LatestLocationListener mapListener = null;
  private Handler handlerUi = null;

  /**
   * With a null context init returns at once, so appContext and handlerUi stay null and
   * routeCallback is never registered with the engine.
   */
  public NavigationManager(Context context) {

    init(context);
  }

  private void init(Context context) {
    if (context == null) {
      return;
    }
    appContext = context.getApplicationContext();
    // Main-looper handler built from the application context; eventHandler is separate and tied to
    // the constructing thread.
    handlerUi = new Handler(context.getApplicationContext().getMainLooper());

    naviEngine.setListener(routeCallback);
    BitmapDensityUtil.initDensity(context);

    NetUtil.initNet(context.getApplicationContext(), MapUtil.getUserAgent());
    // These NavKeyLogger fields are static, so each new manager overwrites the values set by any
    // earlier one.
    NavKeyLogger.lastLocationTime = 0L;
    NavKeyLogger.imei = NaviUtil.getImei(context);

    NavKeyLogger.networkName = NavKeyLogger.getNetworkName(context);
    NavKeyLogger.carrierName = NavKeyLogger.getCarrierName(context);
  }

  public void setSessionId(String sessionId) {
    NavKeyLogger.naviSource = sessionId;
  }

  /**
   * Only logs and sets the static NaviUtil.isSimulating flag; no route state of this manager
   * changes.
   */
  public void arriveDestination() {
    NavLog.log("keepnv", "set boArrivedDestination=true");
    NaviUtil.isSimulating = true;
  }

  /**
   * Resets the same matching state as setRoute but nulls both routes and leaves the timestamps
   * alone.
   */
  public void clearRoute() {
    NavLog.log("keepnv", "clearRoute");
    NavLog.log("keepnv", "clearRoute naviRouteOrinal=null");
    naviRouteOriginal = null;
    naviRouteCurrent = null;
    if (segmentList != null) {
      segmentList.clear();
    }
    matchedIndex = 0;
    matchedPosition = null;
    routeIndex = 0;
    rerouteMode = false;
  }

  /**
   * Parses the current route id as a number, so "12345" gives 12345. A non-numeric or null id is
   * caught and also gives 0, so 0 means either no route or an unparsable id.
   */
  public long getCurrentRouteId() {
    if (null == naviRouteCurrent) {
      NavUtils.navKeyLog("getCurrentRouteId null");
      return 0;
    }
    long currentRouteID = 0;
    try {
      currentRouteID = Long.valueOf(naviRouteCurrent.getRouteId());
    } catch (Exception e) {
      NavUtils.navKeyLog("getCurrentRouteId exception routeId:" + naviRouteCurrent.getRouteId());
      return 0;
    }
    return currentRouteID;
  }

  /**
   * A null list is ignored. The list is copied before matching so later changes by the caller do
   * not reach calcRoute.
   */
  public void setWaypoints(List<RouteStep> points) {
    if (points == null) {
      return;
    }
    ArrayList<RouteStep> tmpPoints = new ArrayList<RouteStep>();
    tmpPoints.addAll(points);
    byte[] tmpData = null;
    calcRoute(tmpPoints, tmpData);
  }

  /**
   * Only records start times for an existing route; unlike startNavi, it does not hand the route
   * to the engine.
   */
  public void startSimulate() {
    NavUtils.navKeyLog("simulateNavi");
    if (naviRouteCurrent == null) {
      return;
    }
    startTimeMillis = uptimeMillis();
    lastUpdateMillis = uptimeMillis();
  }

  /**
   * setRoute must run first. Without a current route, nothing is started and a start failure is
   * reported instead.
   */
  public void startNavi() {
    NavUtils.navKeyLog("startNavi");
    if (naviRouteCurrent != null) {
      this.naviEngine.setRoute(naviRouteCurrent);
      startTimeMillis = uptimeMillis();
      lastUpdateMillis = uptimeMillis();
    } else {
      NaviTrackEvents.reportNavStartFail("NavigationEasyManager:this.naviRouteCurrent == null");
    }

  }

  public void recordNavStart() {
    NavKeyLogger.lastLocationTime = System.currentTimeMillis();
  }

  public ArrayList<RouteStep> getWaypoints() {
    return waypoints;
  }

  public Context getContext() {
    return appContext;
  }

  public void stopNavi() {
    NavUtils.navKeyLog("stopNavi");
    naviEngine.stopNavi();
  }

  public void stopSimulateNavi() {
    NavUtils.navKeyLog("stopSimulateNavi");
  }

  public void setSecondaryListener(NaviEventListener naviListener) {
    this.secondaryListener = naviListener;
  }

  /**
   * With isOffRoute true, only naviRouteCurrent changes, so a reroute keeps the first route in
   * naviRouteOriginal. A null item is ignored after logging, leaving all state as it was. Every
   * accepted route resets the match index, position, reroute mode and timestamps.
   */
  public void setRoute(NaviRouteItem naviRoute, boolean isOffRoute) {
    NavLog.log("keepnv", "setRoute route:" + (naviRoute == null) + " isOffRoute:" + isOffRoute);
    NavLog.log("keepnv", "setRoute naviRouteOrinal:" + naviRoute);
    if (naviRoute == null) {
      return;
    }
    if (!isOffRoute) {
      this.naviRouteOriginal = naviRoute.route;
    }
    this.naviRouteCurrent = naviRoute.route;
    if (segmentList != null) {
      segmentList.clear();
    }
    matchedIndex = 0;
    matchedPosition = null;
    routeIndex = 0;
    rerouteMode = false;
    startTimeMillis = uptimeMillis();
    lastUpdateMillis = uptimeMillis();
  }

  /**
   * Returns null when options, its points or the point list is empty. A missing route id becomes
   * an empty string, and that id can never pass the route-id checks in RouteCallback.
   */
  public static NaviRouteItem buildRoute(RouteOptions options) {
    if (options == null || options.points == null || options.points.size() <= 0) {
      return null;
    }
    MapMatchRoute naviRoute = new MapMatchRoute(options.routeName, options.mode);

    for (LatLng point : options.points) {
      GeoPoint p = NavUtils.getGeoPointFromLatLng(point);
      naviRoute.geoPoints.add(p);
    }
    naviRoute.setRouteId(options.routeId == null ? "" : options.routeId);
    naviRoute.type = 1;
    naviRoute.totalLength = options.totalLength;

    // Both via lists must be non-empty, and only their last entries are kept. With three via
    // points and three headings, the end point list ends up holding just the third of each.
    if (options.viaPoints != null && options.viaHeadings != null && options.viaPoints.size() > 0
        && options.viaHeadings.size() > 0) {
      naviRoute.endPoints.clear();
      naviRoute.viaHeadings.clear();
      naviRoute.endPoints.add(options.viaPoints.get(options.viaPoints.size() - 1));
      naviRoute.viaHeadings.add(options.viaHeadings.get(options.viaHeadings.size() - 1));
    }

    naviRoute.timeCost = options.timeCost;
    naviRoute.tollCost = options.tollCost;

    naviRoute.avoidFlags = options.avoidFlags;
    naviRoute.priority = options.priority;
    naviRoute.trafficWeight = options.trafficWeight;

    List<RouteSegmentOption> segmentStatuses = options.segments;
    // Two segments produce six integers in segmentStatusCodes and two RouteStep entries whose
    // startPoint is each segment's location.
    if (segmentStatuses != null && segmentStatuses.size() > 0) {
      // Each segment contributes its status, start index and end index in turn.
      ArrayList<Integer> segmentStatusCodes = new ArrayList<Integer>();
      ArrayList<RouteStep> segmentInfos = new ArrayList<RouteStep>();
      for (int i = 0; i < segmentStatuses.size(); i++) {
        RouteSegmentOption s = segmentStatuses.get(i);
        segmentStatusCodes.add(s.status);
        segmentStatusCodes.add(s.startIndex);
        segmentStatusCodes.add(s.endIndex);
        GeoPoint point = MapUtil.getGeoPointFromLatLng(s.location);
        RouteStep info = new RouteStep();
        info.startPoint = point;
        segmentInfos.add(info);
      }
      naviRoute.segmentStatusCodes = segmentStatusCodes;
      naviRoute.segmentInfos = segmentInfos;
    }

    RoadSectionHint routeMeta = new RoadSectionHint();
    // The end number is the last point index; a five-point route gives 4.
    routeMeta.setEndNum(options.points.size() - 1);
    TrafficInfo segmentData = new TrafficInfo();
    segmentData.versionCode = 60;
    routeMeta.setTrafficInfo(segmentData);

    return new NaviRouteItem(naviRoute);
  }

  /**
   * Does nothing unless a voice player and a config are present. Type 1 also carries the bundled
   * start sound path, and every other type sends a null file path. Event id, type and priority are
   * copied unchanged.
   */
  public void playVoice(MapLayerConfig c) {
    if (voicePlayer != null && c != null) {
      String result = c.text;
      if (!this.replacePlaceholder) {
        result = c.text.replace(placeholder, "\uFF0C");
      }
      String voiceFile = null;
      if (c.type == 1) {
        voiceFile = "navi/nav_start.wav";
      }
      VoiceMessage msg = new VoiceMessage();
      msg.eventId = c.eventId;
      msg.text = result;
      msg.filePath = voiceFile;
      msg.voiceType = c.type;
      msg.priority = c.priority;
      voicePlayer.speak(msg);
      StatReporter.logSuccess("SDK\u8BED\u97F3\u64AD\u62A5\u56DE\u8C03", msg.text);
    }
  }

  void setPrimaryListener(NaviEventListener naviListener) {
    this.primaryListener = naviListener;
  }

  void setPositionListener(RouteListener routeListener) {
    this.positionListener = routeListener;
  }

  /**
   * A null player is stored without calling apply, which turns off speech in playVoice.
   */
  public void setVoicePlayer(NaviSetting voicePlayer) {
    this.voicePlayer = voicePlayer;
    if (this.voicePlayer != null) {
      this.voicePlayer.apply();
    }
  }

  /**
   * The callback goes into a static field, so it is shared by every manager in the process.
   */
  public void setNavCallback(NaviObserver callback) {
    NavSdkBase.orderInfo = callback;
  }

  /**
   * Needs a current route with an id; otherwise the waypoints are neither stored nor matched. The
   * match result is not applied here: it is posted as message 1025, and the handler checks the
   * route id again before showing the shape and turning on reroute mode.
   */
  private void calcRoute(ArrayList<RouteStep> wayPoints, byte[] data) {
    if (null != naviRouteCurrent && null != naviRouteCurrent.getRouteId()) {
      this.waypoints = (ArrayList<RouteStep>) wayPoints.clone();
      if (indexMapper == null) {
        indexMapper = new RoutePointMatcher();
      }
      RoutePointMatcher.MatchResult mr = indexMapper.matchRoute(naviRouteCurrent, wayPoints);
      // Results without point indexes are dropped, so no shape update or reroute mode follows.
      if (null != mr && mr.matchedPointIndexes != null) {
        MapMatchRoute naviRouteCurrent2 = naviRouteCurrent;
        if (null != naviRouteCurrent2 && null != naviRouteCurrent2.getRouteId()) {
          Message uiMsg = eventHandler.obtainMessage();
          uiMsg.obj = mr;
          uiMsg.what = 1025;
          eventHandler.sendMessage(uiMsg);
        }
      }
    }
  }

  /**
   * Copies coordinates, accuracy, altitude, bearing and speed into the engine's location type; the
   * engine does the matching and answers through routeCallback.
   */
  public void feedLocation(NaviLocation navievent, int resultType, String msg) {
    LocationData location = new LocationData();
    location.longitude = navievent.getLongitude();
    location.latitude = navievent.getLatitude();
    location.accuracy = navievent.accuracy;
    location.altitude = navievent.altitude;
    location.bearing = navievent.bearing;
    location.speed = navievent.getSpeed();
    naviEngine.onLocation(location);
  }

  /**
   * Feeds a point that the caller has already matched to the route, skipping the engine's own
   * matching. The raw point doubles as the attached point, accuracy is fixed at 0 and the
   * timestamp is the wall-clock time of the call.
   */
  public void feedGps(LatLng coord, int pointIndex, int offsetOnSegment, float speed) {
    MapMatchResult intent = new MapMatchResult();
    // Degrees become integer microdegrees by truncation, latitude first: 39.9087654 becomes
    // 39908765.
    GeoPoint gp = new GeoPoint((int) (coord.latitude * 1E6), (int) (coord.longitude * 1E6));
    intent.location = gp;
    intent.gpsSpeed = speed;
    intent.valid = true;
    intent.attachedPoint = gp;
    intent.gpsAccuracy = 0.0f;
    intent.prePointIndex = pointIndex;
    intent.direction = speed;
    intent.timeStamp = System.currentTimeMillis();
    intent.offsetOnSegment = offsetOnSegment;
    naviEngine.onMatchResult(intent);
  }

  /**
   * Null entries and failed conversions are skipped, so [p, null, q] gives two coordinates; a null
   * or empty input gives null, not an empty list.
   */
  private ArrayList<LatLng> toLatLngList(ArrayList<GeoPoint> points) {
    if (points == null)
      return null;

    int size = points.size();
    if (size <= 0) {
      return null;
    }

    ArrayList<LatLng> latLngList = new ArrayList<LatLng>();
    for (int i = 0; i < size; i++) {
      GeoPoint p = points.get(i);
      if (p != null) {
        LatLng point = NaviUtil.getLatLngFromGeoPoint(p);
        if (point != null) {
          latLngList.add(point);
        }
      }
    }
    return latLngList;
  }

  /**
   * Delegates to the static helper, so the result is whatever integer MatchUtils.distanceBetween
   * returns for the two coordinates.
   */
  public int calcDistance(LatLng lat1, LatLng latLng2) {
    return MatchUtils.distanceBetween(lat1, latLng2);
  }

  public String getVersion() {
    return "0.0.5";
  }

  public void onStatusUpdate(String provider, int status, String desc) {
  }

  /**
   * Registered with the engine in init. It caches the last match, its action state and the last
   * valid match so replayPendingUpdate can send them again once reroute mode changes how indices
   * are reported.
   */
  class RouteCallback implements MatchResultListener {
    private String routeId;
    private RouteActionInfo lastMatchState;
    private MapMatchResult lastLocation;
    private MapMatchResult lastValidLocation;

    private RouteCallback() {

    }

    @Override
    public void onMatched(String routeId, MapMatchResult location, RouteActionInfo state, boolean isOffRoute) {
      // A result for an empty or stale route id also forgets the last valid location, but keeps
      // lastLocation and lastMatchState.
      if (NaviStringUtil.isEmpty(routeId) || null == naviRouteCurrent || !routeId.equals(naviRouteCurrent.getRouteId())) {
        lastValidLocation = null;
        return;
      }
      this.routeId = routeId;
      this.lastLocation = location;
      this.lastMatchState = state;
      // lastValidLocation moves only on valid matches, so after invalid fixes it still holds the
      // most recent good one.
      if (null != location && location.valid) {
        this.lastValidLocation = location;
      }

      RouteEvent event = new RouteEvent();

      if (null != location) {
        RouteData data = new RouteData();
        data.attachedLocation = NaviUtil.getLatLngFromGeoPoint(location.attachedPoint);
        data.bearing = location.direction;
        data.validAttach = location.valid;
        data.srcLocation = NaviUtil.getLatLngFromGeoPoint(location.location);
        data.matchedIndex = location.prePointIndex;
        data.gpsAccuracy = location.gpsAccuracy;
        // The offset along the segment is truncated to an int.
        data.shapeOffset = (int) location.offsetOnSegment;
        // rawIndex keeps the engine's own index even when matchedIndex is normalized below.
        data.rawIndex = data.matchedIndex;
        if (rerouteMode && indexMapper != null) {
          data.matchedIndex = indexMapper.normalizeIndex(data.matchedIndex);
        }

        event.routeData = data;
      }

      if (null != state) {
        RouteAttachResult attachData = new RouteAttachResult();
        attachData.actionLength = state.actionLength;
        attachData.segmentCount = state.segmentCount;
        attachData.pointIndex = state.pointIndex;
        attachData.routeIndex = state.routeIndex;
        attachData.type = state.type;
        if (rerouteMode && indexMapper != null) {
          attachData.pointIndex = indexMapper.normalizeIndex(attachData.pointIndex);
        }
        event.attachResult = attachData;
      }
      event.offRoute = isOffRoute;

      // Only results with location data are posted; an action state without a location reaches no
      // listener.
      if (null != event.routeData && !NaviStringUtil.isEmpty(this.routeId) && null != naviRouteCurrent
          && this.routeId.equals(naviRouteCurrent.getRouteId())) {
        Message uiMsg = eventHandler.obtainMessage();
        uiMsg.obj = event;
        uiMsg.what = 1001;
        eventHandler.sendMessage(uiMsg);
      }
    }

    /**
     * Called by the handler for message 1025 right after rerouteMode is set. It first re-runs the
     * last match through onMatched, which posts 1001 with normalized indices and offRoute false.
     * When that match is missing or invalid, it also posts the last valid match as 4001.
     */
    public void replayPendingUpdate() {
      if (NaviStringUtil.isEmpty(this.routeId) || null == naviRouteCurrent
          || !this.routeId.equals(naviRouteCurrent.getRouteId())) {
        return;
      }

      if (null != lastLocation && null != lastMatchState) {
        this.onMatched(this.routeId, lastLocation, lastMatchState, false);
      }

      if (null == lastLocation || !lastLocation.valid) {
        if (null != lastValidLocation) {
          // Unlike onMatched, no shapeOffset is set on this replayed data.
          RouteData data = new RouteData();
          data.attachedLocation = NaviUtil.getLatLngFromGeoPoint(lastValidLocation.attachedPoint);
          data.bearing = lastValidLocation.direction;
          data.validAttach = lastValidLocation.valid;
          data.srcLocation = NaviUtil.getLatLngFromGeoPoint(lastValidLocation.location);
          data.matchedIndex = lastValidLocation.prePointIndex;
          data.gpsAccuracy = lastValidLocation.gpsAccuracy;
          data.rawIndex = data.matchedIndex;
          if (rerouteMode && indexMapper != null) {
            data.matchedIndex = indexMapper.normalizeIndex(data.matchedIndex);
          }
          // routeId here is the cached field, rechecked because naviRouteCurrent may have changed
          // during the replay above.
          if (!NaviStringUtil.isEmpty(routeId) && null != naviRouteCurrent && routeId.equals(naviRouteCurrent.getRouteId())) {
            Message uiMsg = eventHandler.obtainMessage();
            uiMsg.obj = data;
            uiMsg.what = 4001;
            eventHandler.sendMessage(uiMsg);
          }
        }
      }
    }

  }

}
