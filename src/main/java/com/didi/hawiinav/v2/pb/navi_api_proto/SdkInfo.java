package com.didi.hawiinav.v2.pb.navi_api_proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * The client sending a route request. Field tags number the fields in the order NaviRequestBuilder fills them.
 */
public final class SdkInfo extends Message {

    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String didiVersion;

    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String imei;

    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public final String os;

    @ProtoField(tag = 4, type = Message.Datatype.INT64)
    public final Long reqTime;

    @ProtoField(tag = 5, type = Message.Datatype.STRING)
    public final String version;

    private SdkInfo(Builder builder) {
        this.didiVersion = builder.didiVersion;
        this.imei = builder.imei;
        this.os = builder.os;
        this.reqTime = builder.reqTime;
        this.version = builder.version;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SdkInfo)) return false;
        SdkInfo o = (SdkInfo) other;
        return equals(didiVersion, o.didiVersion)
                && equals(imei, o.imei)
                && equals(os, o.os)
                && equals(reqTime, o.reqTime)
                && equals(version, o.version);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = didiVersion != null ? didiVersion.hashCode() : 0;
            result = result * 37 + (imei != null ? imei.hashCode() : 0);
            result = result * 37 + (os != null ? os.hashCode() : 0);
            result = result * 37 + (reqTime != null ? reqTime.hashCode() : 0);
            result = result * 37 + (version != null ? version.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<SdkInfo> {
        public String didiVersion;
        public String imei;
        public String os;
        public Long reqTime;
        public String version;

        public Builder() {
        }

        public Builder didiVersion(String didiVersion) {
            this.didiVersion = didiVersion;
            return this;
        }

        public Builder imei(String imei) {
            this.imei = imei;
            return this;
        }

        public Builder os(String os) {
            this.os = os;
            return this;
        }

        public Builder reqTime(Long reqTime) {
            this.reqTime = reqTime;
            return this;
        }

        public Builder version(String version) {
            this.version = version;
            return this;
        }

        @Override
        public SdkInfo build() {
            return new SdkInfo(this);
        }
    }
}
