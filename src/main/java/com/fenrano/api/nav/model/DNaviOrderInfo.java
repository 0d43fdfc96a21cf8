/*
 * Immutable Parcelable describing one order: an order id, a third-party order id, where the order
 * came from and which stage it is in. Both enums travel through a Parcel as their int codes and
 * are mapped back by buildFromCode and buildFromStageCode, so the enum values and those switch
 * tables must stay in step.
 */
package com.fenrano.api.nav.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DNaviOrderInfo implements Parcelable {
    private final String openOid;               //订单号，string
    private final String thirdPartyOid;         //第三方订单号，string
    private final OrderSource orderSource;      //订单来源，int, 见 OrderSource
    private final OrderStage orderStage;        //阶段，int，见OrderStage
    public String getOpenOid() {
        return this.openOid;
    }
    public OrderSource getOrderSource(){
        return this.orderSource;
    }
    public OrderStage getOrderStage(){
        return this.orderStage;
    }
    public String getThirdPartyOid(){
        return this.thirdPartyOid;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Field order here must match the Parcel constructor; orderSource and orderStage are
     * dereferenced for their codes, so writing an instance built with a null enum throws
     * NullPointerException.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.openOid);
        dest.writeString(this.thirdPartyOid);
        dest.writeInt(this.orderSource.code);
        dest.writeInt(this.orderStage.stage);
    }

    public DNaviOrderInfo(String openOid, String thirdPartyOid, OrderSource orderSource, OrderStage orderStage) {
        this.openOid = openOid;
        this.thirdPartyOid = thirdPartyOid;
        this.orderSource = orderSource;
        this.orderStage = orderStage;
    }

    private DNaviOrderInfo(Parcel source) {
        this.openOid = source.readString();
        this.thirdPartyOid = source.readString();
        // A code with no matching constant makes buildFromCode throw IllegalArgumentException, so
        // unparceling fails instead of yielding a null source.
        this.orderSource = OrderSource.buildFromCode(source.readInt());
        this.orderStage = OrderStage.buildFromStageCode(source.readInt());
    }

    public static final Creator<DNaviOrderInfo> CREATOR = new Creator<DNaviOrderInfo>() {
        public DNaviOrderInfo createFromParcel(Parcel source) {
            return new DNaviOrderInfo(source);
        }

        @Override
        public DNaviOrderInfo[] newArray(int size) {
            return new DNaviOrderInfo[size];
        }
    };

    public enum OrderSource {
        DIDI(1),
        THIRD_PARTY(2);

        public final int code;
        OrderSource(int code) {
            this.code = code;
        }

        /**
         * Maps a parceled int back to its constant: 1 gives DIDI, 2 gives THIRD_PARTY, and any
         * other value throws.
         */
        public static OrderSource buildFromCode(int code) {
            switch (code) {
                case 1:
                    return DIDI;
                case 2:
                    return THIRD_PARTY;
                default:
                    throw new IllegalArgumentException("Unknown Order Source");
            }

        }
    }

    public enum OrderStage {
        STAGE_PICKUP(1),
        /**
         * Stage codes are not contiguous: pickup is 1 and send-off is 4, and buildFromStageCode
         * accepts only those two values.
         */
        STAGE_SENDOFF(4);

        public final int stage;
        OrderStage(int stage) {
            this.stage = stage;
        }

        public static OrderStage buildFromStageCode(int stage) {
            switch (stage) {
                case 1:
                    return STAGE_PICKUP;
                case 4:
                    return STAGE_SENDOFF;
                default:
                    throw new IllegalArgumentException("Unknown code for orderStage " + stage);
            }
        }
    }
}
