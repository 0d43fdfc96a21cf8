package com.didi.hawiinav.v2.pb.navi_api_proto;

import com.didi.hawiinav.v2.pb.order_route_api_proto.DoublePoint;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Where the car was last bound to the route. Field tags number the fields in the order NaviRequestBuilder fills them.
 */
public final class BindInfo extends Message {

    @ProtoField(tag = 1, type = Message.Datatype.INT32)
    public final Integer coorStart;

    @ProtoField(tag = 2, type = Message.Datatype.MESSAGE)
    public final DoublePoint bindPos;

    @ProtoField(tag = 3, type = Message.Datatype.INT32)
    public final Integer gpsTime;

    @ProtoField(tag = 4, type = Message.Datatype.INT32)
    public final Integer phoneTime;

    private BindInfo(Builder builder) {
        this.coorStart = builder.coorStart;
        this.bindPos = builder.bindPos;
        this.gpsTime = builder.gpsTime;
        this.phoneTime = builder.phoneTime;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof BindInfo)) return false;
        BindInfo o = (BindInfo) other;
        return equals(coorStart, o.coorStart)
                && equals(bindPos, o.bindPos)
                && equals(gpsTime, o.gpsTime)
                && equals(phoneTime, o.phoneTime);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = coorStart != null ? coorStart.hashCode() : 0;
            result = result * 37 + (bindPos != null ? bindPos.hashCode() : 0);
            result = result * 37 + (gpsTime != null ? gpsTime.hashCode() : 0);
            result = result * 37 + (phoneTime != null ? phoneTime.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<BindInfo> {
        public Integer coorStart;
        public DoublePoint bindPos;
        public Integer gpsTime;
        public Integer phoneTime;

        public Builder() {
        }

        public Builder coorStart(Integer coorStart) {
            this.coorStart = coorStart;
            return this;
        }

        public Builder bindPos(DoublePoint bindPos) {
            this.bindPos = bindPos;
            return this;
        }

        public Builder gpsTime(Integer gpsTime) {
            this.gpsTime = gpsTime;
            return this;
        }

        public Builder phoneTime(Integer phoneTime) {
            this.phoneTime = phoneTime;
            return this;
        }

        @Override
        public BindInfo build() {
            return new BindInfo(this);
        }
    }
}
