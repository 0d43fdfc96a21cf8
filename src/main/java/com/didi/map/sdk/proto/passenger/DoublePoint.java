/*
 * Carries one location as a Wire protocol-buffer message, built only through its nested Builder:
 * set fields on the builder, call build, and the private constructor assigns each builder field
 * once to a final field. Other messages in this package embed it for the driver, pickup,
 * order-end, circle-centre and traffic points.
 */
package com.didi.map.sdk.proto.passenger;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * A point of the passenger protocol: latitude and longitude, and for a named place its name, poi id and how it was chosen.
 */
public final class DoublePoint extends Message {

    /**
     * Tag numbers, not field names, identify values on the wire, so changing a tag breaks decoding
     * by peers. FLOAT is a 4-byte fixed value, and between 64 and 90 degrees its step is 2^-17,
     * about 0.0000076 degrees.
     */
    @ProtoField(tag = 1, type = Message.Datatype.FLOAT)
    public final Float lat;

    @ProtoField(tag = 2, type = Message.Datatype.FLOAT)
    public final Float lng;

    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public final String name;

    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public final String UID;

    @ProtoField(tag = 5, type = Message.Datatype.STRING)
    public final String chooseFlag;

    /**
     * Only build reaches this constructor, and no defaults are applied, so any field the builder
     * never set stays null.
     */
    private DoublePoint(Builder builder) {
        this.lat = builder.lat;
        this.lng = builder.lng;
        this.name = builder.name;
        this.UID = builder.UID;
        this.chooseFlag = builder.chooseFlag;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<DoublePoint> {

        public Float lat;
        public Float lng;
        public String name;
        public String UID;
        public String chooseFlag;

        public Builder() {
        }

        public Builder lat(Float lat) {
            this.lat = lat;
            return this;
        }

        public Builder lng(Float lng) {
            this.lng = lng;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder UID(String UID) {
            this.UID = UID;
            return this;
        }

        public Builder chooseFlag(String chooseFlag) {
            this.chooseFlag = chooseFlag;
            return this;
        }

        @Override
        public DoublePoint build() {
            return new DoublePoint(this);
        }
    }
}
