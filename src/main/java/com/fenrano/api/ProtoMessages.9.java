package com.fenrano.api;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class ProtoMessages {
    private static final Descriptors.FileDescriptor2 orderInfoDescriptor;
    private static final GeneratedMessage.ProtoFieldSet orderInfoFieldAccessorTable;

    /**
     * Read view of an order message. String fields come both as String and as byte form, and
     * message fields also come as a read-only interface.
     */
    public static abstract interface OrderInfoOrBuilder extends ConfigBase {
        public abstract boolean hasDeparture();

        public abstract String getOrderId();

        public abstract UrlSignUtil getOrderIdBytes();

        public abstract boolean hasDestination();

        public abstract String getTravelId();

        public abstract UrlSignUtil getDropoffPointBytes();

        public abstract boolean hasToken();

        public abstract String getToken();

        public abstract UrlSignUtil getTokenBytes();

        public abstract boolean hasCreated();

        public abstract RouteProtos.PointProto getPickup();

        public abstract RouteProtos.LocationOrBuilder getStartPointOrBuilder();

        public abstract boolean hasEndPoint();

        public abstract RouteProtos.PointProto getDropoff();

        public abstract RouteProtos.LocationOrBuilder getEndPointOrBuilder();

        public abstract boolean hasDropoffLocation();

        public abstract String getCarType();

        public abstract UrlSignUtil getCarTypeBytes();

        public abstract boolean hasCarType();

        public abstract int getOrderStage();

        public abstract boolean hasFare();

        public abstract String getCurrency();

        public abstract UrlSignUtil getCurrencyBytes();

        public abstract boolean hasDriverId();

        public abstract long getDriverId();

        public abstract boolean hasDepartureTime();

        public abstract String getEtaText();

        public abstract UrlSignUtil getEtaTextBytes();

        public abstract boolean hasCreateTime();

        public abstract long getCreateTime();

        public abstract boolean hasMode();

        public abstract RouteProtos.SensorKind getMode();

        public abstract List<RouteProtos.WayPointProto> getStepsList();

        public abstract RouteProtos.WayPointProto getLegs(int index);

        public abstract int getStepsCount();

        public abstract List<? extends RouteProtos.ItemOrBuilder> getStepsOrBuilderList();

        public abstract RouteProtos.ItemOrBuilder getLegsOrBuilder(int index);

        public abstract boolean hasDistance4();

        public abstract String getDistance2();

        public abstract UrlSignUtil getDistanceBytes();
    }

    public static abstract interface InfoOrBuilder extends ConfigBase {
        public abstract boolean hasLabel();

        public abstract String getLabel();

        public abstract UrlSignUtil getLabelBytes();

        public abstract boolean hasTitle();

        public abstract boolean hasCode();
    }

    public static abstract interface ResultOrBuilder2 extends ConfigBase {
        public abstract boolean hasRet();

        public abstract int getRet();

        public abstract boolean hasMsg();

        public abstract String getMsg();

        public abstract UrlSignUtil getMsgBytes();

        public abstract List<RouteProtos.TrafficProto> getItemsList();

        public abstract RouteProtos.TrafficProto getItemAt(int index);

        public abstract int getItemsCount();

        public abstract List<? extends RouteProtos.PathOrBuilder> getItemOrBuilderList();

        public abstract RouteProtos.PathOrBuilder getItemOrBuilderAt(int index);

        public abstract boolean hasDistance();

        public abstract int getDistance();

        public abstract List<RouteProtos.WayPointProto> getStepsList();

        public abstract RouteProtos.WayPointProto getLegs(int index);

        public abstract int getStepsCount();

        public abstract List<? extends RouteProtos.ItemOrBuilder> getStepsOrBuilderList();

        public abstract RouteProtos.ItemOrBuilder getLegsOrBuilder(int index);

        public abstract boolean hasCount4();

        public abstract int getCount4();
    }

    /**
     * Message with fields 1 to 14. Presence of every field except the repeated field 13 is tracked
     * in bitField0_: bits 1 to 2048 cover fields 1 to 12, and 4096 covers field 14. The has- and
     * get- methods are paired by bit, not by name. hasDeparture tests 8 (field 4, getOrderId),
     * hasDestination tests 2048 (field 12, getTravelId), and hasDistance4 tests 4096 (field 14,
     * getDistance2).
     */
    public static final class OrderInfo2 extends GeneratedMessage implements ProtoMessages.OrderInfoOrBuilder {
        private static final long serialVersionUID = 0L;
        // one presence bit per optional field, in field-number order
        private int bitField0_;
        public static final int ORDER_INFO_FIELD_NUMBER = 1;
        private RouteProtos.PointProto orderInfo_;
        public static final int DRIVER_INFO_FIELD_NUMBER = 2;
        private RouteProtos.PointProto driverInfo_;
        public static final int TOKEN_FIELD_NUMBER = 3;
        private volatile Object token_;
        public static final int ORDER_ID_FIELD_NUMBER = 4;
        private volatile Object orderId_;
        public static final int DRIVER_NAME_FIELD_NUMBER = 5;
        private volatile Object note_;
        public static final int ORDER_STAGE_FIELD_NUMBER = 6;
        private int orderStage_;
        public static final int VEHICLE_FIELD_NUMBER = 7;
        private volatile Object serviceType_;
        public static final int DRIVER_ID_FIELD_NUMBER = 8;
        private long driverId_;
        public static final int PLATE_FIELD_NUMBER = 9;
        private volatile Object vehicle_;
        public static final int ORDER_TIME_FIELD_NUMBER = 10;
        private long createTime_;
        public static final int ORDER_TYPE_FIELD_NUMBER = 11;
        private int mode_;
        public static final int TRAVEL_ID_FIELD_NUMBER = 12;
        private volatile Object travelId_;
        public static final int ITEMS_FIELD_NUMBER = 13;
        private List<RouteProtos.WayPointProto> items_;
        public static final int EXTRA_FIELD_NUMBER = 14;
        private volatile Object extraInfo_;
        private byte memoizedIsInitialized = -1;
        private static final OrderInfo2 DEFAULT_INSTANCE;
        @Deprecated
        public static final MessageParser<OrderInfo2> PARSER;

        public static final Descriptors.FileDescriptor2 getDescriptor() {
            return ProtoMessages.orderInfoDescriptor;
        }

        @Override
        protected GeneratedMessage.ProtoFieldSet internalGetFieldAccessorTable() {
            // Binds the shared accessor table to this class and its builder on first use.
            return ProtoMessages.orderInfoFieldAccessorTable.ensureFieldAccessorsInitialized(ProtoMessages.OrderInfo2.class, ProtoMessages.OrderInfo2.OrderInfoBuilder.class);
        }

        @Override
        public boolean hasCreated() {
            return (this.bitField0_ & 1) == 1;
        }

        /**
         * An absent field 1 yields the shared default point instead of null, so callers need no
         * null check. Use hasCreated to tell an absent field from a default one.
         */
        @Override
        public RouteProtos.PointProto getPickup() {
            return this.orderInfo_ == null ? RouteProtos.PointProto.getDefaultInstance() : this.orderInfo_;
        }

        /**
         * This is the same object getPickup returns, seen through its read-only interface.
         */
        @Override
        public RouteProtos.LocationOrBuilder getStartPointOrBuilder() {
            return this.orderInfo_ == null ? RouteProtos.PointProto.getDefaultInstance() : this.orderInfo_;
        }

        @Override
        public boolean hasEndPoint() {
            return (this.bitField0_ & 2) == 2;
        }

        /**
         * An absent field 2 yields the shared default point. Presence is reported by hasEndPoint.
         */
        @Override
        public RouteProtos.PointProto getDropoff() {
            return this.driverInfo_ == null ? RouteProtos.PointProto.getDefaultInstance() : this.driverInfo_;
        }

        @Override
        public RouteProtos.LocationOrBuilder getEndPointOrBuilder() {
            return this.driverInfo_ == null ? RouteProtos.PointProto.getDefaultInstance() : this.driverInfo_;
        }

        @Override
        public boolean hasToken() {
            return (this.bitField0_ & 4) == 4;
        }

        /**
         * Field 3 holds either a String or its byte form, and whichever is stored is converted on
         * demand. The same pattern holds for fields 4, 5, 7, 9, 12 and 14.
         */
        @Override
        public String getToken() {
            Object ref = this.token_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                UrlSignUtil bs = (UrlSignUtil)ref;
                String s = bs.toStringUtf8();
                // cache the decoded string only when the bytes are valid UTF-8
                if (bs.isValidUtf8()) {
                    this.token_ = s;
                }

                return s;
            }
        }

        /**
         * Asking for bytes replaces the stored String with its encoded form, so later byte
         * requests skip re-encoding. The next getToken call decodes again and, if the bytes are
         * valid UTF-8, stores the String back. The field is volatile, so a concurrent reader sees
         * one whole form or the other.
         */
        @Override
        public UrlSignUtil getTokenBytes() {
            Object ref = this.token_;
            if (ref instanceof String) {
                UrlSignUtil b = UrlSignUtil.copyFromUtf8((String)ref);
                this.token_ = b;
                return b;
            } else {
                return (UrlSignUtil)ref;
            }
        }

        @Override
        public boolean hasDeparture() {
            return (this.bitField0_ & 8) == 8;
        }

        @Override
        public String getOrderId() {
            Object ref = this.orderId_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                UrlSignUtil bs = (UrlSignUtil)ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.orderId_ = s;
                }

                return s;
            }
        }

        @Override
        public UrlSignUtil getOrderIdBytes() {
            Object ref = this.orderId_;
            if (ref instanceof String) {
                UrlSignUtil b = UrlSignUtil.copyFromUtf8((String)ref);
                this.orderId_ = b;
                return b;
            } else {
                return (UrlSignUtil)ref;
            }
        }

        @Override
        public boolean hasDropoffLocation() {
            return (this.bitField0_ & 16) == 16;
        }

        @Override
        public String getCarType() {
            Object ref = this.note_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                UrlSignUtil bs = (UrlSignUtil)ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.note_ = s;
                }

                return s;
            }
        }

        @Override
        public UrlSignUtil getCarTypeBytes() {
            Object ref = this.note_;
            if (ref instanceof String) {
                UrlSignUtil b = UrlSignUtil.copyFromUtf8((String)ref);
                this.note_ = b;
                return b;
            } else {
                return (UrlSignUtil)ref;
            }
        }

        @Override
        public boolean hasCarType() {
            return (this.bitField0_ & 32) == 32;
        }

        @Override
        public int getOrderStage() {
            return this.orderStage_;
        }

        @Override
        public boolean hasFare() {
            return (this.bitField0_ & 64) == 64;
        }

        @Override
        public String getCurrency() {
            Object ref = this.serviceType_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                UrlSignUtil bs = (UrlSignUtil)ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.serviceType_ = s;
                }

                return s;
            }
        }

        @Override
        public UrlSignUtil getCurrencyBytes() {
            Object ref = this.serviceType_;
            if (ref instanceof String) {
                UrlSignUtil b = UrlSignUtil.copyFromUtf8((String)ref);
                this.serviceType_ = b;
                return b;
            } else {
                return (UrlSignUtil)ref;
            }
        }

        @Override
        public boolean hasDriverId() {
            return (this.bitField0_ & 128) == 128;
        }

        @Override
        public long getDriverId() {
            return this.driverId_;
        }

        @Override
        public boolean hasDepartureTime() {
            return (this.bitField0_ & 256) == 256;
        }

        @Override
        public String getEtaText() {
            Object ref = this.vehicle_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                UrlSignUtil bs = (UrlSignUtil)ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.vehicle_ = s;
                }

                return s;
            }
        }

        @Override
        public UrlSignUtil getEtaTextBytes() {
            Object ref = this.vehicle_;
            if (ref instanceof String) {
                UrlSignUtil b = UrlSignUtil.copyFromUtf8((String)ref);
                this.vehicle_ = b;
                return b;
            } else {
                return (UrlSignUtil)ref;
            }
        }

        @Override
        public boolean hasCreateTime() {
            return (this.bitField0_ & 512) == 512;
        }

        @Override
        public boolean hasMode() {
            return (this.bitField0_ & 1024) == 1024;
        }

        /**
         * A number in mode_ with no matching SensorKind reads as DRIVING. equals and hashCode use
         * the raw number, though, so two messages that both report DRIVING can still be unequal.
         */
        @Override
        public RouteProtos.SensorKind getMode() {
            RouteProtos.SensorKind result = RouteProtos.SensorKind.forNumberDeprecated(this.mode_);
            return result == null ? RouteProtos.SensorKind.DRIVING : result;
        }

        @Override
        public boolean hasDestination() {
            return (this.bitField0_ & 2048) == 2048;
        }

        @Override
        public String getTravelId() {
            Object ref = this.travelId_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                UrlSignUtil bs = (UrlSignUtil)ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.travelId_ = s;
                }

                return s;
            }
        }

        @Override
        public UrlSignUtil getDropoffPointBytes() {
            Object ref = this.travelId_;
            if (ref instanceof String) {
                UrlSignUtil b = UrlSignUtil.copyFromUtf8((String)ref);
                this.travelId_ = b;
                return b;
            } else {
                return (UrlSignUtil)ref;
            }
        }

        /**
         * This is the stored list itself, not a copy.
         */
        @Override
        public List<RouteProtos.WayPointProto> getStepsList() {
            return this.items_;
        }

        @Override
        public List<? extends RouteProtos.ItemOrBuilder> getStepsOrBuilderList() {
            return this.items_;
        }

        @Override
        public int getStepsCount() {
            return this.items_.size();
        }

        /**
         * The index must be in 0..getStepsCount()-1. List.get throws IndexOutOfBoundsException
         * otherwise.
         */
        @Override
        public RouteProtos.WayPointProto getLegs(int index) {
            return this.items_.get(index);
        }

        @Override
        public RouteProtos.ItemOrBuilder getLegsOrBuilder(int index) {
            return this.items_.get(index);
        }

        @Override
        public boolean hasDistance4() {
            return (this.bitField0_ & 4096) == 4096;
        }

        @Override
        public String getDistance2() {
            Object ref = this.extraInfo_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                UrlSignUtil bs = (UrlSignUtil)ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.extraInfo_ = s;
                }

                return s;
            }
        }

        @Override
        public UrlSignUtil getDistanceBytes() {
            Object ref = this.extraInfo_;
            if (ref instanceof String) {
                UrlSignUtil b = UrlSignUtil.copyFromUtf8((String)ref);
                this.extraInfo_ = b;
                return b;
            } else {
                return (UrlSignUtil)ref;
            }
        }

        /**
         * Fields 1, 2 and 3 are required. The message counts as initialized only when all three
         * are present and the two nested points and every item of field 13 are initialized too.
         * The answer is cached in memoizedIsInitialized (-1 not yet known, 0 false, 1 true) and
         * nothing here clears it, so the fields it checks must not change after the first call.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else if (!this.hasCreated()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!this.hasEndPoint()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!this.hasToken()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!this.getPickup().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!this.getDropoff().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else {
                // An empty field 13 passes this loop with nothing checked.
                for(int i = 0; i < this.getStepsCount(); ++i) {
                    if (!this.getLegs(i).isInitialized()) {
                        this.memoizedIsInitialized = 0;
                        return false;
                    }
                }

                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        /**
         * Fields go out in ascending field-number order, each only when its presence bit is set.
         * The repeated field 13 has no bit: it writes one entry per item, and nothing when the
         * list is empty.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) == 1) {
                output.writeMessage(1, this.getPickup());
            }

            if ((this.bitField0_ & 2) == 2) {
                output.writeMessage(2, this.getDropoff());
            }

            if ((this.bitField0_ & 4) == 4) {
                GeneratedMessage.writeString(output, 3, this.token_);
            }

            if ((this.bitField0_ & 8) == 8) {
                GeneratedMessage.writeString(output, 4, this.orderId_);
            }

            if ((this.bitField0_ & 16) == 16) {
                GeneratedMessage.writeString(output, 5, this.note_);
            }

            if ((this.bitField0_ & 32) == 32) {
                output.writeInt32(6, this.orderStage_);
            }

            if ((this.bitField0_ & 64) == 64) {
                GeneratedMessage.writeString(output, 7, this.serviceType_);
            }

            if ((this.bitField0_ & 128) == 128) {
                output.writeInt64(8, this.driverId_);
            }

            if ((this.bitField0_ & 256) == 256) {
                GeneratedMessage.writeString(output, 9, this.vehicle_);
            }

            if ((this.bitField0_ & 512) == 512) {
                output.writeInt64(10, this.createTime_);
            }

            if ((this.bitField0_ & 1024) == 1024) {
                output.writeEnum(11, this.mode_);
            }

            if ((this.bitField0_ & 2048) == 2048) {
                GeneratedMessage.writeString(output, 12, this.travelId_);
            }

            for(int i = 0; i < this.items_.size(); ++i) {
                output.writeMessage(13, this.items_.get(i));
            }

            if ((this.bitField0_ & 4096) == 4096) {
                GeneratedMessage.writeString(output, 14, this.extraInfo_);
            }

            // Unknown fields kept from parsing are written last, so data this class does not model
            // survives a parse and a rewrite.
            this.unknownFields.writeTo(output);
        }

        /**
         * The total must match exactly what writeTo emits, field by field and under the same
         * presence bits. A field added to one method but not the other makes the size disagree
         * with the bytes written. The result is cached in memoizedSerializedSize, where -1 means
         * not yet computed.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField0_ & 1) == 1) {
                    size += CodedOutputStream.computeMessageSize(1, this.getPickup());
                }

                if ((this.bitField0_ & 2) == 2) {
                    size += CodedOutputStream.computeMessageSize(2, this.getDropoff());
                }

                if ((this.bitField0_ & 4) == 4) {
                    size += GeneratedMessage.computeStringSize(3, this.token_);
                }

                if ((this.bitField0_ & 8) == 8) {
                    size += GeneratedMessage.computeStringSize(4, this.orderId_);
                }

                if ((this.bitField0_ & 16) == 16) {
                    size += GeneratedMessage.computeStringSize(5, this.note_);
                }

                if ((this.bitField0_ & 32) == 32) {
                    // Each field costs its tag plus its varint value. orderStage_ of 5 takes 1 + 1
                    // = 2 bytes. A negative value such as -1 is sign-extended to ten bytes, giving
                    // 11.
                    size += CodedOutputStream.computeInt32Size(6, this.orderStage_);
                }

                if ((this.bitField0_ & 64) == 64) {
                    size += GeneratedMessage.computeStringSize(7, this.serviceType_);
                }

                if ((this.bitField0_ & 128) == 128) {
                    size += CodedOutputStream.computeInt64Size(8, this.driverId_);
                }

                if ((this.bitField0_ & 256) == 256) {
                    size += GeneratedMessage.computeStringSize(9, this.vehicle_);
                }

                if ((this.bitField0_ & 512) == 512) {
                    size += CodedOutputStream.computeInt64Size(10, this.createTime_);
                }

                if ((this.bitField0_ & 1024) == 1024) {
                    size += CodedOutputStream.computeEnumSize(11, this.mode_);
                }

                if ((this.bitField0_ & 2048) == 2048) {
                    size += GeneratedMessage.computeStringSize(12, this.travelId_);
                }

                for(int i = 0; i < this.items_.size(); ++i) {
                    size += CodedOutputStream.computeMessageSize(13, this.items_.get(i));
                }

                if ((this.bitField0_ & 4096) == 4096) {
                    size += GeneratedMessage.computeStringSize(14, this.extraInfo_);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        /**
         * Presence must match field by field, and a value is compared only where it is present, so
         * whatever sits in an unset field has no effect. An object of another type is handed to
         * super.equals.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof ProtoMessages.OrderInfo2)) {
                return super.equals(obj);
            } else {
                ProtoMessages.OrderInfo2 other = (ProtoMessages.OrderInfo2)obj;
                boolean result = true;
                result = result && this.hasCreated() == other.hasCreated();
                if (this.hasCreated()) {
                    result = result && this.getPickup().equals(other.getPickup());
                }

                result = result && this.hasEndPoint() == other.hasEndPoint();
                if (this.hasEndPoint()) {
                    result = result && this.getDropoff().equals(other.getDropoff());
                }

                result = result && this.hasToken() == other.hasToken();
                if (this.hasToken()) {
                    // Strings are compared in decoded form, so one side holding bytes and the
                    // other a String still match when the text is the same.
                    result = result && this.getToken().equals(other.getToken());
                }

                result = result && this.hasDeparture() == other.hasDeparture();
                if (this.hasDeparture()) {
                    result = result && this.getOrderId().equals(other.getOrderId());
                }

                result = result && this.hasDropoffLocation() == other.hasDropoffLocation();
                if (this.hasDropoffLocation()) {
                    result = result && this.getCarType().equals(other.getCarType());
                }

                result = result && this.hasCarType() == other.hasCarType();
                if (this.hasCarType()) {
                    result = result && this.getOrderStage() == other.getOrderStage();
                }

                result = result && this.hasFare() == other.hasFare();
                if (this.hasFare()) {
                    result = result && this.getCurrency().equals(other.getCurrency());
                }

                result = result && this.hasDriverId() == other.hasDriverId();
                if (this.hasDriverId()) {
                    result = result && this.getDriverId() == other.getDriverId();
                }

                result = result && this.hasDepartureTime() == other.hasDepartureTime();
                if (this.hasDepartureTime()) {
                    result = result && this.getEtaText().equals(other.getEtaText());
                }

                result = result && this.hasCreateTime() == other.hasCreateTime();
                if (this.hasCreateTime()) {
                    result = result && this.getCreateTime() == other.getCreateTime();
                }

                result = result && this.hasMode() == other.hasMode();
                if (this.hasMode()) {
                    result = result && this.mode_ == other.mode_;
                }

                result = result && this.hasDestination() == other.hasDestination();
                if (this.hasDestination()) {
                    result = result && this.getTravelId().equals(other.getTravelId());
                }

                // Field 13 is compared as whole lists, order included. Two empty lists are equal.
                result = result && this.getStepsList().equals(other.getStepsList());
                result = result && this.hasDistance4() == other.hasDistance4();
                if (this.hasDistance4()) {
                    result = result && this.getDistance2().equals(other.getDistance2());
                }

                result = result && this.unknownFields.equals(other.unknownFields);
                return result;
            }
        }

        /**
         * The hash is cached in memoizedHashCode, where 0 means not yet computed, so a message
         * whose hash works out to 0 is recomputed on every call. Each present field mixes in its
         * field number (times 37) and then its value (times 53), so the same value in two
         * different fields hashes differently.
         */
        @Override
        public int hashCode() {
            int result = this.memoizedHashCode;
            if (result != 0) {
                return result;
            } else {
                // The descriptor's hash seeds the result, so field values alone do not decide it.
                result = 779 + getDescriptor().hashCode();
                if (this.hasCreated()) {
                    result = 37 * result + 1;
                    result = 53 * result + this.getPickup().hashCode();
                }

                if (this.hasEndPoint()) {
                    result = 37 * result + 2;
                    result = 53 * result + this.getDropoff().hashCode();
                }

                if (this.hasToken()) {
                    result = 37 * result + 3;
                    result = 53 * result + this.getToken().hashCode();
                }

                if (this.hasDeparture()) {
                    result = 37 * result + 4;
                    result = 53 * result + this.getOrderId().hashCode();
                }

                if (this.hasDropoffLocation()) {
                    result = 37 * result + 5;
                    result = 53 * result + this.getCarType().hashCode();
                }

                if (this.hasCarType()) {
                    result = 37 * result + 6;
                    result = 53 * result + this.getOrderStage();
                }

                if (this.hasFare()) {
                    result = 37 * result + 7;
                    result = 53 * result + this.getCurrency().hashCode();
                }

                if (this.hasDriverId()) {
                    result = 37 * result + 8;
                    // Internal.hashLong folds the 64-bit value into an int before mixing.
                    result = 53 * result + Internal.hashLong(this.getDriverId());
                }

                if (this.hasDepartureTime()) {
                    result = 37 * result + 9;
                    result = 53 * result + this.getEtaText().hashCode();
                }

                if (this.hasCreateTime()) {
                    result = 37 * result + 10;
                    result = 53 * result + Internal.hashLong(this.getCreateTime());
                }

                if (this.hasMode()) {
                    result = 37 * result + 11;
                    result = 53 * result + this.mode_;
                }

                if (this.hasDestination()) {
                    result = 37 * result + 12;
                    result = 53 * result + this.getTravelId().hashCode();
                }

                // The list counts only when it is non-empty, so an empty field 13 leaves the hash
                // as if the field did not exist, which matches equals.
                if (this.getStepsCount() > 0) {
                    result = 37 * result + 13;
                    result = 53 * result + this.getStepsList().hashCode();
                }

                if (this.hasDistance4()) {
                    result = 37 * result + 14;
                    result = 53 * result + this.getDistance2().hashCode();
                }

                // Unknown fields are mixed in last, so two messages differing only there hash
                // differently.
                result = 29 * result + this.unknownFields.hashCode();
                this.memoizedHashCode = result;
                return result;
            }
        }

        /**
         * Goes through the default instance, so the builder always starts empty.
         */
        public static ProtoMessages.OrderInfo2.OrderInfoBuilder newBuilder() {
            return DEFAULT_INSTANCE.toOrderBuilder();
        }

        public static ProtoMessages.OrderInfo2 getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static ProtoMessages.OrderInfo2 parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ProtoMessages.OrderInfo2 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ProtoMessages.OrderInfo2 parseFrom(UrlSignUtil data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * The stream overloads declare IOException because reading the input can fail apart from
         * malformed data.
         */
        public static ProtoMessages.OrderInfo2 parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessage.parseWithIOException(PARSER, input);
        }

        public static ProtoMessages.OrderInfo2 parseFrom(ByteBuffer data) throws InvalidProtocolException {
            return PARSER.parseFrom(data);
        }

        public static ProtoMessages.OrderInfo2 parseFrom(byte[] data) throws InvalidProtocolException {
            return PARSER.parseFrom(data);
        }

        public static ProtoMessages.OrderInfo2 parseFrom(InputStream input) throws IOException {
            return GeneratedMessage.parseWithIOException(PARSER, input);
        }

        /**
         * Reads a length prefix before the message bytes, so several messages can follow one
         * another in one stream.
         */
        public static ProtoMessages.OrderInfo2 parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessage.parseDelimitedWithIOException(PARSER, input);
        }

        public static ProtoMessages.OrderInfo2 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static ProtoMessages.OrderInfo2 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessage.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static ProtoMessages.OrderInfo2 parseFrom(UrlSignUtil data) throws InvalidProtocolException {
            return PARSER.parseFrom(data);
        }

        public static ProtoMessages.OrderInfo2 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessage.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static MessageParser<OrderInfo2> parser() {
            return PARSER;
        }

        public ProtoMessages.OrderInfo2.OrderInfoBuilder newOrderBuilderForType() {
            return newBuilder();
        }

        // the default instance starts an empty builder, any other instance is copied into a new one
        public ProtoMessages.OrderInfo2.OrderInfoBuilder toOrderBuilder() {
            return this == DEFAULT_INSTANCE ? new ProtoMessages.OrderInfo2.OrderInfoBuilder() : new ProtoMessages.OrderInfo2.OrderInfoBuilder().mergeOther(this);
        }

        public ProtoMessages.OrderInfo2 getDefaultOrderForType() {
            return DEFAULT_INSTANCE;
        }

        protected ProtoMessages.OrderInfo2.OrderInfoBuilder newOrderBuilderForParent(GeneratedMessage.BuilderParent parent) {
            return new ProtoMessages.OrderInfo2.OrderInfoBuilder(parent);
        }

        @Override
        public Message getDefaultInstanceForType() {
            return getDefaultOrderForType();
        }

        @Override
        public MessageParser<OrderInfo2> getParserForType() {
            return PARSER;
        }

        @Override
        public Message.Builder newBuilderForType() {
            return newOrderBuilderForType();
        }

        @Override
        public Message.Builder toBuilder() {
            return toOrderBuilder();
        }

        @Override
        public final FieldSetValue getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public MessageLite.Builder toLiteBuilder() {
            return toOrderBuilder();
        }

        @Override
        public MessageLite.Builder newLiteBuilderForType() {
            return newOrderBuilderForType();
        }

        @Override
        public MessageLite getDefaultLiteInstanceForType() {
            return getDefaultOrderForType();
        }

        static {
            // DEFAULT_INSTANCE is assigned in this block, so getDefaultInstance, newBuilder and
            // the default-returning getters work as soon as the class is loaded.
            DEFAULT_INSTANCE = new ProtoMessages.OrderInfo2();
            PARSER = new AbstractParser<OrderInfo2>() {
                @Override
                public ProtoMessages.OrderInfo2 parsePartial(CodedInputStream inp, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolException {
                    return new ProtoMessages.OrderInfo2(inp, extensionRegistry);
                }
            };
        }
    }

}
