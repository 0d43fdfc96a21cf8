package com.fenrano.api;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Message classes for order requests. orderRequestDescriptor is the single descriptor returned by
 * every builder's getDescriptor.
 */
public final class ProtoMessages {
    private static final Descriptors.Descriptor orderRequestDescriptor;

    /**
     * Read-only view shared by a message and its builder. has* reports presence separately from
     * the value.
     */
    public interface StepOrBuilder extends MessageOrBuilderLite {

        boolean hasSource();

        ByteString getSourceBytes();

        boolean hasDirection();

        boolean hasPosition();

        MapProto.Position getPosition();

        MapProto.PositionOrBuilder getPositionOrBuilder();

        int getDirection();

        String getSource();
    }

    public interface EventOrBuilder extends MessageOrBuilderLite {

        boolean hasLocation();

        MapProto.Position getLocation();

        MapProto.PositionOrBuilder getLocationOrBuilder();

        boolean hasType();

        int getType();

        boolean getEnabled();

        boolean hasName();

        String getName();

        ByteString getNameBytes();

        boolean hasCount();

        int getCount();

        boolean hasTime();

        long getTime();

        boolean hasEnabled();
    }

    public interface InfoOrBuilder extends MessageOrBuilderLite {

        boolean hasEnabled();

        boolean getEnabled();

        boolean hasLabel();

        String getLabel();

        ByteString getLabelBytes();
    }

    /**
     * Immutable once constructed: presence of fields 1 to 32 is kept in bitField0_ and of fields
     * 33 to 42 in bitField1_, one bit per field in field-number order.
     */
    public static final class OrderRequestProto extends
            GeneratedMessageBase implements OrderEventOrBuilder {

        @Deprecated
        public static final Parser<OrderRequestProto> PARSER = new AbstractParser() {
            @Override
            public Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return parseOrderRequest(input, extensionRegistry);
            }

            public OrderRequestProto parseOrderRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new OrderRequestProto(input, extensionRegistry);
            }
        };

        private volatile Object orderId;
        private volatile Object orderNo;
        private int orderStage;
        private int bizType;
        private int flagA;
        private int flagB;
        private int flagC;
        private int eventType;
        private long timestamp;
        private volatile Object imei;
        private ByteString rawData;
        private volatile Object version;
        private volatile Object key;
        private long driverId;
        private long driverId2;
        private volatile Object traverId;
        private long distanceSum;
        private volatile Object extraA;
        private long endTime;
        private volatile Object cityCode;
        private int extraD;
        private int extraE;
        private volatile Object appVersion;
        private boolean flagD;
        private boolean flagE;
        private volatile Object cityCode2;
        private boolean enabled2;
        private volatile Object carType;
        private List<MapProto.Segment> legList;
        private volatile Object extraH;
        private volatile Object brand;
        private long duration;
        private boolean flagG;
        private boolean flagH;
        private volatile Object extraC;
        private int extraM;
        private long extraL;
        private int bitField1_;
        private int bitField0_;
        private Event header;
        private ExtraInfoProto extraInfo;
        private MapProto.Extra extra;
        private MapProto.Position end;
        private MapProto.Position start;

        /**
         * Reads fields until tag 0 or an end-group tag. Each tag is (field number << 3) | wire
         * type, so 42 is field 5 with wire type 2 (length-delimited), and 328 is field 41 with
         * wire type 0 (varint). Fields may arrive in any order or more than once, and for scalar
         * fields the last value read wins.
         */
        private OrderRequestProto(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            // This tracks only whether legList was replaced by a fresh list during this parse. It
            // is kept apart from bitField1_ because bit 0x2 there is already the presence bit of
            // extraH.
            int mutable_bitField1_ = 0;
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // parseUnknownField keeps unrecognized fields in unknownFields. A
                            // false return stops the loop just as tag 0 does.
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            // String fields keep the undecoded ByteString here. UTF-8 decoding
                            // happens later, in the getters.
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000001;
                            orderId = bs;
                            break;
                        }
                        case 18: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000002;
                            orderNo = bs;
                            break;
                        }
                        case 24: {

                            bitField0_ |= 0x00000004;
                            orderStage = input.anD();
                            break;
                        }
                        case 32: {

                            bitField0_ |= 0x00000008;
                            bizType = input.anD();
                            break;
                        }
                        case 42: {
                            MapProto.Position.Builder subBuilder = null;
                            // A second occurrence of field 5 is merged into the first rather than
                            // replacing it, following protobuf's rule for singular message fields.
                            // The presence bit is therefore tested here, before it is set below;
                            // the same holds for end, extra, extraInfo and header.
                            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                                subBuilder = start.toBuilder();
                            }
                            start = input.readMessage(MapProto.Position.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(start);
                                start = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000010;
                            break;
                        }
                        case 48: {
                            bitField0_ |= 0x00000020;
                            flagA = input.anD();
                            break;
                        }
                        case 56: {

                            bitField0_ |= 0x00000040;
                            flagB = input.anD();
                            break;
                        }
                        case 64: {

                            bitField0_ |= 0x00000080;
                            flagC = input.anD();
                            break;
                        }
                        case 74: {
                            MapProto.Position.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                                subBuilder = end.toBuilder();
                            }
                            end = input.readMessage(MapProto.Position.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(end);
                                end = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000100;
                            break;
                        }
                        case 80: {

                            bitField0_ |= 0x00000200;
                            eventType = input.anD();
                            break;
                        }
                        case 88: {

                            bitField0_ |= 0x00000400;
                            timestamp = input.anB();
                            break;
                        }
                        case 98: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000800;
                            imei = bs;
                            break;
                        }
                        case 106: {

                            bitField0_ |= 0x00001000;
                            // This is stored as raw bytes with no text conversion, unlike the
                            // string fields.
                            rawData = input.readBytes();
                            break;
                        }
                        case 114: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00002000;
                            version = bs;
                            break;
                        }
                        case 122: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00004000;
                            key = bs;
                            break;
                        }
                        case 128: {

                            bitField0_ |= 0x00008000;
                            driverId = input.anB();
                            break;
                        }
                        case 136: {

                            bitField0_ |= 0x00010000;
                            driverId2 = input.anB();
                            break;
                        }
                        case 146: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00020000;
                            traverId = bs;
                            break;
                        }
                        case 152: {

                            bitField0_ |= 0x00040000;
                            distanceSum = input.anB();
                            break;
                        }
                        case 162: {
                            MapProto.Extra.Builder subBuilder = null;
                            if (((bitField0_ & 0x00080000) == 0x00080000)) {
                                subBuilder = extra.toBuilder();
                            }
                            extra = input.readMessage(MapProto.Extra.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(extra);
                                extra = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00080000;
                            break;
                        }
                        case 170: {

                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00100000;
                            extraA = bs;
                            break;
                        }
                        case 176: {

                            bitField0_ |= 0x00200000;
                            endTime = input.anB();
                            break;
                        }
                        case 186: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00400000;
                            cityCode = bs;
                            break;
                        }
                        case 192: {
                            bitField0_ |= 0x00800000;
                            extraD = input.anD();
                            break;
                        }
                        case 200: {

                            bitField0_ |= 0x01000000;
                            extraE = input.anD();
                            break;
                        }
                        case 210: {

                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x02000000;
                            appVersion = bs;
                            break;
                        }
                        case 218: {
                            ExtraInfoProto.Builder subBuilder = null;
                            if (((bitField0_ & 0x04000000) == 0x04000000)) {
                                subBuilder = extraInfo.toBuilder();
                            }
                            extraInfo = input.readMessage(ExtraInfoProto.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(extraInfo);
                                extraInfo = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x04000000;
                            break;
                        }
                        case 226: {
                            Event.Builder subBuilder = null;
                            if (((bitField0_ & 0x08000000) == 0x08000000)) {
                                subBuilder = header.toBuilder();
                            }
                            header = input.readMessage(Event.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(header);
                                header = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x08000000;
                            break;
                        }
                        case 232: {
                            bitField0_ |= 0x10000000;
                            flagD = input.readBool();
                            break;
                        }
                        case 240: {

                            bitField0_ |= 0x20000000;
                            flagE = input.readBool();
                            break;
                        }
                        case 250: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x40000000;
                            cityCode2 = bs;
                            break;
                        }
                        case 256: {
                            // Field 32 takes the top bit of bitField0_, which makes the int
                            // negative. Presence tests use a masked ==, which works for the sign
                            // bit too. From field 33 on (tag 266 = 33 << 3 | 2), presence bits
                            // move to bitField1_.
                            bitField0_ |= 0x80000000;
                            enabled2 = input.readBool();
                            break;
                        }
                        case 266: {
                            ByteString bs = input.readBytes();
                            bitField1_ |= 0x00000001;
                            carType = bs;
                            break;
                        }
                        case 274: {
                            // The first leg of this parse allocates a new list, and later legs are
                            // appended in wire order.
                            if (!((mutable_bitField1_ & 0x00000002) == 0x00000002)) {
                                legList = new ArrayList<>();
                                mutable_bitField1_ |= 0x00000002;
                            }
                            legList.add(input.readMessage(MapProto.Segment.PARSER, extensionRegistry));
                            break;
                        }
                        case 282: {
                            ByteString bs = input.readBytes();
                            bitField1_ |= 0x00000002;
                            extraH = bs;
                            break;
                        }
                        case 290: {
                            ByteString bs = input.readBytes();
                            bitField1_ |= 0x00000004;
                            brand = bs;
                            break;
                        }
                        case 296: {
                            bitField1_ |= 0x00000008;
                            duration = input.anC();
                            break;
                        }
                        case 304: {
                            bitField1_ |= 0x00000010;
                            flagG = input.readBool();
                            break;
                        }
                        case 312: {
                            bitField1_ |= 0x00000020;
                            flagH = input.readBool();
                            break;
                        }
                        case 322: {
                            ByteString bs = input.readBytes();
                            bitField1_ |= 0x00000040;
                            extraC = bs;
                            break;
                        }
                        case 328: {
                            // Enum field 41: numbers the enum does not know are kept as unknown fields.
                            int rawValue = input.readEnum();
                            MapProto.Kind value = MapProto.Kind.forNumber(rawValue);
                            // An unknown number leaves both the presence bit and extraM untouched,
                            // so an earlier valid value for field 41 survives.
                            if (value == null) {
                                unknownFields.mergeVarintField(41, rawValue);
                            } else {
                                bitField1_ |= 0x00000080;
                                extraM = rawValue;
                            }
                            break;
                        }
                        case 336: {
                            bitField1_ |= 0x00000100;
                            extraL = input.anB();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaching this lets callers see the fields that were read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O errors are rethrown as the protobuf exception type, carrying the same
                // partial message.
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Only a list created in this parse is wrapped. If no leg was read, legList keeps
                // what the no-argument constructor set.
                if (((mutable_bitField1_ & 0x00000002) == 0x00000002)) {
                    legList = Collections.unmodifiableList(legList);
                }
                unknownFields = unknownFields;
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Mutable counterpart of OrderRequestProto. Each nested message lives either in its plain
         * field or, once its field builder exists, only in that builder, and every accessor checks
         * which one is active.
         */
        public static final class Builder extends
                GeneratedMessageBase.BuilderBase implements OrderEventOrBuilder {

            private int bitField0_;
            private long timestamp;
            private int eventType;
            private long driverId;
            private long driverId2;
            private int bizType;
            private int orderStage;
            private SingleFieldBuilder<MapProto.Position, MapProto.Position.Builder, MapProto.PositionOrBuilder> startBuilder;
            private SingleFieldBuilder<MapProto.Position, MapProto.Position.Builder, MapProto.PositionOrBuilder> destinationBuilder;
            private int bitField1_;
            private int flagA;
            private int flagB;
            private int flagC;
            private long distanceSum;
            private long endTime;
            private long duration;
            private boolean flagG;
            private long extraL;
            private SingleFieldBuilder<MapProto.Extra, MapProto.Extra.Builder, MapProto.ExtraOrBuilder> extraBuilder;
            private SingleFieldBuilder<ExtraInfoProto, ExtraInfoProto.Builder, InfoOrBuilder> extraInfoBuilder;
            private SingleFieldBuilder<Event, Event.Builder, EventOrBuilder> headerBuilder;
            private RepeatedFieldBuilder<MapProto.Segment, MapProto.Segment.Builder, MapProto.SegmentOrBuilder> legBuilder;
            private int extraD;
            private int extraE;
            private boolean enabled2;
            /**
             * String fields hold either a String or a ByteString. The getters convert between the
             * two and cache the result.
             */
            private Object orderId = "";
            private Object orderNo = "";
            private MapProto.Position start = null;
            private MapProto.Position end = null;
            private Object imei = "";
            private ByteString rawData = ByteString.EMPTY;
            private Object version = "";
            private Object key = "";
            private Object traverId = "";
            private MapProto.Extra extra = null;
            private Object extraA = "";
            private Object cityCode = "";
            private Object appVersion = "";
            private ExtraInfoProto extraInfo = null;
            private Event header = null;
            /**
             * flagD, flagE and flagH read as true when never set, not false.
             */
            private boolean flagD = true;
            private boolean flagE = true;
            private Object cityCode2 = "";
            private Object carType = "";
            private List<MapProto.Segment> legList = Collections.emptyList();
            private Object extraH = "";
            private Object brand = "";
            private boolean flagH = true;
            private Object extraC = "";
            private int extraM = 0;

            /**
             * With alwaysUseFieldBuilders set, every nested field builder is created up front, so
             * the plain nested fields are nulled at once.
             */
            private void maybeForceBuilderInitialization() {
                if (OrderRequestProto.alwaysUseFieldBuilders) {
                    getStartFieldBuilder();
                    getDestinationFieldBuilder();
                    getExtraFieldBuilder();
                    getExtraInfoFieldBuilder();
                    getHeaderFieldBuilder();
                    getLegFieldBuilder();
                }
            }

            /**
             * Hands the current value to the field builder (the default instance if unset) and
             * drops the plain reference. From here on, start is reached only through startBuilder.
             * The getters below follow the same pattern for end, extra, extraInfo and header.
             */
            private SingleFieldBuilder<MapProto.Position, MapProto.Position.Builder, MapProto.PositionOrBuilder> getStartFieldBuilder() {
                if (startBuilder == null) {
                    startBuilder = new SingleFieldBuilder<>(getStart(),
                            getParentForChildren(),
                            isClean());
                    start = null;
                }
                return startBuilder;
            }

            private SingleFieldBuilder<MapProto.Position, MapProto.Position.Builder, MapProto.PositionOrBuilder> getDestinationFieldBuilder() {
                if (destinationBuilder == null) {
                    destinationBuilder = new SingleFieldBuilder<>(getEnd(),
                            getParentForChildren(),
                            isClean());
                    end = null;
                }
                return destinationBuilder;
            }

            private SingleFieldBuilder<MapProto.Extra, MapProto.Extra.Builder, MapProto.ExtraOrBuilder> getExtraFieldBuilder() {
                if (extraBuilder == null) {
                    extraBuilder = new SingleFieldBuilder<>(getExtra(),
                            getParentForChildren(),
                            isClean());
                    extra = null;
                }
                return extraBuilder;
            }

            private SingleFieldBuilder<ExtraInfoProto, ExtraInfoProto.Builder, InfoOrBuilder> getExtraInfoFieldBuilder() {
                if (extraInfoBuilder == null) {
                    extraInfoBuilder = new SingleFieldBuilder<>(getExtraInfo(),
                            getParentForChildren(),
                            isClean());
                    extraInfo = null;
                }
                return extraInfoBuilder;
            }

            private SingleFieldBuilder<Event, Event.Builder, EventOrBuilder> getHeaderFieldBuilder() {
                if (headerBuilder == null) {
                    headerBuilder = new SingleFieldBuilder<>(getHeader(),
                            getParentForChildren(),
                            isClean());
                    header = null;
                }
                return headerBuilder;
            }

            /**
             * Copy-on-write: legList may be the shared empty list or a list taken from elsewhere,
             * so it is copied once before the first change. Bit 0x2 of this builder's bitField1_
             * marks that the copy has been made.
             */
            private void ensureLegListIsMutable() {
                if (!((bitField1_ & 0x00000002) == 0x00000002)) {
                    legList = new ArrayList<>(legList);
                    bitField1_ |= 0x00000002;
                }
            }

            /**
             * Passes that bit so the repeated builder knows whether it already owns the list.
             * legList is then nulled, and every leg goes through legBuilder.
             */
            private RepeatedFieldBuilder<MapProto.Segment, MapProto.Segment.Builder, MapProto.SegmentOrBuilder> getLegFieldBuilder() {
                if (legBuilder == null) {
                    legBuilder = new RepeatedFieldBuilder<>(
                            legList,
                            ((bitField1_ & 0x00000002) == 0x00000002),
                            getParentForChildren(),
                            isClean());
                    legList = null;
                }
                return legBuilder;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return ProtoMessages.orderRequestDescriptor;
            }

            /**
             * In the plain-list path, an index outside 0..size-1 throws IndexOutOfBoundsException
             * from List.get.
             */
            @Override
            public MapProto.Segment getSegment(int index) {
                if (legBuilder == null) {
                    return legList.get(index);
                } else {
                    return legBuilder.getMessage(index);
                }
            }

            @Override
            public MapProto.SegmentOrBuilder getSegmentOrBuilder(
                    int index) {
                if (legBuilder == null) {
                    return legList.get(index);
                } else {
                    return legBuilder.getMessageOrBuilder(index);
                }
            }

            /**
             * Setters record presence with the same bits the parser uses; for example, orderStage
             * is bit 0x4 (field 3) and bizType is bit 0x8 (field 4).
             */
            public Builder setOrderStage(int value) {
                bitField0_ |= 0x00000004;
                orderStage = value;
                onChanged();
                return this;
            }

            public Builder setBizType(int value) {
                bitField0_ |= 0x00000008;
                bizType = value;
                onChanged();
                return this;
            }

            public Builder setFlagA(int value) {
                bitField0_ |= 0x00000020;
                flagA = value;
                onChanged();
                return this;
            }

            public Builder setFlagB(int value) {
                bitField0_ |= 0x00000040;
                flagB = value;
                onChanged();
                return this;
            }

            public Builder setFlagC(int value) {
                bitField0_ |= 0x00000080;
                flagC = value;
                onChanged();
                return this;
            }

            /**
             * eventType is field 10, so its presence bit is 0x200 (1 << 9).
             */
            public Builder setEventType(int value) {
                bitField0_ |= 0x00000200;
                eventType = value;
                onChanged();
                return this;
            }

            /**
             * extraD is field 24, presence bit 0x00800000 (1 << 23).
             */
            public Builder setExtraD(int value) {
                bitField0_ |= 0x00800000;
                extraD = value;
                onChanged();
                return this;
            }

            public Builder setExtraE(int value) {
                bitField0_ |= 0x01000000;
                extraE = value;
                onChanged();
                return this;
            }

            /**
             * The list is copied before removal if this builder does not own it yet, so a shared
             * or read-only list is never modified.
             */
            public Builder removeSegment(int index) {
                if (legBuilder == null) {
                    ensureLegListIsMutable();
                    legList.remove(index);
                    onChanged();
                } else {
                    legBuilder.remove(index);
                }
                return this;
            }

            public MapProto.Segment.Builder getSegmentBuilder(
                    int index) {
                return getLegFieldBuilder().getBuilder(index);
            }

            public MapProto.Segment.Builder addSegmentBuilder(
                    int index) {
                // Inserts a default Segment at index and returns its builder, which switches leg
                // storage to legBuilder for good.
                return getLegFieldBuilder().addBuilder(
                        index, MapProto.Segment.getDefaultInstance());
            }

            /**
             * Null is refused only in the plain path; once startBuilder exists, the value goes
             * straight to setMessage.
             */
            public Builder setStart(MapProto.Position value) {
                if (startBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    start = value;

                    onChanged();
                } else {
                    startBuilder.setMessage(value);
                }
                bitField0_ |= 0x00000010;
                return this;
            }

            /**
             * Merges into the current value only when start was set and is not the shared default
             * instance; otherwise value replaces it. For example, if start already has one field
             * set and value sets another, both are kept.
             */
            public Builder mergeStart(MapProto.Position value) {
                if (startBuilder == null) {
                    if (((bitField0_ & 0x00000010) == 0x00000010) &&
                            start != null &&
                            start != MapProto.Position.getDefaultInstance()) {
                        start =
                                MapProto.Position.newBuilder(start).mergeFrom(value).buildPartial();
                    } else {
                        start = value;
                    }
                    onChanged();
                } else {
                    startBuilder.mergeFrom(value);
                }
                bitField0_ |= 0x00000010;
                return this;
            }

            /**
             * Null is refused only in the plain path; once destinationBuilder exists, the value
             * goes straight to setMessage.
             */
            public Builder setEnd(MapProto.Position value) {
                if (destinationBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    end = value;

                    onChanged();
                } else {
                    destinationBuilder.setMessage(value);
                }
                bitField0_ |= 0x00000100;
                return this;
            }

            /**
             * Bytes that are not valid UTF-8 are never cached as a String. The original bytes are
             * kept, and each call decodes them again, with malformed sequences replaced.
             */
            @Override
            public String getKey() {
                Object ref = key;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        key = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Same merge rule as mergeStart, using presence bit 0x100.
             */
            public Builder mergeEnd(MapProto.Position value) {
                if (destinationBuilder == null) {
                    if (((bitField0_ & 0x00000100) == 0x00000100) &&
                            end != null &&
                            end != MapProto.Position.getDefaultInstance()) {
                        end =
                                MapProto.Position.newBuilder(end).mergeFrom(value).buildPartial();
                    } else {
                        end = value;
                    }
                    onChanged();
                } else {
                    destinationBuilder.mergeFrom(value);
                }
                bitField0_ |= 0x00000100;
                return this;
            }

            /**
             * Calls build(), not buildPartial(), so an incomplete Extra fails here rather than
             * later.
             */
            public Builder setExtra(MapProto.Extra.Builder builderForValue) {
                if (extraBuilder == null) {
                    extra = builderForValue.build();
                    onChanged();
                } else {
                    extraBuilder.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00080000;
                return this;
            }

            /**
             * Encodes once and caches the ByteString in place of the String, so repeated calls
             * return the same bytes.
             */
            @Override
            public ByteString
            getVersionBytes() {
                Object ref = version;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    version = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public AbstractMessageBase.Builder mergeFrom(MessageLike other) {
                return mergeFromMessage(other);
            }

            @Override
            public boolean hasOrderId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * Same caching rule as getVersionBytes.
             */
            @Override
            public ByteString
            getOrderIdBytes() {
                Object ref = orderId;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    orderId = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public boolean hasDriverId() {
                return ((bitField0_ & 0x00008000) == 0x00008000);
            }

            @Override
            public boolean hasDriverId2() {
                return ((bitField0_ & 0x00010000) == 0x00010000);
            }

            @Override
            public boolean hasBizType() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            @Override
            public boolean hasOrderStage() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            /**
             * Narrows the return type so calls can keep chaining on Builder.
             */
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            /**
             * Marks start present before returning the nested builder, so start is present on
             * build even if the caller never changes it.
             */
            public MapProto.Position.Builder getStartBuilder() {
                bitField0_ |= 0x00000010;
                onChanged();
                return getStartFieldBuilder().getBuilder();
            }

            /**
             * Marks end present before returning the nested builder, so end is present on build
             * even if the caller never changes it.
             */
            public MapProto.Position.Builder getEndBuilder() {
                bitField0_ |= 0x00000100;
                onChanged();
                return getDestinationFieldBuilder().getBuilder();
            }

            @Override
            public MapProto.Position getStart() {
                // An unset start reads as the default instance, never null. Presence comes only
                // from bit 0x10.
                if (startBuilder == null) {
                    return start == null ? MapProto.Position.getDefaultInstance() : start;
                } else {
                    return startBuilder.getMessage();
                }
            }

            @Override
            public MapProto.PositionOrBuilder getStartOrBuilder() {
                if (startBuilder != null) {
                    return startBuilder.getMessageOrBuilder();
                } else {
                    return start == null ?
                            MapProto.Position.getDefaultInstance() : start;
                }
            }

            @Override
            public boolean hasEnd() {
                return ((bitField0_ & 0x00000100) == 0x00000100);
            }

            /**
             * An unset end reads as the default instance, never null. Presence comes only from bit
             * 0x100.
             */
            @Override
            public MapProto.Position getEnd() {
                if (destinationBuilder == null) {
                    return end == null ? MapProto.Position.getDefaultInstance() : end;
                } else {
                    return destinationBuilder.getMessage();
                }
            }

            @Override
            public MapProto.PositionOrBuilder getEndOrBuilder() {
                if (destinationBuilder != null) {
                    return destinationBuilder.getMessageOrBuilder();
                } else {
                    return end == null ?
                            MapProto.Position.getDefaultInstance() : end;
                }
            }

            @Override
            public boolean hasOrderNo() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * Same caching rule as getKey: a String is cached only when the bytes are valid UTF-8.
             */
            @Override
            public String getOrderNo() {
                Object ref = orderNo;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        orderNo = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getOrderNoBytes() {
                Object ref = orderNo;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    orderNo = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public boolean hasFlagA() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            @Override
            public int getFlagA() {
                return flagA;
            }

            @Override
            public boolean hasFlagB() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }

            @Override
            public int getFlagB() {
                return flagB;
            }

            @Override
            public boolean hasFlagC() {
                return ((bitField0_ & 0x00000080) == 0x00000080);
            }

            @Override
            public int getFlagC() {
                return flagC;
            }

            @Override
            public boolean hasRawData() {
                return ((bitField0_ & 0x00001000) == 0x00001000);
            }

            @Override
            public ByteString getRawData() {
                return rawData;
            }

            @Override
            public boolean hasKey() {
                return ((bitField0_ & 0x00004000) == 0x00004000);
            }
        }
    }
}
