/*
 * Labels a stretch of route with a road name as a three-field Wire message, built through its
 * Builder; MapPassengeOrderRouteRes carries a repeated list of them at tag 22.
 */
package com.didi.map.sdk.proto.passenger;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * The name of the road between two point indexes of the route.
 */
public final class RoadNameItem extends Message {

    /**
     * startIndex and endIndex are unchecked INT32s. Nothing here requires startIndex <= endIndex
     * or ties them to a point list, so readers must check both before indexing.
     */
    @ProtoField(tag = 1, type = Message.Datatype.INT32)
    public final Integer startIndex;

    @ProtoField(tag = 2, type = Message.Datatype.INT32)
    public final Integer endIndex;

    /**
     * roadName is written as UTF-8 bytes with a length prefix.
     */
    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public final String roadName;

    private RoadNameItem(Builder builder) {
        this.startIndex = builder.startIndex;
        this.endIndex = builder.endIndex;
        this.roadName = builder.roadName;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<RoadNameItem> {

        public Integer startIndex;
        public Integer endIndex;
        public String roadName;

        public Builder() {
        }

        public Builder startIndex(Integer startIndex) {
            this.startIndex = startIndex;
            return this;
        }

        public Builder endIndex(Integer endIndex) {
            this.endIndex = endIndex;
            return this;
        }

        public Builder roadName(String roadName) {
            this.roadName = roadName;
            return this;
        }

        @Override
        public RoadNameItem build() {
            return new RoadNameItem(this);
        }
    }
}
