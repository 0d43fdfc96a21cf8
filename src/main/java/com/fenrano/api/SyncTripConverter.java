/*
 * Static converters from the DSyncTrip* types to the sync-trip SDK's own types. Each converter
 * returns null for null input except convertOpenInfo, which returns an empty OpenInfo.
 * convertInitParams converts its nested open info as well, so a non-null result always has one
 * attached.
 */
package com.fenrano.api;

import com.didi.map.synctrip.core.common.utils.NetUtils;
import com.didi.map.synctrip.sdk.SyncTripType;
import com.didi.map.synctrip.sdk.bean.SyncTripCommonInitInfo;
import com.didi.map.synctrip.sdk.bean.SyncTripOrderProperty;
import com.fenrano.api.maps.synctrip.passenger.DSyncTripType;
import com.fenrano.api.maps.synctrip.passenger.entity.DSyncTripInitParams;
import com.fenrano.api.maps.synctrip.passenger.entity.DSyncTripOpenInfo;
import com.fenrano.api.maps.synctrip.passenger.entity.DSyncTripOrderProperty;

public class SyncTripConverter {
    /**
     * Package-private constructor; all converters are static, so no instance is needed.
     */
    SyncTripConverter() {}

    /**
     * 同行的行程类型
     * @param type D type
     * @return 同行的type
     */
    public static SyncTripType convertTripType(DSyncTripType type) {
        SyncTripType tripType = null;
        if (null != type) {
            // Only NORMAL_SYNC_TRIP maps; any other value gives null, the same as null input, so
            // adding an enum constant needs a new case here.
            switch (type) {
                case NORMAL_SYNC_TRIP:
                    tripType = SyncTripType.NORMAL_SYNC_TRIP;
                    break;
                default:
                    ;
            }
        }
        return tripType;
    }

    /**
     * dt init params 转换为 init params
     * @param params DT init params
     * @return SyncTripCommonInitInfo
     */
    public static SyncTripCommonInitInfo convertInitParams(DSyncTripInitParams params) {
        SyncTripCommonInitInfo initInfo = null;
        if (null != params) {
            // The sixth argument is always true here and is not read from params.
            initInfo = new SyncTripCommonInitInfo(
                    params.getOrderStartAddressName(),
                    params.getStartMarkerResId(),
                    params.getOrderEndAddressName(),
                    params.getEndMarkerResId(),
                    params.getPassengerPhoneNum(),
                    true,
                    params.isShowWalkLine());
            // Called even when the nested open info is null, and in that case it attaches an empty
            // OpenInfo.
            initInfo.setOpenInfo(convertOpenInfo(params.getDSyncTripOpenInfo()));
        }
        return initInfo;
    }

    /**
     * dt opInfo 转换为opInfo
     * @param info DT opInfo
     * @return NetUtils.OpenInfo
     */
    public static NetUtils.OpenInfo convertOpenInfo(DSyncTripOpenInfo info) {
        // A new object on every call, so callers never share or receive null.
        NetUtils.OpenInfo openInfo = new NetUtils.OpenInfo();
        if (null != info) {
            openInfo.openOid = info.getOpenOid();
            openInfo.openUid = info.getOpenUid();
            openInfo.orderSource = info.getOrderSource();
            openInfo.thirdPartyOid = info.getThirdPartyOid();
            openInfo.thirdPartyUid = info.getThirdPartyUid();
        }
        return openInfo;
    }

    public static SyncTripOrderProperty convertOrderProperty(DSyncTripOrderProperty dSyncTripOrderProperty) {
        SyncTripOrderProperty orderProperty = null;
        if (null != dSyncTripOrderProperty) {
            // Copies thirteen fields one at a time; a field added to either class is dropped
            // unless it is also copied here.
            orderProperty = new SyncTripOrderProperty();
            orderProperty.orderId = dSyncTripOrderProperty.orderId;
            orderProperty.bizType = dSyncTripOrderProperty.bizType;
            orderProperty.orderStage = dSyncTripOrderProperty.orderStage;
            orderProperty.isDriverArrived = dSyncTripOrderProperty.isDriverArrived;
            orderProperty.token = dSyncTripOrderProperty.token;
            orderProperty.driverId = dSyncTripOrderProperty.driverId;
            orderProperty.accKey = dSyncTripOrderProperty.accKey;
            orderProperty.travelId = dSyncTripOrderProperty.travelId;
            orderProperty.lastOrderId = dSyncTripOrderProperty.lastOrderId;
            orderProperty.passengerPhone = dSyncTripOrderProperty.passengerPhone;
            orderProperty.orderStartPosition = dSyncTripOrderProperty.orderStartPosition;
            orderProperty.orderGetOnPosition = dSyncTripOrderProperty.orderGetOnPosition;
            orderProperty.orderDestPosition = dSyncTripOrderProperty.orderDestPosition;
        }
        return orderProperty;
    }
}
