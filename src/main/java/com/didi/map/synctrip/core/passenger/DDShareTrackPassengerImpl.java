/*
 * Adapts the ISyncTripPassenger API to a DidiSCTXRoutePassenger created in the constructor, which
 * does the route-sharing work while this class mostly forwards calls to it. Methods check
 * mPassenger before forwarding, and getters return fixed fallbacks such as null, 0, -1, false or
 * "" when it is absent. Callback setters wrap the caller's callbacks in the inner passenger's
 * callback types and drop events when the caller passed null. The order-property overloads pass
 * through to setOrderProperty, setOrderPropertyEX or setOrderPropertyEX2, and destroy tears down
 * the inner passenger before clearing carMarker and mMarkerMap.
 */
package com.didi.map.synctrip.core.passenger;

import android.content.Context;

import com.didi.map.outer.map.MapView;
import com.didi.map.outer.model.LatLng;
import com.didi.map.synctrip.core.common.ISyncTripPassenger;
import com.didi.map.synctrip.core.common.callback.SctxPsgCarLocationCallback;
import com.didi.map.synctrip.core.common.callback.SctxPsgPassPointInfoCallback;
import com.didi.map.synctrip.core.common.callback.SctxPsgRouteChangeCallback;
import com.didi.map.synctrip.core.common.callback.SctxPsgRoutePersonalCallback;
import com.didi.map.synctrip.core.common.entity.PsgBusinessMsgType;
import com.didi.map.synctrip.core.common.entity.PsgOrderProperty;
import com.didi.map.synctrip.core.common.entity.PsgPassPointInfo;
import com.didi.map.synctrip.core.common.entity.PsgSyncTripType;
import com.didi.map.synctrip.core.passenger.inner.DidiRoutePersonalCallback;
import com.didi.map.synctrip.core.passenger.inner.DidiSCTXRoutePassenger;
import com.fenrano.api.CarMarker;
import com.fenrano.api.CarMarkerIcon;
import com.fenrano.api.BoundedMapElement;
import com.fenrano.api.PointMarker;
import com.fenrano.api.NaviMarkerConfig;
import com.fenrano.api.maps.Converter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DDShareTrackPassengerImpl extends ISyncTripPassenger {
    /**
     * Taken from mapView.getMap() only when a view is given; destroy uses it solely as a non-null
     * gate before removing carMarker.
     */
    private CarMarker mMap;
    private DidiSCTXRoutePassenger mPassenger;
    private com.fenrano.api.maps.model.Marker carMarker;
    private HashMap<PointMarker, com.fenrano.api.maps.model.Marker> mMarkerMap;
    private MapView mMapView;

    /**
     * With a null mapView, both mMapView and mMap stay null and the inner passenger is built with
     * a null view.
     */
    public DDShareTrackPassengerImpl(Context ctx, MapView mapView, String clientVersion) {
        if(mapView != null) {
            mMapView = mapView;
            mMap = mapView.getMap();
        }

        mPassenger = new DidiSCTXRoutePassenger(ctx, mMapView, clientVersion);
    }

    /**
     * mPassenger is destroyed but not set to null, so methods called afterwards still forward to
     * the destroyed instance.
     */
    public void destroy() {
        if(mPassenger != null) {
            mPassenger.destroy();
        }

        // Without a map from the constructor, carMarker is left in place rather than removed.
        if(mMap != null && carMarker != null) {
            carMarker.remove();
            carMarker = null;
        }

        if(mMarkerMap != null) {
            mMarkerMap.clear();
            mMarkerMap = null;
        }
    }

    public void setOrderRouteResponse(byte[] data) {
        if(mPassenger != null) {
            mPassenger.setOrderRouteResponse(data);
        }

    }

    public void setOrderProperty(String oid, int bizType, int orderStage, LatLng startPos, LatLng getonPos, LatLng dstPos, String token, long utc) {
        if(mPassenger != null) {
            mPassenger.setOrderProperty(oid, bizType, orderStage, startPos, getonPos, dstPos, token, utc);
        }

    }

    /**
     * Same as the overload taking a PsgSyncTripType, with that type passed as null.
     */
    @Override
    public void setOrderProperty(final String oid, int bizType, int orderStage, LatLng startPoint, LatLng getonPoint, LatLng endPoint, String localToken, long carpoolId, String troubleId, String trackId) {
        if (mPassenger != null) {
            mPassenger.setOrderPropertyEX(oid, bizType, orderStage, startPoint, getonPoint, endPoint, localToken, carpoolId, troubleId, trackId, null);
        }
    }

    @Override
    public void setOrderProperty(final String oid, int bizType, int orderStage, LatLng startPoint, LatLng getonPoint, LatLng endPoint, String localToken, long carpoolId, String troubleId, String trackId, PsgSyncTripType psgSyncTripType) {
        if (mPassenger != null) {
            mPassenger.setOrderPropertyEX(oid, bizType, orderStage, startPoint,getonPoint, endPoint, localToken, carpoolId,troubleId, trackId,psgSyncTripType);
        }
    }

    @Override
    public byte[] getOrderRouteRequest() {
        return mPassenger != null?mPassenger.getOrderRouteRequest():null;
    }

    /**
     * -1 signals that no inner passenger exists.
     */
    public int getOrderRouteParseRet() {
        return mPassenger != null?mPassenger.getOrderRouteParseRet():-1;
    }

    public void show() {
        if(mPassenger != null) {
            mPassenger.show();
        }

    }

    public void hide() {
        if(mPassenger != null) {
            mPassenger.hide();
        }

    }

    public void setCarMarkerBitmap(CarMarkerIcon icons) {
        if(mPassenger != null) {
            mPassenger.setCarMarkerBitmap(icons);
        }

    }

    /**
     * The inner callback is registered even when callback is null; each event then checks callback
     * before delivering.
     */
    public void setRoutePassPointInfoCallback(final SctxPsgPassPointInfoCallback callback) {
        if(mPassenger != null) {
            mPassenger.setPassPointInfoCallback(new DidiSCTXRoutePassenger.DidiSctxRoutePassPointInfoCallback() {
                public void onPassPointInfoUpdate(List<PsgPassPointInfo> pointInfoList) {
                    // Each update is copied into a new ArrayList, so the caller's callback gets
                    // its own list; a null list from the inner passenger means the callback is not
                    // called at all.
                    ArrayList<PsgPassPointInfo> ideInfoList = new ArrayList<PsgPassPointInfo>();
                    if (pointInfoList != null) {
                        ideInfoList.addAll(pointInfoList);
                        if (callback != null)
                            callback.onPassPointInfoUpdate(ideInfoList);
                    }

                }
            });
        }

    }

    /**
     * All four arguments are passed unchanged; events are dropped when callback is null.
     */
    public void setRouteChangeCallback(final SctxPsgRouteChangeCallback callback) {
        if(mPassenger != null) {
            mPassenger.setRouteChangeCallback(new DidiSCTXRoutePassenger.DidiSctxRouteChangeCallback() {
                public void onRouteComing(LatLng startPos, LatLng endPos,LatLng myPosition, PsgPassPointInfo lastDriverPassPointInfo) {
                    if(callback != null) {
                        callback.onRouteComing(startPos, endPos ,myPosition, lastDriverPassPointInfo);
                    }

                }
            });
        }

    }

    /**
     * requestStage and info pass through unchanged; events are dropped when callback is null.
     */
    public void setRoutePersonalCallback(final SctxPsgRoutePersonalCallback callback) {
        if(mPassenger != null) {
            mPassenger.setRoutePersonalCallback(new DidiRoutePersonalCallback() {
                public void onRoutePersonalResult(int requestStage, String info) {
                    if(callback != null) {
                        callback.onRoutePersonalResult(requestStage, info);
                    }
                }
            });
        }

    }

    public void setClientVersion(String version) {
        if(mPassenger != null) {
            mPassenger.setClientVersion(version);
        }

    }

    public void setDebug(boolean debug) {
        if(mPassenger != null) {
            mPassenger.setDebug(debug);
        }

    }

    /**
     * Maps onto the inner passenger's auto-zoom-to-left-route setting, which isAutoZoomToNaviRoute
     * reads back.
     */
    public void setAutoZoomToNaviRoute(boolean isAutoZoom) {
        if(mPassenger != null) {
            mPassenger.setAutoZoomToLeftRoute(isAutoZoom);
        }

    }

    public void setCarAnimateDuration(int duration) {
        if(mPassenger != null) {
            mPassenger.setCarAnimateDuration(duration);
        }

    }

    public boolean isAutoZoomToNaviRoute() {
        return mPassenger != null?mPassenger.isAutoZoomToLeftRoute():false;
    }

    public void setZoomPointsElements(List<LatLng> types, List<BoundedMapElement> mapElements) {
        if(mPassenger != null) {
            mPassenger.setZoomPointsElements(types, mapElements);
        }

    }

    /**
     * Has no body, so this notification does not reach the inner passenger.
     */
    public void onDriverArrived() {
    }

    public int getOrderStage() {
        // 0 is returned when no inner passenger exists.
        return mPassenger != null?mPassenger.getOrderStage():0;
    }

    /**
     * Margins are passed in the same left, bottom, right, top order the inner passenger receives
     * them.
     */
    public void setNavigationLineMargin(int left, int bottom, int right, int top) {
        if(mPassenger != null) {
            mPassenger.setNavigationLineMargin(left, bottom, right, top);
        }

    }

    public boolean isShown() {
        return mPassenger != null?mPassenger.isShown():false;
    }

    public long getCurrentRouteId() {
        return mPassenger != null?mPassenger.getCurrentRouteId():0L;
    }

    public void setPsgBizType(int bizType) {
        if(mPassenger != null) {
            mPassenger.setPsgBizType(bizType);
        }

    }

    public void setGlobal(boolean isGlobal) {
        if(mPassenger != null) {
            mPassenger.setGlobal(isGlobal);
        }

    }

    /**
     * Returns null without a map view even when the inner passenger has a marker; otherwise the
     * inner marker, which is looked up twice.
     */
    public PointMarker getCarMarker() {
        return mPassenger != null && mMapView != null && mPassenger.getCarMarker() != null?mPassenger.getCarMarker():null;
    }

    /**
     * Unlike the other callback setters, the callback is passed straight through without a
     * wrapper.
     */
    public void setCarLocationCallback(SctxPsgCarLocationCallback callback) {
        if(mPassenger != null) {
            mPassenger.setCarLocationCallback(callback);
        }

    }

    public void showRouteName(boolean isShow) {
        if(mPassenger != null) {
            mPassenger.showRouteName(isShow);
        }

    }

    public String getSubBubbleInfo() {
        // An empty string stands in when no inner passenger exists.
        return mPassenger != null?mPassenger.getSubBubbleInfo():"";
    }

    /**
     * The 0 fallback here and in getLeftEta cannot be told apart from a real zero distance or ETA.
     */
    public int getLeftDistance() {
        return mPassenger != null?mPassenger.getLeftDistance():0;
    }

    public int getLeftEta() {
        return mPassenger != null?mPassenger.getLeftEta():0;
    }

    public String getLeftEtaStr() {
        return mPassenger != null?mPassenger.getLeftEtaStr():"";
    }

    public void zoomToNaviRoute(List<LatLng> types, List<BoundedMapElement> mapElements) {
        if(mPassenger != null) {
            mPassenger.zoomToNaviRoute(types, mapElements);
        }

    }

    public void handleBusinessMsg(PsgBusinessMsgType bType) {
        if(this.mPassenger != null) {
            mPassenger.handleBusinessMsg(bType);
        }

    }

    public void onResume() {
        if(this.mPassenger != null) {
            mPassenger.onResume();
        }

    }

    public void onPause() {
        if(this.mPassenger != null) {
            mPassenger.onPause();
        }

    }

    public LatLng getCurrentDriverPosition() {
        return this.mPassenger != null?this.mPassenger.getCurrentDriverPosition():null;
    }

    /**
     * Unlike the no-argument getCarMarker, this overload returns nothing and only hands config to
     * the inner passenger.
     */
    public void getCarMarker(NaviMarkerConfig config) {
        if (mPassenger != null) {
            mPassenger.getCarMarker(config);
        }
    }

    /**
     * A null psgOrderProperty is ignored; the three positions are converted with
     * Converter.convertToDidiLatLng, and the whole object is also passed as the last argument.
     */
    @Override
    public void setOrderProperty(PsgOrderProperty psgOrderProperty) {
        if (mPassenger != null && psgOrderProperty != null) {
            mPassenger.setOrderPropertyEX2(
                    psgOrderProperty.getOrderId(),
                    psgOrderProperty.getBizType(),
                    psgOrderProperty.getOrderStage(),
                    Converter.convertToDidiLatLng(psgOrderProperty.getOrderStartPosition()),
                    Converter.convertToDidiLatLng(psgOrderProperty.getOrderGetonPostion()),
                    Converter.convertToDidiLatLng(psgOrderProperty.getOrderDestPosition()),
                    psgOrderProperty.getToken(),
                    psgOrderProperty.getDriverId(),
                    psgOrderProperty.getTravelId(),
                    psgOrderProperty.getLastOrderId(),
                    psgOrderProperty.getPsgSyncTripType(),
                    psgOrderProperty
            );
        }
    }
}
