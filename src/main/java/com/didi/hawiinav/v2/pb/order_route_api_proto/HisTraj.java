/*
 * Gathers per-fix history as seven repeated lists (accuracy, direction, location source, speed,
 * timestamp, satellite count and the string list flpExt) plus one DiffGeoPoints track, in an
 * immutable Wire message built only through its Builder. Each list has its own setter and is
 * stored on its own, so the code here never checks that the lists have the same length or line up
 * index by index; whoever fills them must keep that order. equals and hashCode go through the
 * eight fields in declaration order.
 */
package com.didi.hawiinav.v2.pb.order_route_api_proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.List;

/**
 * The recent fixes of the car, one entry per fix in each list. Field tags number the fields in the order NaviRequestBuilder fills them.
 */
public final class HisTraj extends Message {

    @ProtoField(tag = 1, type = Message.Datatype.FLOAT, label = Message.Label.REPEATED)
    public final List<Float> hisAccuracy;

    @ProtoField(tag = 2, type = Message.Datatype.INT32, label = Message.Label.REPEATED)
    public final List<Integer> hisDirection;

    /**
     * Each entry is sent as its LocationSource wire number from getValue, so this list can carry
     * Unknown, GPS or Network.
     */
    @ProtoField(tag = 3, type = Message.Datatype.ENUM, label = Message.Label.REPEATED, enumType = LocationSource.class)
    public final List<LocationSource> hisLocationSource;

    @ProtoField(tag = 4, type = Message.Datatype.INT32, label = Message.Label.REPEATED)
    public final List<Integer> hisSpeed;

    /**
     * INT64 maps to Long, the only 64-bit list here, so timestamps beyond the int range fit.
     */
    @ProtoField(tag = 5, type = Message.Datatype.INT64, label = Message.Label.REPEATED)
    public final List<Long> hisTimestamp;

    @ProtoField(tag = 6, type = Message.Datatype.INT32, label = Message.Label.REPEATED)
    public final List<Integer> satellitesNum;

    @ProtoField(tag = 7, type = Message.Datatype.STRING, label = Message.Label.REPEATED)
    public final List<String> flpExt;

    /**
     * historyTraj is a DiffGeoPoints from this package, a base point plus int32 delta lists, and
     * is separate from the per-fix lists above.
     */
    @ProtoField(tag = 8, type = Message.Datatype.MESSAGE)
    public final DiffGeoPoints historyTraj;

    /**
     * Only Builder.build() reaches this constructor. Every list field passes through
     * immutableCopyOf, while historyTraj is taken as is.
     */
    private HisTraj(Builder builder) {
        this.hisAccuracy = immutableCopyOf(builder.hisAccuracy);
        this.hisDirection = immutableCopyOf(builder.hisDirection);
        this.hisLocationSource = immutableCopyOf(builder.hisLocationSource);
        this.hisSpeed = immutableCopyOf(builder.hisSpeed);
        this.hisTimestamp = immutableCopyOf(builder.hisTimestamp);
        this.satellitesNum = immutableCopyOf(builder.satellitesNum);
        this.flpExt = immutableCopyOf(builder.flpExt);
        this.historyTraj = builder.historyTraj;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof HisTraj)) return false;
        HisTraj o = (HisTraj) other;
        return equals(hisAccuracy, o.hisAccuracy)
                && equals(hisDirection, o.hisDirection)
                && equals(hisLocationSource, o.hisLocationSource)
                && equals(hisSpeed, o.hisSpeed)
                && equals(hisTimestamp, o.hisTimestamp)
                && equals(satellitesNum, o.satellitesNum)
                && equals(flpExt, o.flpExt)
                && equals(historyTraj, o.historyTraj);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Null lists count as 1, the same as an empty list, and a null historyTraj counts as
            // 0. The product wraps silently: with nothing set, the running value passes
            // Integer.MAX_VALUE at the flpExt step (71270178*37+1), and the final hash is
            // -1215374089, which is fine for hashing.
            result = hisAccuracy != null ? hisAccuracy.hashCode() : 1;
            result = result * 37 + (hisDirection != null ? hisDirection.hashCode() : 1);
            result = result * 37 + (hisLocationSource != null ? hisLocationSource.hashCode() : 1);
            result = result * 37 + (hisSpeed != null ? hisSpeed.hashCode() : 1);
            result = result * 37 + (hisTimestamp != null ? hisTimestamp.hashCode() : 1);
            result = result * 37 + (satellitesNum != null ? satellitesNum.hashCode() : 1);
            result = result * 37 + (flpExt != null ? flpExt.hashCode() : 1);
            result = result * 37 + (historyTraj != null ? historyTraj.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<HisTraj> {
        public List<Float> hisAccuracy;
        public List<Integer> hisDirection;
        public List<LocationSource> hisLocationSource;
        public List<Integer> hisSpeed;
        public List<Long> hisTimestamp;
        public List<Integer> satellitesNum;
        public List<String> flpExt;
        public DiffGeoPoints historyTraj;

        public Builder() {
        }

        /**
         * Every list setter passes its argument through checkForNulls and stores what it returns;
         * historyTraj, being a single message, is stored as given.
         */
        public Builder hisAccuracy(List<Float> hisAccuracy) {
            this.hisAccuracy = checkForNulls(hisAccuracy);
            return this;
        }

        public Builder hisDirection(List<Integer> hisDirection) {
            this.hisDirection = checkForNulls(hisDirection);
            return this;
        }

        public Builder hisLocationSource(List<LocationSource> hisLocationSource) {
            this.hisLocationSource = checkForNulls(hisLocationSource);
            return this;
        }

        public Builder hisSpeed(List<Integer> hisSpeed) {
            this.hisSpeed = checkForNulls(hisSpeed);
            return this;
        }

        public Builder hisTimestamp(List<Long> hisTimestamp) {
            this.hisTimestamp = checkForNulls(hisTimestamp);
            return this;
        }

        public Builder satellitesNum(List<Integer> satellitesNum) {
            this.satellitesNum = checkForNulls(satellitesNum);
            return this;
        }

        public Builder flpExt(List<String> flpExt) {
            this.flpExt = checkForNulls(flpExt);
            return this;
        }

        public Builder historyTraj(DiffGeoPoints historyTraj) {
            this.historyTraj = historyTraj;
            return this;
        }

        @Override
        public HisTraj build() {
            return new HisTraj(this);
        }
    }
}
