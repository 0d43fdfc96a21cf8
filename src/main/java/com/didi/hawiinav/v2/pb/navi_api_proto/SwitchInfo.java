/*
 * Holds seven optional INT32 switch values as an immutable Wire message built through its Builder.
 * build() passes the builder to the private constructor, which copies every field. equals and
 * hashCode then read the same seven fields in tag order. Adding a field therefore means changing
 * the constructor, equals, hashCode and the Builder together.
 */
package com.didi.hawiinav.v2.pb.navi_api_proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * The feature switches a route request is answered with. Field tags number the fields in the order NaviRequestBuilder fills them.
 */
public final class SwitchInfo extends Message {

    /**
     * All seven fields are boxed Integers that stay null when the builder never set them, and
     * equals treats null as different from 0.
     */
    @ProtoField(tag = 1, type = Message.Datatype.INT32)
    public final Integer cameraDisplay;

    @ProtoField(tag = 2, type = Message.Datatype.INT32)
    public final Integer diaUpgrade;

    @ProtoField(tag = 3, type = Message.Datatype.INT32)
    public final Integer fbRoadname;

    @ProtoField(tag = 4, type = Message.Datatype.INT32)
    public final Integer fishbone;

    @ProtoField(tag = 5, type = Message.Datatype.INT32)
    public final Integer multi;

    @ProtoField(tag = 6, type = Message.Datatype.INT32)
    public final Integer ngFlag;

    @ProtoField(tag = 7, type = Message.Datatype.INT32)
    public final Integer ngVersion;

    private SwitchInfo(Builder builder) {
        this.cameraDisplay = builder.cameraDisplay;
        this.diaUpgrade = builder.diaUpgrade;
        this.fbRoadname = builder.fbRoadname;
        this.fishbone = builder.fishbone;
        this.multi = builder.multi;
        this.ngFlag = builder.ngFlag;
        this.ngVersion = builder.ngVersion;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SwitchInfo)) return false;
        SwitchInfo o = (SwitchInfo) other;
        // Compares field by field in tag order with a null-safe helper. Two messages with nulls in
        // the same places and equal values elsewhere are equal.
        return equals(cameraDisplay, o.cameraDisplay)
                && equals(diaUpgrade, o.diaUpgrade)
                && equals(fbRoadname, o.fbRoadname)
                && equals(fishbone, o.fishbone)
                && equals(multi, o.multi)
                && equals(ngFlag, o.ngFlag)
                && equals(ngVersion, o.ngVersion);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Folds the fields in tag order as result*37 + field hash, with null counting as 0. The
        // int arithmetic wraps on overflow, which does no harm to hashing. For example, only
        // cameraDisplay = 1 set gives 37^6 = 2565726409, which wraps to -1729240887. A real hash
        // of 0 is recomputed on every call, because 0 also marks the cache as empty.
        if (result == 0) {
            result = cameraDisplay != null ? cameraDisplay.hashCode() : 0;
            result = result * 37 + (diaUpgrade != null ? diaUpgrade.hashCode() : 0);
            result = result * 37 + (fbRoadname != null ? fbRoadname.hashCode() : 0);
            result = result * 37 + (fishbone != null ? fishbone.hashCode() : 0);
            result = result * 37 + (multi != null ? multi.hashCode() : 0);
            result = result * 37 + (ngFlag != null ? ngFlag.hashCode() : 0);
            result = result * 37 + (ngVersion != null ? ngVersion.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<SwitchInfo> {
        /**
         * These are public mutable fields that the chained setters also write. build() reads them
         * at that moment, so changing the builder afterwards leaves an already built message
         * untouched.
         */
        public Integer cameraDisplay;
        public Integer diaUpgrade;
        public Integer fbRoadname;
        public Integer fishbone;
        public Integer multi;
        public Integer ngFlag;
        public Integer ngVersion;

        public Builder() {
        }

        public Builder cameraDisplay(Integer cameraDisplay) {
            this.cameraDisplay = cameraDisplay;
            return this;
        }

        public Builder diaUpgrade(Integer diaUpgrade) {
            this.diaUpgrade = diaUpgrade;
            return this;
        }

        public Builder fbRoadname(Integer fbRoadname) {
            this.fbRoadname = fbRoadname;
            return this;
        }

        public Builder fishbone(Integer fishbone) {
            this.fishbone = fishbone;
            return this;
        }

        public Builder multi(Integer multi) {
            this.multi = multi;
            return this;
        }

        public Builder ngFlag(Integer ngFlag) {
            this.ngFlag = ngFlag;
            return this;
        }

        public Builder ngVersion(Integer ngVersion) {
            this.ngVersion = ngVersion;
            return this;
        }

        @Override
        public SwitchInfo build() {
            // No field is required, so this builds even when every field is null.
            return new SwitchInfo(this);
        }
    }
}
