/*
 * Immutable Wire protobuf message carrying four string ids and an order source, with camelCase
 * names mapped for Gson JSON. Instances come either from the public constructor or from Builder.
 * Builder's build passes its fields to the private constructor, which then records the builder
 * through setBuilder. equals compares all five fields. hashCode computes a combined hash once and
 * caches it in the inherited hashCode field.
 */
package com.didi.trackupload.sdk.datachannel.protobuf;

import com.google.gson.annotations.SerializedName;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MapOpenSdkData extends Message {

    public static final String DEFAULT_OPEN_OID = "";
    public static final String DEFAULT_OPEN_UID = "";
    public static final String DEFAULT_THIRD_PARTY_OID = "";
    public static final String DEFAULT_THIRD_PARTY_UID = "";
    public static final OrderSource DEFAULT_ORDER_SOURCE = OrderSource.DIDI;


    /**
     * 第三方厂商UID
     */
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    @SerializedName("thirdPartyUid")
    public final String third_party_uid;

    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    @SerializedName("thirdPartyOid")
    public final String third_party_oid;

    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    @SerializedName("openUid")
    public final String open_uid;

    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    @SerializedName("openOid")
    public final String open_oid;

    /**
     * 订单来源
     */
    @ProtoField(tag = 5, type = Message.Datatype.ENUM)
    @SerializedName("orderSource")
    public final OrderSource order_source;

    /**
     * Stores the references as given, with no null checks, so fields left unset stay null rather
     * than taking the DEFAULT_ constants.
     */
    public MapOpenSdkData(String third_party_uid, String third_party_oid, String open_uid, String open_oid, OrderSource order_source) {
        this.third_party_uid = third_party_uid;
        this.third_party_oid = third_party_oid;
        this.open_uid = open_uid;
        this.open_oid = open_oid;
        this.order_source = order_source;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof MapOpenSdkData)) return false;
        MapOpenSdkData o = (MapOpenSdkData) other;
        // Compares through the inherited two-argument helper, so all five fields must match.
        return equals(third_party_uid, o.third_party_uid)
                && equals(third_party_oid, o.third_party_oid)
                && equals(open_uid, o.open_uid)
                && equals(open_oid, o.open_oid)
                && equals(order_source, o.order_source);
    }

    @Override
    public int hashCode() {
        // Zero means not computed yet, so a combined hash that really is zero is recomputed on
        // every call.
        int result = hashCode;
        if (result == 0) {
            // A null field counts as 0, and each later step multiplies by 37 before adding. For
            // example, with only open_uid set to hash h, the result is 0, 0, h, 37h and then
            // 1369h, in int arithmetic that wraps on overflow.
            result = third_party_uid != null ? third_party_uid.hashCode() : 0;
            result = result * 37 + (third_party_oid != null ? third_party_oid.hashCode() : 0);
            result = result * 37 + (open_uid != null ? open_uid.hashCode() : 0);
            result = result * 37 + (open_oid != null ? open_oid.hashCode() : 0);
            result = result * 37 + (order_source != null ? order_source.hashCode() : 0);
            // The fields are final, so the cached value never goes stale.
            hashCode = result;
        }
        return result;
    }

    /**
     * Mutable builder whose setters return this for chaining; nothing is validated, so any field
     * may stay null in the built message.
     */
    public static final class Builder extends Message.Builder<MapOpenSdkData> {

        public String third_party_uid;
        public String third_party_oid;

        public String open_uid;

        public String open_oid;

        public OrderSource order_source;

        public Builder() {
        }

        /**
         * With a null message only the super call runs and every field stays null.
         */
        public Builder(MapOpenSdkData message) {
            super(message);
            if (message == null) return;
            this.third_party_uid = message.third_party_uid;
            this.third_party_oid = message.third_party_oid;
            this.open_uid = message.open_uid;
            this.open_oid = message.open_oid;
            this.order_source = message.order_source;
        }

        public MapOpenSdkData.Builder third_party_uid(String third_party_uid) {
            this.third_party_uid = third_party_uid;
            return this;
        }

        public MapOpenSdkData.Builder third_party_oid(String third_party_oid) {
            this.third_party_oid = third_party_oid;
            return this;
        }

        public MapOpenSdkData.Builder open_uid(String open_uid) {
            this.open_uid = open_uid;
            return this;
        }

        public MapOpenSdkData.Builder open_oid(String open_oid) {
            this.open_oid = open_oid;
            return this;
        }

        public MapOpenSdkData.Builder order_source(OrderSource order_source) {
            this.order_source = order_source;
            return this;
        }

        @Override
        public MapOpenSdkData build() {
            return new MapOpenSdkData(this);
        }
    }

    /**
     * Only build calls this; it copies the builder's current fields and then passes the builder to
     * the Message base through setBuilder.
     */
    private MapOpenSdkData(Builder builder) {
        this(builder.third_party_uid, builder.third_party_oid, builder.open_uid, builder.open_oid, builder.order_source);
        setBuilder(builder);
    }
}
