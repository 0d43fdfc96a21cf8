package com.fenrano.api;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProtoMessages {
    private static final Descriptors.Descriptor driverOrderInfoDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable driverOrderInfoFieldAccessorTable;

    public interface StepOrBuilder extends MessageOrBuilder {
        boolean hasLatitude();

        ByteString getSourceBytes();

        boolean hasDirection();

        boolean hasStartPoint();

        RouteProtos.PointProto getStartPoint();

        RouteProtos.LocationOrBuilder getEndPoint();

        int getDirection();

        String getSource();
    }

    public interface ChunkOrBuilder extends MessageOrBuilder {
        boolean hasLatitude();

        boolean hasTime();

        long getTime();

        boolean hasLocation();

        RouteProtos.PointProto getLocation();

        RouteProtos.LocationOrBuilder getLocationOrBuilder();

        RouteProtos.LocationSource getGeo();

        double getAccuracy();

        boolean hasPrimary();

        int getRet();

        long getTimestamp();

        boolean hasAccuracy();

        boolean hasRet();
    }

    public interface InfoOrBuilder extends MessageOrBuilder {
        boolean hasTitle();

        boolean hasCode();

        boolean hasLabel();

        String getLabel();

        ByteString getLabelBytes();
    }

    public static final class DriverOrderInfo extends GeneratedMessageV3 implements DriverOrderInfoOrBuilder {
        private int bitField0_;
        private long timestamp;
        /**
         * Holds either a String or a ByteString. volatile so that a reference replaced after
         * construction is seen whole by other threads.
         */
        private volatile Object name;
        private volatile Object orderId;
        private int orderStage;
        private RouteProtos.PointProto origin;
        private int direction;
        private RouteProtos.TrajectoryProto options;
        private volatile Object host;
        private volatile Object extraInfo;
        private volatile Object extraData;
        private long startTime;
        private long driverId;
        private long createTime;
        private List<RouteProtos.Item> points;
        private volatile Object code;
        private volatile Object tag;
        private List<RouteProtos.WayPointProto> items;
        private long duration;
        private RouteProtos.WayPointProto latestLeg;
        private volatile Object version;
        private byte memoizedIsInitialized;
        /**
         * Shared all-defaults instance returned by getDefaultInstance and defaultInstanceForType.
         */
        private static final DriverOrderInfo DEFAULT_INSTANCE = new DriverOrderInfo();
        @Deprecated
        public static final Parser<DriverOrderInfo> PARSER = new AbstractParser<DriverOrderInfo>() {
            @Override
            public DriverOrderInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new DriverOrderInfo(input, extensionRegistry);
            }
        };

        /**
         * this() runs first so every field absent from the input keeps its default.
         */
        private DriverOrderInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

            ByteString bs;
            boolean done;
            int tag;
            try {
                done = false;
                // Each tag is the field number shifted left by three, ORed with the wire type. For
                // example, 18 is field 2 length-delimited (2<<3|2), 144 is field 18 varint
                // (18<<3|0) and 162 is field 20 length-delimited (20<<3|2). Renumbering a field
                // means changing its case label and the number passed in writeTo together.
                while (!done) {
                    tag = input.readTag();
                    switch (tag) {
                        // A zero tag marks the end of input.
                        case 0:
                            done = true;
                            break;
                        default:
                            // Unrecognized tags are kept in unknownFields so writeTo can emit them
                            // again. A false return ends the loop.
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        case 8:
                            this.bitField0_ |= 1;
                            this.timestamp = input.anB();
                            break;
                        case 18:
                            // String fields keep the raw bytes here and are decoded on first read,
                            // so invalid UTF-8 does not fail the parse.
                            bs = input.readBytes();
                            this.bitField0_ |= 2;
                            this.name = bs;
                            break;
                        case 26:
                            bs = input.readBytes();
                            this.bitField0_ |= 4;
                            this.orderId = bs;
                            break;
                        case 32:
                            this.bitField0_ |= 8;
                            this.orderStage = input.anD();
                            break;
                        case 42: {
                            RouteProtos.PointProto.LocationBuilder subBuilder = null;
                            // Bit 16 already set means field 5 appeared earlier in the same input.
                            // Protobuf merges repeated occurrences of a singular message field, so
                            // the new value is merged over the old one instead of replacing it.
                            if ((this.bitField0_ & 16) == 16) {
                                subBuilder = this.origin.toBuilderInstance();
                            }

                            this.origin = input.readMessage(RouteProtos.PointProto.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFromLocation(this.origin);
                                this.origin = subBuilder.buildPartialImpl();
                            }

                            this.bitField0_ |= 16;
                            break;
                        }
                        case 48:
                            this.bitField0_ |= 32;
                            this.direction = input.anD();
                            break;
                        case 58: {
                            RouteProtos.TrajectoryProto.RouteRequestBuilder subBuilder = null;
                            // Same merge rule for a repeated occurrence of field 7.
                            if ((this.bitField0_ & 64) == 64) {
                                subBuilder = this.options.newBuilderFromThis();
                            }

                            this.options = input.readMessage(RouteProtos.TrajectoryProto.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.options);
                                this.options = subBuilder.buildPartialImpl();
                            }

                            this.bitField0_ |= 64;
                            break;
                        }
                        case 66:
                            bs = input.readBytes();
                            this.bitField0_ |= 128;
                            this.host = bs;
                            break;
                        case 74:
                            bs = input.readBytes();
                            this.bitField0_ |= 256;
                            this.extraInfo = bs;
                            break;
                        case 82:
                            bs = input.readBytes();
                            this.bitField0_ |= 512;
                            this.extraData = bs;
                            break;
                        case 88:
                            this.bitField0_ |= 1024;
                            this.startTime = input.anB();
                            break;
                        case 96:
                            this.bitField0_ |= 2048;
                            this.driverId = input.anB();
                            break;
                        case 104:
                            this.bitField0_ |= 4096;
                            this.createTime = input.anB();
                            break;
                        case 114:
                            // The first element of field 14 replaces the shared empty default with
                            // a fresh list. mutable_bitField0_ records that this parse owns that
                            // list, so later elements append instead of reallocating. Its bits
                            // belong only to this loop and are unrelated to bitField0_, where 8192
                            // means code.
                            if ((mutable_bitField0_ & 8192) != 8192) {
                                this.points = new ArrayList<>();
                                mutable_bitField0_ |= 8192;
                            }

                            this.points.add(input.readMessage(RouteProtos.Item.PARSER, extensionRegistry));
                            break;
                        case 122:
                            bs = input.readBytes();
                            this.bitField0_ |= 8192;
                            this.code = bs;
                            break;
                        case 130:
                            bs = input.readBytes();
                            this.bitField0_ |= 16384;
                            this.tag = bs;
                            break;
                        case 138:
                            if ((mutable_bitField0_ & 65536) != 65536) {
                                this.items = new ArrayList<>();
                                mutable_bitField0_ |= 65536;
                            }

                            this.items.add(input.readMessage(RouteProtos.WayPointProto.PARSER, extensionRegistry));
                            break;
                        case 144:
                            this.bitField0_ |= 32768;
                            this.duration = input.anB();
                            break;
                        case 154: {
                            RouteProtos.WayPointProto.Builder subBuilder = null;
                            // Same merge rule for a repeated occurrence of field 19.
                            if ((this.bitField0_ & 65536) == 65536) {
                                subBuilder = this.latestLeg.toBuilderInstance();
                            }

                            this.latestLeg = input.readMessage(RouteProtos.WayPointProto.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.latestLeg);
                                this.latestLeg = subBuilder.buildPartialRecord();
                            }

                            this.bitField0_ |= 65536;
                            break;
                        }
                        case 162:
                            bs = input.readBytes();
                            this.bitField0_ |= 131072;
                            this.version = bs;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches what was read so far, so callers can inspect the partial message.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are wrapped the same way, so callers handle a single
                // exception type.
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                // Runs even when parsing fails, so the partial message handed out through
                // setUnfinishedMessage still holds read-only lists. A list that was never
                // allocated keeps the immutable empty default and needs no wrapping.
                if ((mutable_bitField0_ & 8192) == 8192) {
                    this.points = Collections.unmodifiableList(this.points);
                }

                if ((mutable_bitField0_ & 65536) == 65536) {
                    this.items = Collections.unmodifiableList(this.items);
                }

                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }

        }

        /**
         * Field values come from the builder. isInitialized is recomputed on its first call.
         */
        private DriverOrderInfo(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private DriverOrderInfo() {
            this.memoizedIsInitialized = -1;
            this.timestamp = 0L;
            this.name = "";
            this.orderId = "";
            this.orderStage = 0;
            this.direction = 0;
            this.host = "";
            this.extraInfo = "";
            this.extraData = "";
            this.startTime = 0L;
            this.driverId = 0L;
            this.createTime = 0L;
            this.points = Collections.emptyList();
            this.code = "";
            this.tag = "";
            this.items = Collections.emptyList();
            this.duration = 0L;
            // An unset version reads as "5", not "". Its presence bit 131072 stays clear, though,
            // and writeTo emits field 20 only when that bit is set, so this default never goes on
            // the wire. The Builder field and clearFields use the same "5" and must change
            // together with this line.
            this.version = "5";
        }

        @Override
        public final boolean isInitialized() {
            // Cached result: -1 means not yet checked, 0 means false and 1 means true. The cache
            // is valid only because a built message does not change afterwards.
            byte memoizedIsInitialized = this.memoizedIsInitialized;
            if (memoizedIsInitialized == 1) {
                return true;
            }
            if (memoizedIsInitialized == 0) {
                return false;
            }
            // Fields 1, 2 and 3 are required. A message missing any of them fails this check even
            // though parsing accepted it. Sub-messages are checked only when present, and every
            // element of both lists is checked.
            if (!hasTimestamp()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (!hasName()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (!hasOrderId()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (hasOrigin() && !getOrigin().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (hasOptions() && !getOptions().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            for (int i = 0; i < getPointsCount(); i++) {
                if (!getPoints(i).isInitialized()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                }
            }
            for (int i = 0; i < getItemsCount(); i++) {
                if (!getItems(i).isInitialized()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                }
            }
            if (hasLatestLeg() && !getLatestLeg().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public MessageLite.Builder newBuilderForType() {
            return newBuilderInstance();
        }

        @Override
        public MessageLite.Builder toBuilder() {
            return toBuilderInstance();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            // Reflection accessors are set up on first use.
            return ProtoMessages.driverOrderInfoFieldAccessorTable.ensureFieldAccessorsInitialized(DriverOrderInfo.class, DriverOrderInfo.Builder.class);
        }

        @Override
        public Message.Builder us() {
            return toBuilderInstance();
        }

        @Override
        public Message.Builder ut() {
            return newBuilderInstance();
        }

        @Override
        public Message uu() {
            return defaultInstanceForType();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fields are written in ascending field number, and unknown fields are written last.
            if ((bitField0_ & 1) == 1) {
                output.b(1, timestamp);
            }
            if ((bitField0_ & 2) == 2) {
                GeneratedMessageV3.writeString(output, 2, name);
            }
            if ((bitField0_ & 4) == 4) {
                GeneratedMessageV3.writeString(output, 3, orderId);
            }
            if ((bitField0_ & 8) == 8) {
                output.aO(4, orderStage);
            }
            if ((bitField0_ & 0x10) == 16) {
                output.writeMessage(5, getOrigin());
            }
            if ((bitField0_ & 0x20) == 32) {
                output.aO(6, direction);
            }
            if ((bitField0_ & 0x40) == 64) {
                output.writeMessage(7, getOptions());
            }
            if ((bitField0_ & 0x80) == 128) {
                GeneratedMessageV3.writeString(output, 8, host);
            }
            if ((bitField0_ & 0x100) == 256) {
                GeneratedMessageV3.writeString(output, 9, extraInfo);
            }
            if ((bitField0_ & 0x200) == 512) {
                GeneratedMessageV3.writeString(output, 10, extraData);
            }
            if ((bitField0_ & 0x400) == 1024) {
                output.b(11, startTime);
            }
            if ((bitField0_ & 0x800) == 2048) {
                output.b(12, driverId);
            }
            if ((bitField0_ & 0x1000) == 4096) {
                output.b(13, createTime);
            }
            // Repeated fields have no presence bit, so an empty list writes nothing.
            for (int i = 0; i < points.size(); i++) {
                output.writeMessage(14, points.get(i));
            }
            if ((bitField0_ & 0x2000) == 8192) {
                GeneratedMessageV3.writeString(output, 15, code);
            }
            if ((bitField0_ & 0x4000) == 16384) {
                GeneratedMessageV3.writeString(output, 16, tag);
            }
            for (int i = 0; i < items.size(); i++) {
                output.writeMessage(17, items.get(i));
            }
            if ((bitField0_ & 0x8000) == 32768) {
                output.b(18, duration);
            }
            if ((bitField0_ & 0x10000) == 65536) {
                output.writeMessage(19, getLatestLeg());
            }
            if ((bitField0_ & 0x20000) == 131072) {
                GeneratedMessageV3.writeString(output, 20, version);
            }
            // Keeps fields this class does not know across a parse-and-write round trip.
            unknownFields.writeTo(output);
        }

        @Override
        protected Message.Builder b(GeneratedMessageV3.BuilderParent parent) {
            return newBuilderForType(parent);
        }

        @Override
        public long getCreateTime() {
            return this.createTime;
        }

        public static DriverOrderInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public DriverOrderInfo defaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<DriverOrderInfo> parser() {
            return PARSER;
        }

        @Override
        public Parser<DriverOrderInfo> getParserForType() {
            return PARSER;
        }

        /**
         * Starts a fresh builder from the default instance and copies prototype into it.
         */
        public static Builder newBuilderFrom(DriverOrderInfo prototype) {
            return DEFAULT_INSTANCE.toBuilderInstance().mergeFrom(prototype);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements DriverOrderInfoOrBuilder {
            private int bitField0_;
            private RepeatedFieldBuilderV3<RouteProtos.Item, RouteProtos.Item.RouteBuilder, RouteProtos.ItemEntryOrBuilder> eventsBuilder;
            private long timestamp;
            private Object name = "";
            private Object orderId = "";
            private int orderStage;
            private RouteProtos.PointProto origin = null;
            private SingleFieldBuilderV3<RouteProtos.PointProto, RouteProtos.PointProto.LocationBuilder, RouteProtos.LocationOrBuilder> configBuilder;
            private int direction;
            private Object host = "";
            private SingleFieldBuilderV3<RouteProtos.TrajectoryProto, RouteProtos.TrajectoryProto.RouteRequestBuilder, RouteProtos.BoundsOrBuilder> optionsBuilder;
            private RouteProtos.TrajectoryProto options = null;
            private Object extraInfo = "";
            private Object extraData = "";
            private long startTime;
            private long driverId;
            private long duration;
            private List<RouteProtos.Item> points = Collections.emptyList();
            private Object code = "";
            private Object tag = "";
            private List<RouteProtos.WayPointProto> items = Collections.emptyList();
            private RepeatedFieldBuilderV3<RouteProtos.WayPointProto, RouteProtos.WayPointProto.Builder, RouteProtos.ItemOrBuilder> itemsBuilder;
            private RouteProtos.WayPointProto latestLeg = null;
            private SingleFieldBuilderV3<RouteProtos.WayPointProto, RouteProtos.WayPointProto.Builder, RouteProtos.ItemOrBuilder> itemBuilder;
            private long createTime;
            private Object version = "5";

            public static final Descriptors.Descriptor getDescriptor() {
                return ProtoMessages.driverOrderInfoDescriptor;
            }

            /**
             * Throws when a required field is missing or a present sub-message is itself
             * incomplete, as decided by isInitialized.
             */
            public DriverOrderInfo buildChecked() {
                DriverOrderInfo result = this.buildPartialInstance();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            /**
             * With alwaysUseFieldBuilders set, every nested field builder is created up front
             * rather than on first access.
             */
            private void initBuilders() {
                if (DriverOrderInfo.alwaysUseFieldBuilders) {
                    this.getOriginFieldBuilder();
                    this.getOptionsFieldBuilder();
                    this.getEventsFieldBuilder();
                    this.getItemsFieldBuilder();
                    this.getItemFieldBuilder();
                }

            }

            /**
             * Once the field builder exists it owns the value and options is set to null.
             * getOptions and getOptionsOrBuilder therefore consult optionsBuilder first, and code
             * reading options directly from then on sees null.
             */
            private SingleFieldBuilderV3<RouteProtos.TrajectoryProto, RouteProtos.TrajectoryProto.RouteRequestBuilder, RouteProtos.BoundsOrBuilder> getOptionsFieldBuilder() {
                if (this.optionsBuilder == null) {
                    this.optionsBuilder = new SingleFieldBuilderV3<>(this.getOptions(), this.getParentForChildren(), this.isClean());
                    this.options = null;
                }

                return this.optionsBuilder;
            }

            /**
             * Same hand-over for origin: from here on configBuilder holds the value and origin is
             * null.
             */
            private SingleFieldBuilderV3<RouteProtos.PointProto, RouteProtos.PointProto.LocationBuilder, RouteProtos.LocationOrBuilder> getOriginFieldBuilder() {
                if (this.configBuilder == null) {
                    this.configBuilder = new SingleFieldBuilderV3<>(this.getOrigin(), this.getParentForChildren(), this.isClean());
                    this.origin = null;
                }

                return this.configBuilder;
            }


            public Builder setOrderStage(int orderStage) {
                this.bitField0_ |= 8;
                this.orderStage = orderStage;
                this.onChanged();
                return this;
            }

            public Builder setDirection(int direction) {
                this.bitField0_ |= 32;
                this.direction = direction;
                this.onChanged();
                return this;
            }

            @Override
            public String getName() {
                // name holds either a String or the raw ByteString. The decoded String replaces
                // the bytes only when they are valid UTF-8, so malformed input keeps its original
                // bytes for getNameBytes and is decoded again on every call.
                Object ref = this.name;
                if(!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    if(bs.isValidUtf8()) {
                        this.name = s;
                    }

                    return s;
                } else {
                    return (String)ref;
                }
            }

            public Builder setOrigin(RouteProtos.PointProto value) {
                if (this.configBuilder == null) {
                    // null is rejected here only when no field builder exists. Otherwise the value
                    // goes straight to setMessage.
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.origin = value;
                    this.onChanged();
                } else {
                    this.configBuilder.setMessage(value);
                }

                this.bitField0_ |= 16;
                return this;
            }

            public Builder mergeOrigin(RouteProtos.PointProto value) {
                if (this.configBuilder == null) {
                    // Merging into an unset field or into the default instance gives the same
                    // result as taking value, so that case stores value directly and skips
                    // building a copy.
                    if ((this.bitField0_ & 16) == 16 && this.origin != null && this.origin != RouteProtos.PointProto.getDefaultInstance()) {
                        this.origin = RouteProtos.PointProto.newBuilderFrom(this.origin).mergeFromLocation(value).buildPartialImpl();
                    } else {
                        this.origin = value;
                    }

                    this.onChanged();
                } else {
                    this.configBuilder.mergeFrom(value);
                }

                this.bitField0_ |= 16;
                return this;
            }

            @Override
            public AbstractMessage.Builder b(Message other) {
                return mergeFrom(other);
            }

            @Override
            public boolean hasOrderId() {
                return (this.bitField0_ & 4) == 4;
            }

            @Override
            public ByteString getOrderIdBytes() {
                // Caches the encoded form in place of the String, so repeated calls do not encode
                // again.
                Object ref = this.orderId;
                if(ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.orderId = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            @Override
            public boolean hasOrderStage() {
                return (this.bitField0_ & 8) == 8;
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.b(field);
            }

            @Override
            public boolean hasHost() {
                return (this.bitField0_ & 128) == 128;
            }

            @Override
            public String getHost() {
                Object ref = this.host;
                if(!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    if(bs.isValidUtf8()) {
                        this.host = s;
                    }

                    return s;
                } else {
                    return (String)ref;
                }
            }

            @Override
            public ByteString getHostBytes() {
                Object ref = this.host;
                if(ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.host = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            @Override
            public boolean hasName() {
                return (this.bitField0_ & 2) == 2;
            }

            @Override
            public ByteString getNameBytes() {
                Object ref = this.name;
                if(ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.name = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            @Override
            public boolean hasOptions() {
                return (this.bitField0_ & 64) == 64;
            }

            @Override
            public RouteProtos.TrajectoryProto getOptions() {
                // An unset field reads as the default instance, never as null.
                return this.optionsBuilder == null?(this.options == null? RouteProtos.TrajectoryProto.getDefaultInstance() : this.options):this.optionsBuilder.getMessage();
            }

            @Override
            public RouteProtos.BoundsOrBuilder getOptionsOrBuilder() {
                return this.optionsBuilder != null?this.optionsBuilder.getMessageOrBuilder():(this.options == null? RouteProtos.TrajectoryProto.getDefaultInstance() : this.options);
            }

            @Override
            public boolean hasExtraInfo() {
                return (this.bitField0_ & 256) == 256;
            }

            @Override
            public String getExtraInfo() {
                Object ref = this.extraInfo;
                if(!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    if(bs.isValidUtf8()) {
                        this.extraInfo = s;
                    }

                    return s;
                } else {
                    return (String)ref;
                }
            }

            @Override
            public ByteString getExtraInfoBytes() {
                Object ref = this.extraInfo;
                if(ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.extraInfo = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            /**
             * Marks field 7 present before handing out the nested builder, so the field counts as
             * set even if the caller changes nothing.
             */
            public RouteProtos.TrajectoryProto.RouteRequestBuilder getOptionsBuilder() {
                this.bitField0_ |= 64;
                this.onChanged();
                return (RouteProtos.TrajectoryProto.RouteRequestBuilder)this.getOptionsFieldBuilder().getBuilder();
            }

            public DriverOrderInfo defaultInstanceForType() {
                return DriverOrderInfo.getDefaultInstance();
            }

            /**
             * Each mask is the complement of one presence bit: -2 is ~1 (timestamp), -17 is ~16
             * (origin) and -524289 is ~524288 (version). The builder's bits are its own layout.
             * Here 8192 belongs to points and 65536 to items, while the message uses those values
             * for code and latestLeg, so the two layouts are not interchangeable.
             */
            public Builder clearFields() {
                super.uF();
                this.timestamp = 0L;
                this.bitField0_ &= -2;
                this.name = "";
                this.bitField0_ &= -3;
                this.orderId = "";
                this.bitField0_ &= -5;
                this.orderStage = 0;
                this.bitField0_ &= -9;
                // With configBuilder present, origin is already null and the builder holds the
                // value, so clearing goes through the builder.
                if(this.configBuilder == null) {
                    this.origin = null;
                } else {
                    this.configBuilder.clear();
                }

                this.bitField0_ &= -17;
                this.direction = 0;
                this.bitField0_ &= -33;
                if(this.optionsBuilder == null) {
                    this.options = null;
                } else {
                    this.optionsBuilder.clear();
                }

                this.bitField0_ &= -65;
                this.host = "";
                this.bitField0_ &= -129;
                this.extraInfo = "";
                this.bitField0_ &= -257;
                this.extraData = "";
                this.bitField0_ &= -513;
                this.startTime = 0L;
                this.bitField0_ &= -1025;
                this.driverId = 0L;
                this.bitField0_ &= -2049;
                this.createTime = 0L;
                this.bitField0_ &= -4097;
                // When eventsBuilder exists it owns the elements, so clearing goes through it
                // rather than through points.
                if(this.eventsBuilder == null) {
                    this.points = Collections.emptyList();
                    this.bitField0_ &= -8193;
                } else {
                    this.eventsBuilder.clear();
                }

                this.code = "";
                this.bitField0_ &= -16385;
                this.tag = "";
                this.bitField0_ &= -32769;
                // Same ownership rule for items and itemsBuilder.
                if(this.itemsBuilder == null) {
                    this.items = Collections.emptyList();
                    this.bitField0_ &= -65537;
                } else {
                    this.itemsBuilder.clear();
                }

                this.duration = 0L;
                this.bitField0_ &= -131073;
                if(this.itemBuilder == null) {
                    this.latestLeg = null;
                } else {
                    this.itemBuilder.clear();
                }

                this.bitField0_ &= -262145;
                this.version = "5";
                this.bitField0_ &= -524289;
                return this;
            }
        }
    }
}
