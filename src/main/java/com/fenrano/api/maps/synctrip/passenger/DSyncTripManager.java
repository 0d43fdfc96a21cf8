/*
 * Wraps a DidiSyncTripManager that is built once in the constructor and forwards each call to it.
 * Every method other than the constructor first checks the delegate for null. Without a delegate,
 * setters do nothing and getters return fallbacks: -1, 0, an empty string, false, null or
 * ORDER_STAGE.INVALID. This package's trip type, init params, open info and order property pass
 * through SyncTripConverter before reaching the delegate. The delegate's marker and route
 * listeners are adapted into ICarMarkerCallback and IRouteChangedCallback. Lifecycle calls
 * (onPause, onResume, onDestory) and the start and stop calls are relayed unchanged.
 */
package com.fenrano.api.maps.synctrip.passenger;

import android.content.Context;

import com.didi.map.synctrip.sdk.DidiSyncTripManager;
import com.didi.map.synctrip.sdk.routedata.IRouteInfoChangedListener;
import com.fenrano.api.PointMarker;
import com.fenrano.api.NaviMarkerConfig;
import com.fenrano.api.SyncTripConverter;
import com.fenrano.api.maps.MapView;
import com.fenrano.api.maps.model.BitmapDescriptor;
import com.fenrano.api.maps.model.LatLng;
import com.fenrano.api.maps.model.MarkerBridge;
import com.fenrano.api.maps.model.Marker;
import com.fenrano.api.maps.synctrip.passenger.callbacks.ICarMarkerCallback;
import com.fenrano.api.maps.synctrip.passenger.callbacks.IRouteChangedCallback;
import com.fenrano.api.maps.synctrip.passenger.entity.DSyncTripInitParams;
import com.fenrano.api.maps.synctrip.passenger.entity.DSyncTripOpenInfo;
import com.fenrano.api.maps.synctrip.passenger.entity.DSyncTripOrderProperty;

import java.util.List;

public class DSyncTripManager {

    private DidiSyncTripManager mSyncTripManager;


    /**
     * 构造同步行程管理对象。
     *
     * @param mMapView 传给内部同步行程管理器的MapView对象。
     */
    public DSyncTripManager(final Context mContext, MapView mMapView, final DSyncTripType type, final DSyncTripInitParams initParams) {
        // The trip type and init params are converted to the delegate's own types here, and the
        // resulting delegate is the object that every later call reaches.
        mSyncTripManager = new DidiSyncTripManager(mContext, mMapView,
                SyncTripConverter.convertTripType(type),SyncTripConverter.convertInitParams(initParams));
    }

    /**
     * 获取小汽车车标，通过回调通知车标的添加与移除。
     *
     * @param carMarkerClallback 车标回调
     */
    public void getCarMarker(final ICarMarkerCallback carMarkerClallback) {
        // A null callback means nothing is registered with the delegate at all.
        if(mSyncTripManager != null && carMarkerClallback != null){
            mSyncTripManager.getCarMarker(new NaviMarkerConfig() {
                @Override
                public void onCarMarkerAdd(PointMarker carMarker) {
                    // A null marker from the delegate is dropped rather than wrapped, so the
                    // caller's onCarMarkerAdd only receives markers wrapped by MarkerBridge.
                    if(null != carMarker){
                        carMarkerClallback.onCarMarkerAdd(MarkerBridge.wrap(carMarker));
                    }

                }

                @Override
                public void onCarMarkerRemove() {
                    // Removal carries no marker, so it is forwarded without any check.
                    carMarkerClallback.onCarMarkerRemove();
                }
            });
        }
    }

    public long getCurrentRouteId() {
        if (mSyncTripManager != null) {
            return mSyncTripManager.getCurrentRouteId();
        }
        // Zero is the route id reported when there is no delegate.
        return 0L;
    }

    /**
     * 获取剩余距离
     *
     * @return 剩余距离
     */
    public int getLeftDistance() {
        if (mSyncTripManager != null) {
            return mSyncTripManager.getLeftDistance();
        }
        // -1 stands for "no value" here, and getLeftEta uses the same sentinel.
        return -1;
    }

    /**
     * 获取剩余时间
     *
     * @return 剩余时间
     */
    public int getLeftEta() {
        if (mSyncTripManager != null) {
            return mSyncTripManager.getLeftEta();
        }
        return -1;
    }

    /**
     * 获取剩余时间 文案
     *
     * @return 剩余时间 文案
     */
    public String getLeftEtaStr() {
        if (mSyncTripManager != null) {
            return mSyncTripManager.getLeftEtaStr();
        }
        // Empty text, not null, is returned without a delegate.
        return "";
    }

    /**
     * order Passenger OrderStage
     * */
    public int getOrderStage() {
        if (mSyncTripManager != null) {
            return mSyncTripManager.getOrderStage();
        }
        // The fallback is INVALID (-1), which is distinct from WAIT_FOR_PICK (3) and ON_TRIP (4).
        return DSyncTripConstant.ORDER_STAGE.INVALID;
    }

    public Marker getOrderStartMarker() {
        if (mSyncTripManager != null) {
            return mSyncTripManager.getOrderStartMarker();
        }
        // Callers must expect null when there is no delegate.
        return null;
    }


    /**
     * 设置同步行程开放信息
     */
    public void setDSyncTripOpenInfo(DSyncTripOpenInfo mOpenInfo) {
        if (this.mSyncTripManager != null) {
            // Open info is converted to the delegate's type before it is set.
            mSyncTripManager.setOpenInfo(SyncTripConverter.convertOpenInfo(mOpenInfo));
        }
    }

    /**
     * 设置导航线周围留边。
     *
     * @param left   左边距。
     * @param top    上边距。
     * @param right  右边距。
     * @param bottom 下边距。
     */
    public void setNavigationLineMargin(int left, int top, int right,
                                        int bottom) {
        if (this.mSyncTripManager != null) {
            mSyncTripManager.setNavigationLineMargin(left, top, right, bottom);
        }
    }


    /**
     * 设置business Id
     *
     * @param bizId businessId
     */
    public void setProductId(String bizId) {
        if (this.mSyncTripManager != null) {
            mSyncTripManager.setProductId(bizId);
        }
    }

    public void setSyncTripOrderProperty(DSyncTripOrderProperty orderProperty) {
        // The caller's object is changed in place: any bizType it carried is overwritten with 0
        // before conversion. A null property skips this step but is still passed to the converter
        // when a delegate exists.
        if(null != orderProperty){
            orderProperty.bizType = 0;
        }

        if (this.mSyncTripManager != null) {
            // Conversion happens only after bizType has been forced, so the delegate always sees 0
            // for a non-null property.
            mSyncTripManager.setSyncTripOrderProperty(SyncTripConverter.convertOrderProperty(orderProperty));
        }
    }

    /**
     * 设置国家id
     *
     * @param countryId countryId 国家id
     */
    public void setCountryId(String countryId) {
        if (this.mSyncTripManager != null) {
            mSyncTripManager.setCountryId(countryId);
        }
    }

    /**
     * 调整最佳视野
     */
    public void modifyBestView() {
        if (this.mSyncTripManager != null) {
            mSyncTripManager.modifyBestView();
        }
    }

    /**
     * 启动同步行程
     */
    public void startSyncTrip() {
        // Start and stop are forwarded as-is; isSyncTripRunning reports the delegate's own state
        // rather than any flag kept here.
        if (this.mSyncTripManager != null) {
            mSyncTripManager.startSyncTrip();
        }
    }


    /**
     * 停止同步行程
     */
    public void stopSyncTrip() {
        if (this.mSyncTripManager != null) {
            mSyncTripManager.stopSyncTrip();
        }
    }


    /**
     * 当前View被压入后台时调用。
     */
    public void onPause() {
        if (this.mSyncTripManager != null) {
            mSyncTripManager.onPause();
        }
    }

    /**
     * 当前View被重新显示时调用。
     */
    public void onResume() {
        if (this.mSyncTripManager != null) {
            mSyncTripManager.onResume();
        }
    }

    /**
     * 同步行程销毁
     */
    public void onDestory() {
        // Destruction is relayed to the delegate, but this field is left assigned afterward.
        if (this.mSyncTripManager != null) {
            mSyncTripManager.onDestory();
        }
    }

    /**
     * 设置是否自动缩放至导航路线
     */
    public void setAutoZoomToNaviRoute(boolean isAuto) {
        if (this.mSyncTripManager != null) {
            // The flag lives only in the delegate, and isAutoZoomToNaviRoute reads it back from
            // there.
            mSyncTripManager.setAutoZoomToNaviRoute(isAuto);
        }
    }

    /**
     * 同步行程是否正在运行
     */
    public boolean isSyncTripRunning() {
        if (this.mSyncTripManager != null) {
            return mSyncTripManager.isSyncTripRunning();
        }
        return false;
    }

    /**
     * 是否自动缩放至导航路线
     */
    public boolean isAutoZoomToNaviRoute() {
        if (this.mSyncTripManager != null) {
            return mSyncTripManager.isAutoZoomToNaviRoute();
        }
        return false;
    }

    /**
     * 设置车标图片
     */
    public void setCarMarkerBitmap(BitmapDescriptor mBitmapDescriptor) {
        if (this.mSyncTripManager != null) {
            mSyncTripManager.setCarMarkerBitmap(mBitmapDescriptor);
        }
    }


    public void setZoomPointsElements(List<LatLng> zoomGeoMarkerPoints,
                                      List<Marker> zoomMarkers) {
        // Both lists are passed through unchanged, with no null or size check at this level.
        if (this.mSyncTripManager != null) {
            mSyncTripManager.setZoomPointsElements(zoomGeoMarkerPoints,
                    zoomMarkers);
        }
    }

    public void setRouteChangedCallback(final IRouteChangedCallback callback) {
        if(mSyncTripManager != null){
            // Each call installs a fresh adapter on the delegate.
            mSyncTripManager.setRouteInfoChangedListener(new IRouteInfoChangedListener() {
                @Override
                public void onRouteInfoChanged() {
                    // The callback is checked for null only when the route changes, so a null
                    // callback is still registered and each change notification is then ignored.
                    if(null != callback){
                        callback.onRouteChanged();
                    }
                }
            });
        }
    }
}
