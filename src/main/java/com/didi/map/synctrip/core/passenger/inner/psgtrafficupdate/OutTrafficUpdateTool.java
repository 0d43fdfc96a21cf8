/*
 * Polls a traffic-status service on a background loop and hands each result to the main thread.
 * Each tick of driverTrafficUpdateTask asks the injected ITrafficRequestInfoProvider for a route
 * id, ticket and phone number, encodes a TrafficStatusReq with Wire, posts it, decodes the
 * TrafficStatusRes, converts it into a TrafficEvent and sends that as a message to a main-looper
 * Handler. The handler passes the event to the ITrafficResponseGetter only if the provider's route
 * id still equals the one the request was built for. Set both the provider and the getter before
 * startLoop; without a provider every tick does nothing.
 */
package com.didi.map.synctrip.core.passenger.inner.psgtrafficupdate;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.didi.map.core.point.GeoPoint;
import com.didi.map.sdk.proto.passenger.DoublePoint;
import com.didi.map.sdk.proto.passenger.NaviStatus;
import com.didi.map.sdk.proto.passenger.NaviTraffic;
import com.didi.map.sdk.proto.passenger.NaviTrafficSegment;
import com.didi.map.sdk.proto.passenger.TrafficItem;
import com.didi.map.sdk.proto.passenger.TrafficStatusReq;
import com.didi.map.sdk.proto.passenger.TrafficStatusRes;
import com.didi.map.synctrip.core.common.utils.NetUtils;
import com.didi.map.synctrip.core.passenger.inner.DUrl;
import com.didi.map.synctrip.core.passenger.inner.util.Utils;
import com.fenrano.api.NaviStatusHolder;
import com.fenrano.api.PointConverter;
import com.fenrano.api.TrafficEvent;
import com.fenrano.api.TrafficEventItem;
import com.fenrano.api.TrafficSegmentInfo;
import com.squareup.wire.Wire;

import okio.ByteString;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于对外提供符合滴滴协议的实时路况请求返回等</br>
 * 具体使用步骤:</br>
 * 1.实现{@link com.didi.map.synctrip.core.passenger.inner.psgtrafficupdate.OutTrafficUpdateTool.ITrafficRequestInfoProvider}和
 * {@link com.didi.map.synctrip.core.passenger.inner.psgtrafficupdate.OutTrafficUpdateTool.ITrafficResponseGetter} 并通过相关接口将其注入本类中</br>
 * 2.调用{@link OutTrafficUpdateTool#startLoop()} 启动driver请求服务</br>
 */
public class OutTrafficUpdateTool {
    /**
     * Message code for a TrafficEvent sent from the polling thread to the main-thread handler;
     * stopLoop removes pending messages with this code.
     */
    private static final int MSG_TAG_PROVIDE_TRAFFIC = 101;

    /**
     * Created in the constructor around driverTrafficUpdateTask, which the controller runs on its
     * own background thread once per interval.
     */
    private TrafficUpdateController trafficUpdateController = null;

    /**
     * 主线程handler
     */
    private Handler handler = null;

    /**
     * Read on the polling thread in run and buildRequestBytes, and on the main thread in
     * handleMessage, so the provider must answer on both threads.
     */
    private ITrafficRequestInfoProvider trafficRequestInfoProvider = null;
    private ITrafficResponseGetter trafficResponseGetter = null;

    private Context mContext;

    /**
     * 请求路况，每1分钟请求一次
     */
    private Runnable driverTrafficUpdateTask = new Runnable() {

        @Override
        public void run() {
            // A tick without a provider or a route id sends nothing; the loop keeps running and
            // tries again on the next interval.
            if (trafficRequestInfoProvider == null) {
                return;
            }
            String routeId = null;
            routeId = trafficRequestInfoProvider.getRouteId();
            if (TextUtils.isEmpty(routeId)) {
                return;
            }
            byte[] data = buildRequestBytes(routeId);
            if (data == null || data.length == 0) {
                return;
            }
            TrafficStatusRes trafficStatusRes;
            try {
                // This is a blocking network call, made on the engine's background thread; an
                // exception from posting or parsing only skips this tick.
                byte[] bytesData = NetUtils.doPost(Utils.appendCommonParam(DUrl.getTrafficUrl(mContext)),
                        data);

                if (bytesData == null || bytesData.length == 0) {
                    return;
                }

                trafficStatusRes = new Wire().parseFrom(bytesData, TrafficStatusRes.class);

            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            // Only ret 0 is accepted; any other code drops the whole response.
            if (trafficStatusRes == null || trafficStatusRes.ret != 0) {
                return;
            }
            TrafficEvent trafficEvent = new TrafficEvent();

            List<TrafficItem> traffic = trafficStatusRes.traffic;
            List<NaviTrafficSegment> traffic_segments = trafficStatusRes.traffic_segments;
            // An empty traffic list drops the tick, even when segments or naviEvents are present.
            if (traffic == null || traffic.isEmpty()) {
                return;
            }

            if (traffic_segments != null && !traffic_segments.isEmpty()) {
                List<TrafficSegmentInfo> segments = new ArrayList<TrafficSegmentInfo>();
                for (NaviTrafficSegment naviTrafficSegment : traffic_segments) {
                    TrafficSegmentInfo segment = new TrafficSegmentInfo();
                    // A null segment still adds a default TrafficSegmentInfo, so the output list
                    // has one entry per response element.
                    if (naviTrafficSegment != null) {
                        segment.segmentIndex = naviTrafficSegment.segidx;
                        segment.timeSeconds = naviTrafficSegment.time_s;
                    }
                    segments.add(segment);
                }
                trafficEvent.segments = segments;
            }

            // getNaviBroadCastFeature returns true, so the event carries the raw naviEvents bytes
            // and trafficItems stays unset; the per-item conversion below runs only when it
            // returns false.
            if (getNaviBroadCastFeature()) {
                ByteString naviEvents = trafficStatusRes.naviEvents;

                if (naviEvents != null) {
                    byte[] byteArray = naviEvents.toByteArray();
                    trafficEvent.data = byteArray;
                }
            } else {
                List<TrafficEventItem> trafficItems = new ArrayList<TrafficEventItem>();
                for (TrafficItem trafficItem : traffic) {
                    TrafficEventItem item = new TrafficEventItem();
                    if (trafficItem != null) {
                        NaviTraffic naviTraffic = trafficItem.navi_traffic;
                        if (naviTraffic != null) {
                            Integer eventId = naviTraffic.event_id;
                            // A missing event_id is stored as 0.
                            item.eventId = eventId == null ? 0 : eventId.intValue();

                            item.eventType = naviTraffic.event_type;

                            item.informType = naviTraffic.inform_type;

                            item.shapeType = naviTraffic.shape_type;

                            item.speed = naviTraffic.speed;
                        }

                        item.startIndex = trafficItem.startIndex;

                        item.endIndex = trafficItem.endIndex;

                        DoublePoint startPoint = trafficItem.startPoint;
                        if (startPoint != null) {
                            // The proto coordinates are narrowed to float before PointConverter
                            // builds the point.
                            item.startPoint = PointConverter.toPoint(startPoint.lat.floatValue(), trafficItem.startPoint.lng.floatValue());
                        }

                        DoublePoint endPoint = trafficItem.endPoint;
                        if (endPoint != null) {
                            item.endPoint = PointConverter.toPoint(endPoint.lat.floatValue(), trafficItem.endPoint.lng.floatValue());
                        }
                    }
                    // Null items are still added as empty TrafficEventItems, so positions match
                    // the response list.
                    trafficItems.add(item);
                }
                trafficEvent.trafficItems = trafficItems;
            }

            // 封装路况事件数据通过handler发送给主线程
            Message msg = Message.obtain();
            Bundle dataBundle = new Bundle();
            // The message carries the route id this request used, so the handler can drop results
            // for a route that has changed since.
            dataBundle.putString("routeId", routeId);
            msg.what = MSG_TAG_PROVIDE_TRAFFIC;
            msg.obj = trafficEvent;
            msg.setData(dataBundle);
            if (handler != null) {
                handler.sendMessage(msg);
            }
        }

        // Returns null only for an empty route id, and otherwise the serialized request; routeId
        // must be a decimal long, because Long.valueOf throws NumberFormatException otherwise.
        private byte[] buildRequestBytes(String routeId) {
            // 根据routeId构造请求数据
            if (TextUtils.isEmpty(routeId)) {
                return null;
            }
            TrafficStatusReq.Builder builder = new TrafficStatusReq.Builder().routeId(Long.valueOf(routeId)).sdkmaptype("didi").routeEngineType(
                    "didi").version("6");

            // Ticket and phone number fall back to empty strings when the provider is null or
            // returns an empty value, so both fields are always set.
            builder =
                    ((trafficRequestInfoProvider != null && !TextUtils.isEmpty(trafficRequestInfoProvider
                            .getDriverTicket())) ? builder.ticket(trafficRequestInfoProvider.getDriverTicket()) : builder
                            .ticket("")).role(1).phoneNum(
                            trafficRequestInfoProvider != null && !TextUtils.isEmpty(trafficRequestInfoProvider
                                    .getDriverPhoneNum()) ? trafficRequestInfoProvider.getDriverPhoneNum() : "");

            // With the feature flag true, is_navi is 2 and a NaviStatus holding the start
            // coordinate and the current position is attached below.
            builder = getNaviBroadCastFeature() ? builder.is_navi(2) : builder.is_navi(1);

            builder = builder.imei(NaviStatusHolder.getImei());

            if (getNaviBroadCastFeature()) {
                GeoPoint currentGeoPoint = NaviStatusHolder.currentPosition;

                // NaviStatusHolder.currentPosition must be non-null here, because its E6 getters
                // are called directly.
                DoublePoint current_point =
                        new DoublePoint.Builder().lat(currentGeoPoint.getLatitudeE6() / 10.0f).lng(
                                currentGeoPoint.getLongitudeE6() / 10.0f).build();

                builder.status = new NaviStatus.Builder().coorStart(NaviStatusHolder.startCoordinate).position(current_point).build();
            }
            TrafficStatusReq data = builder.build();
            return data.toByteArray();
        }

    };

    public OutTrafficUpdateTool(Context context) {

        this.mContext = context;
        // Bound to the main looper, so provideTrafficData runs on the main thread whichever thread
        // produced the event.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case MSG_TAG_PROVIDE_TRAFFIC: {
                        // Both callbacks must be set when the message is handled; otherwise the
                        // event is dropped.
                        if (msg.obj instanceof TrafficEvent && trafficResponseGetter != null && trafficRequestInfoProvider != null) {
                            String currentRouteId = trafficRequestInfoProvider.getRouteId();
                            if (TextUtils.isEmpty(currentRouteId)) {
                                return;
                            }
                            Bundle data = msg.getData();
                            if (data == null) {
                                return;
                            }
                            String requestRouteId = data.getString("routeId");
                            if (TextUtils.isEmpty(requestRouteId)) {
                                return;
                            }
                            // routeId没变化更新路况
                            if (currentRouteId.equals(requestRouteId)) {
                                // Example: a request built for route 100 that returns after the
                                // provider has switched to route 200 fails the check above and is
                                // never delivered.
                                TrafficEvent event = (TrafficEvent) msg.obj;
                                trafficResponseGetter.provideTrafficData(event);
                            }
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
        };

        trafficUpdateController = new TrafficUpdateController(driverTrafficUpdateTask);
    }

    /**
     * @return True : 控制器被释放 or 路况刷新未开启 False : 路况刷新在进行中
     */
    public boolean isRelease() {
        return trafficUpdateController != null ? trafficUpdateController.isRelease() : true;
    }

    /**
     * @return True : 服务自动刷新中 False : 服务不能自动刷新
     */
    public boolean isRunning() {
        return trafficUpdateController != null ? trafficUpdateController.isRunning() : false;
    }

    /**
     * @param isPause True :暂停 False : 继续
     */
    public void setPause(boolean isPause) {
        if (trafficUpdateController != null) {
            trafficUpdateController.setPause(isPause);
        }
    }

    /**
     * Can be set before or after startLoop, because each tick reads whichever provider is current.
     */
    public void setTrafficRequestInfoProvider(ITrafficRequestInfoProvider trafficRequestInfoProvider) {
        this.trafficRequestInfoProvider = trafficRequestInfoProvider;
    }

    public void setTrafficResponseGetter(ITrafficResponseGetter trafficResponseGetter) {
        this.trafficResponseGetter = trafficResponseGetter;
    }

    /**
     * 开启路况请求
     */
    public void startLoop() {
        if (trafficUpdateController != null) {
            trafficUpdateController.startLoop();
        }
    }

    /**
     * 停止路况请求
     */
    public void stopLoop() {
        // Stops the background loop, then removes results already queued on the main thread.
        if (trafficUpdateController != null) {
            trafficUpdateController.stopLoop();
        }
        if (handler != null) {
            handler.removeMessages(MSG_TAG_PROVIDE_TRAFFIC);
        }
    }

    /**
     * 提供路况请求所依赖的参数，如:ticket phoneNum routeId
     */
    public static interface ITrafficRequestInfoProvider {
        public abstract String getDriverTicket();

        public abstract String getDriverPhoneNum();

        public abstract String getRouteId();
    }

    /**
     * 对外部提供路况信息请求返回数据接口
     */
    public static interface ITrafficResponseGetter {
        public void provideTrafficData(TrafficEvent trafficEvent);
    }

    /**
     * Always returns true; the value chooses the request fields in buildRequestBytes and the
     * response form in run.
     */
    private boolean getNaviBroadCastFeature() {
        return true;
    }
}
