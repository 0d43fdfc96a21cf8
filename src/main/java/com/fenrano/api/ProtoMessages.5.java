package com.fenrano.api;
import com.fenrano.api.NaviProtocol.Item;
import com.fenrano.api.NaviProtocol.ItemOrBuilder;
import com.fenrano.api.NaviProtocol.ItemOrBuilder2;
import com.fenrano.api.NaviProtocol.LocationOrBuilder;
import com.fenrano.api.NaviProtocol.OrderInfo;
import com.fenrano.api.NaviProtocol.OrderInfoOrBuilder;
import com.fenrano.api.NaviProtocol.PointProto;
import com.fenrano.api.NaviProtocol.WayPointProto;
import java.util.Collections;
import java.util.List;

public final class ProtoMessages {
    /**
     * A read-only view. hasRet and hasMsg report presence separately from the values getRet and
     * getMsg return.
     */
    public interface PassedTimesOrBuilder
            extends
            ConfigBase {

        long getIds(int index);

        java.util.List<Long> getIdsList();

        int getIdsCount();

        String getMsg();

        UrlSignUtil getMsgBytes();

        int getRet();

        boolean hasRet();

        boolean hasMsg();
    }


    public interface StepOrBuilder
            extends
            ConfigBase {

        boolean hasLatitude();

        UrlSignUtil getSourceBytes();

        boolean hasDirection();

        boolean hasLocation3();

        PointProto getStartPoint();

        LocationOrBuilder getEndPoint();

        int getDirection();

        String getSource();
    }

    public interface InfoOrBuilder
            extends
            ConfigBase {

        boolean hasTitle();

        boolean hasCode();

        boolean hasLabel();

        String getLabel();

        UrlSignUtil getLabelBytes();
    }

    /**
     * Implements DriverOrderInfoOrBuilder, as does its Builder, so read-only code can accept
     * either.
     */
    public static final class DriverOrderInfo
            extends
            GeneratedMessage
            implements
            DriverOrderInfoOrBuilder {

        /**
         * The Object-typed fields are volatile. A new String or UrlSignUtil stored in one by a
         * thread is seen by other threads on their next read.
         */
        private volatile Object routeId;
        private volatile Object orderNote;
        private long startTime;
        private long driverId;
        private long updateTime;
        private List<Item> points;
        private volatile Object extraInfo;
        private volatile Object tag;
        private java.util.List<WayPointProto> legs;
        private long amount;
        private volatile Object version;
        private int bitField0_;
        private WayPointProto lastStep;

        /**
         * The mutable counterpart of DriverOrderInfo. None of its fields are volatile.
         */
        public static final class Builder
                extends
                GeneratedMessage.Builder implements
                DriverOrderInfoOrBuilder {

            /**
             * Presence bits in bitField0_: 0x100 routeId, 0x200 orderNote (eta text), 0x400
             * startTime, 0x800 driverId, 0x1000 updateTime, 0x4000 extraInfo, 0x8000 tag, 0x20000
             * amount, 0x40000 latest leg and 0x80000 version. Bits 0x2000 and 0x10000 are cleared
             * together with the points and legs lists. Getters return the stored value whatever
             * the bit says, so an unset long reads as 0.
             */
            private int bitField0_;
            private long updateTime;
            private long driverId;
            private long amount;
            private RepeatedFieldBuilder<WayPointProto, WayPointProto.Builder, ItemOrBuilder> itemsBuilder;
            private long startTime;
            private RepeatedFieldBuilder<Item, Item.RouteBuilder, ItemOrBuilder2> eventsBuilder;
            private SingleFieldBuilder<WayPointProto, WayPointProto.Builder, ItemOrBuilder> itemBuilder;

            @Override
            public boolean hasDriverId() {
                return ((bitField0_ & 0x00000800) == 0x00000800);
            }

            @Override
            public long getDriverId() {
                return driverId;
            }

            @Override
            public boolean hasUpdateTime() {
                return ((bitField0_ & 0x00001000) == 0x00001000);
            }

            @Override
            public long getUpdateTime() {
                return updateTime;
            }

            // String fields hold either a String or its UrlSignUtil form and are converted lazily.
            private Object routeId = "";

            @Override
            public boolean hasStartTime() {
                return ((bitField0_ & 0x00000400) == 0x00000400);
            }

            @Override
            public long getStartTime() {
                return startTime;
            }

            private Object orderNote = "";

            @Override
            public boolean hasEtaText() {
                return ((bitField0_ & 0x00000200) == 0x00000200);
            }

            @Override
            public String getEtaText() {
                Object ref = orderNote;
                // A byte form is decoded on each read until it turns out to be valid UTF-8. Only
                // then does the String replace the bytes. Invalid bytes stay stored as they are,
                // and each call returns a freshly decoded String.
                if (!(ref instanceof String)) {
                    UrlSignUtil bs = (UrlSignUtil) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        orderNote = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public UrlSignUtil getEtaTextBytes() {
                Object ref = orderNote;
                if (ref instanceof String) {
                    // The encoded bytes replace the String in orderNote. A later getEtaText
                    // decodes again and, the bytes being valid UTF-8, swaps the String back in.
                    UrlSignUtil b =
                            UrlSignUtil.copyFromUtf8((String) ref);
                    orderNote = b;
                    return b;
                } else {
                    return (UrlSignUtil) ref;
                }
            }

            @Override
            public boolean hasAmount() {
                return ((bitField0_ & 0x00020000) == 0x00020000);
            }

            @Override
            public long getAmount() {
                return amount;
            }

            /**
             * Starts as the shared Collections.emptyList(), which throws
             * UnsupportedOperationException on add or set. Every plain-list write therefore calls
             * ensureEventsMutable before touching points.
             */
            private List<Item> points = Collections.emptyList();

            /**
             * Each repeated-field accessor has two modes. While eventsBuilder is null, the plain
             * points list is the storage. Once eventsBuilder is non-null, it answers every read
             * and write here and points is not touched.
             */
            @Override
            public List<Item> getPointsList() {
                if (eventsBuilder == null) {
                    return Collections.unmodifiableList(points);
                } else {
                    return eventsBuilder.getMessageList();
                }
            }

            @Override
            public List<? extends ItemOrBuilder2> getPointsOrBuilderList() {
                if (eventsBuilder != null) {
                    return eventsBuilder.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(points);
                }
            }

            @Override
            public int getPointsCount() {
                if (eventsBuilder == null) {
                    return points.size();
                } else {
                    return eventsBuilder.getCount();
                }
            }

            /**
             * Goes through getEventsFieldBuilder rather than the plain list. Inserts a default
             * Item at index and returns its builder for editing in place.
             */
            public Item.RouteBuilder addPointsBuilder(int index) {
                return getEventsFieldBuilder().addBuilder(index, Item.getDefaultInstance());
            }

            public Builder addPoints(Item.RouteBuilder builderForValue) {
                if (eventsBuilder == null) {
                    ensureEventsMutable();
                    points.add(builderForValue.buildChecked());
                    onChanged();
                } else {
                    eventsBuilder.addMessage(builderForValue.buildChecked());
                }
                return this;
            }

            private Object extraInfo = "";

            @Override
            public String getExtraInfo() {
                Object ref = extraInfo;
                if (!(ref instanceof String)) {
                    UrlSignUtil bs = (UrlSignUtil) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        extraInfo = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public UrlSignUtil getExtraInfoBytes() {
                Object ref = extraInfo;
                if (ref instanceof String) {
                    UrlSignUtil b =
                            UrlSignUtil.copyFromUtf8((String) ref);
                    extraInfo = b;
                    return b;
                } else {
                    return (UrlSignUtil) ref;
                }
            }

            @Override
            public boolean hasExtraInfo() {
                return ((bitField0_ & 0x00004000) == 0x00004000);
            }

            private Object tag = "";

            @Override
            public String getTag() {
                Object ref = tag;
                if (!(ref instanceof String)) {
                    UrlSignUtil bs = (UrlSignUtil) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        tag = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public UrlSignUtil getTagBytes() {
                Object ref = tag;
                if (ref instanceof String) {
                    UrlSignUtil b =
                            UrlSignUtil.copyFromUtf8((String) ref);
                    tag = b;
                    return b;
                } else {
                    return (UrlSignUtil) ref;
                }
            }

            @Override
            public boolean hasTag() {
                return ((bitField0_ & 0x00008000) == 0x00008000);
            }
            /**
             * Starts as the shared immutable empty list. Every plain-list write calls
             * ensureItemsMutable before touching legs.
             */
            private List<WayPointProto> legs = Collections.emptyList();

            public WayPointProto.Builder getLegsBuilder(int index) {
                return getItemsFieldBuilder().getBuilder(index);
            }

            /**
             * In the plain-list branch, legs.get throws IndexOutOfBoundsException for an index
             * outside 0 to getLegsCount() - 1.
             */
            @Override
            public ItemOrBuilder getLegsOrBuilder(int index) {
                return itemsBuilder == null ? legs.get(index) : itemsBuilder.getMessageOrBuilder(index);
            }

            public WayPointProto.Builder addLegsBuilder(int index) {
                return getItemsFieldBuilder().addBuilder(index, WayPointProto.getDefaultInstance());
            }

            /**
             * Removal shifts later legs down. For example, removing index 1 from three legs moves
             * the old index 2 to index 1. Only the plain-list branch calls onChanged here.
             */
            public Builder removeLegs(int index) {
                if (itemsBuilder == null) {
                    ensureItemsMutable();
                    legs.remove(index);
                    onChanged();
                } else {
                    itemsBuilder.remove(index);
                }
                return this;
            }


            /**
             * null means nothing stored. While itemBuilder is null, the getters substitute
             * WayPointProto.getDefaultInstance(), so they never return null.
             */
            private WayPointProto lastStep = null;

            @Override
            public WayPointProto getLatestLeg() {
                if (itemBuilder == null) {
                    return lastStep == null ? WayPointProto.getDefaultInstance() : lastStep;
                } else {
                    return itemBuilder.getMessage();
                }
            }

            @Override
            public ItemOrBuilder getLatestLegOrBuilder() {
                if (itemBuilder != null) {
                    return itemBuilder.getMessageOrBuilder();
                } else {
                    return lastStep == null ? WayPointProto.getDefaultInstance() : lastStep;
                }
            }

            @Override
            public boolean hasLatestLeg() {
                return ((bitField0_ & 0x00040000) == 0x00040000);
            }

            /**
             * Unlike the other string fields, version starts as "5". getVersion returns "5" while
             * hasVersion is still false.
             */
            private Object version = "5";

            @Override
            public boolean hasVersion() {
                return ((bitField0_ & 0x00080000) == 0x00080000);
            }

            @Override
            public String getVersion() {
                Object ref = version;
                if (!(ref instanceof String)) {
                    UrlSignUtil bs = (UrlSignUtil) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        version = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public UrlSignUtil getVersionBytes() {
                Object ref = version;
                if (ref instanceof String) {
                    UrlSignUtil b =
                            UrlSignUtil.copyFromUtf8((String) ref);
                    version = b;
                    return b;
                } else {
                    return (UrlSignUtil) ref;
                }
            }

            /**
             * Sets the has bit and signals a change before handing out the nested builder. Later
             * edits through that builder, or no edits at all, count as a present latest leg.
             */
            public WayPointProto.Builder getLatestLegBuilder() {
                bitField0_ |= 0x00040000;
                onChanged();
                return (WayPointProto.Builder) getItemFieldBuilder().getBuilder();
            }

            /**
             * In the plain branch, values are appended to points through ProtoRequest.Util.addAll
             * after points is made mutable. In the other branch, eventsBuilder takes them. Either
             * way, existing points stay in front.
             */
            public Builder addAllPoints(Iterable<? extends Item> values) {
                if (eventsBuilder == null) {
                    ensureEventsMutable();
                    ProtoRequest.Util.addAll(values, points);
                    onChanged();
                } else {
                    eventsBuilder.addAllMessages(values);
                }
                return this;
            }

            /**
             * Same two-mode append as addAllPoints, for legs. Existing legs stay in front of the
             * new ones.
             */
            public Builder addAllLegs(Iterable<? extends WayPointProto> values) {
                if (itemsBuilder == null) {
                    ensureItemsMutable();
                    ProtoRequest.Util.addAll(values, legs);
                    onChanged();
                } else {
                    itemsBuilder.addAllMessages(values);
                }
                return this;
            }

            @Override
            public List<WayPointProto> getLegsList() {
                if (itemsBuilder == null) {
                    return Collections.unmodifiableList(legs);
                } else {
                    return itemsBuilder.getMessageList();
                }
            }

            @Override
            public List<? extends ItemOrBuilder> getLegsOrBuilderList() {
                if (itemsBuilder != null) {
                    return itemsBuilder.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(legs);
                }
            }

            @Override
            public int getLegsCount() {
                if (itemsBuilder == null) {
                    return legs.size();
                } else {
                    return itemsBuilder.getCount();
                }
            }

            /**
             * buildChecked runs after ensureItemsMutable but before set. An index at or past
             * getLegsCount() makes set throw IndexOutOfBoundsException.
             */
            public Builder setLegs(int index, WayPointProto.Builder builderForValue) {
                if (itemsBuilder == null) {
                    ensureItemsMutable();
                    legs.set(index, builderForValue.buildChecked());
                    onChanged();
                } else {
                    itemsBuilder.setMessage(index, builderForValue.buildChecked());
                }
                return this;
            }

            public Builder setLegs(int index, WayPointProto value) {
                if (itemsBuilder == null) {
                    // throw null raises NullPointerException. The null check is made only in the
                    // plain-list branch; in the other branch, value is passed to
                    // itemsBuilder.setMessage as is.
                    if (value == null) {
                        throw null;
                    }
                    ensureItemsMutable();
                    legs.set(index, value);
                    onChanged();
                } else {
                    itemsBuilder.setMessage(index, value);
                }
                return this;
            }

            public Builder addLegs(WayPointProto.Builder builderForValue) {
                if (itemsBuilder == null) {
                    ensureItemsMutable();
                    legs.add(builderForValue.buildChecked());
                    onChanged();
                } else {
                    itemsBuilder.addMessage(builderForValue.buildChecked());
                }
                return this;
            }

            /**
             * index may equal getLegsCount() to append. Anything larger, or negative, throws
             * IndexOutOfBoundsException in the plain-list branch.
             */
            public Builder addLegs(int index, WayPointProto.Builder builderForValue) {
                if (itemsBuilder == null) {
                    ensureItemsMutable();
                    legs.add(index, builderForValue.buildChecked());
                    onChanged();
                } else {
                    itemsBuilder.addMessage(index, builderForValue.buildChecked());
                }
                return this;
            }

            public Builder addLegs(int index, WayPointProto value) {
                if (itemsBuilder == null) {
                    if (value == null) {
                        throw null;
                    }
                    ensureItemsMutable();
                    legs.add(index, value);
                    onChanged();
                } else {
                    itemsBuilder.addMessage(index, value);
                }
                return this;
            }

            public Builder addLegs(WayPointProto value) {
                if (itemsBuilder == null) {
                    if (value == null) {
                        throw null;
                    }
                    ensureItemsMutable();
                    legs.add(value);
                    onChanged();
                } else {
                    itemsBuilder.addMessage(value);
                }
                return this;
            }

            public Builder setLatestLeg(WayPointProto value) {
                if (itemBuilder == null) {
                    if (value == null) {
                        throw null;
                    }
                    lastStep = value;
                    onChanged();
                } else {
                    itemBuilder.setMessage(value);
                }
                bitField0_ |= 0x00040000;
                return this;
            }

            public Builder setLatestLeg(WayPointProto.Builder builderForValue) {
                // buildChecked runs before any field changes. If it throws, the builder keeps its
                // previous latest leg and has bit.
                WayPointProto value = builderForValue.buildChecked();
                if (itemBuilder == null) {
                    lastStep = value;
                    onChanged();
                } else {
                    itemBuilder.setMessage(value);
                }
                bitField0_ |= 0x00040000;
                return this;
            }

            /**
             * Merges into the stored leg only when the has bit is set and lastStep is non-null and
             * not the default instance. Otherwise value simply replaces lastStep. The has bit is
             * set on every path, so merging even an empty WayPointProto marks the latest leg
             * present.
             */
            public Builder mergeLatestLeg(WayPointProto value) {
                if (itemBuilder == null) {
                    if (((bitField0_ & 0x00040000) == 0x00040000) &&
                            lastStep != null &&
                            lastStep != WayPointProto.getDefaultInstance()) {
                        // newBuilderFrom starts from lastStep and the result is a new message
                        // assigned back to lastStep. The merge result is built with
                        // buildPartialRecord, not buildChecked.
                        value =
                                WayPointProto.newBuilderFrom(lastStep).mergeFrom(value).buildPartialRecord();
                    }
                    lastStep = value;
                    onChanged();
                } else {
                    itemBuilder.mergeFrom(value);
                }
                bitField0_ |= 0x00040000;
                return this;
            }

            public Builder addPoints(Item value) {
                if (eventsBuilder == null) {
                    if (value == null) {
                        throw null;
                    }
                    ensureEventsMutable();
                    points.add(value);
                    onChanged();
                } else {
                    eventsBuilder.addMessage(value);
                }
                return this;
            }

            public Builder setPoints(int index, Item value) {
                if (eventsBuilder == null) {
                    if (value == null) {
                        throw null;
                    }
                    ensureEventsMutable();
                    points.set(index, value);
                    onChanged();
                } else {
                    eventsBuilder.setMessage(index, value);
                }
                return this;
            }

            public Builder setPoints(int index, Item.RouteBuilder builderForValue) {
                if (eventsBuilder == null) {
                    ensureEventsMutable();
                    points.set(index, builderForValue.buildChecked());
                    onChanged();
                } else {
                    eventsBuilder.setMessage(index, builderForValue.buildChecked());
                }
                return this;
            }

            /**
             * index may equal getPointsCount() to append. Null is rejected only in the plain-list
             * branch.
             */
            public Builder addPoints(int index, Item value) {
                if (eventsBuilder == null) {
                    if (value == null) {
                        throw null;
                    }
                    ensureEventsMutable();
                    points.add(index, value);
                    onChanged();
                } else {
                    eventsBuilder.addMessage(index, value);
                }
                return this;
            }

            public Builder addPoints(int index, Item.RouteBuilder builderForValue) {
                if (eventsBuilder == null) {
                    ensureEventsMutable();
                    points.add(index, builderForValue.buildChecked());
                    onChanged();
                } else {
                    // An index past getPointsCount() throws in the plain branch. An index equal to
                    // the count appends.
                    eventsBuilder.addMessage(index, builderForValue.buildChecked());
                }
                return this;
            }

            public Item.RouteBuilder addPointsBuilder() {
                return getEventsFieldBuilder().addBuilder(Item.getDefaultInstance());
            }

            public List<Item.RouteBuilder> getPointsBuilderList() {
                return getEventsFieldBuilder().getBuilderList();
            }

            /**
             * Null is rejected with NullPointerException before the bit is set, so a failed call
             * leaves the builder unchanged.
             */
            public Builder setEtaText(String value) {
                if (value == null) {
                    throw null;
                }
                bitField0_ |= 0x00000200;
                orderNote = value;
                onChanged();
                return this;
            }

            /**
             * Setting marks the field present even for 0. hasDriverId is therefore the only way to
             * tell a stored 0 from an unset field.
             */
            public Builder setDriverId(long value) {
                bitField0_ |= 0x00000800;
                driverId = value;
                onChanged();
                return this;
            }

            public Builder setAmount(long value) {
                bitField0_ |= 0x00020000;
                amount = value;
                onChanged();
                return this;
            }

            public WayPointProto.Builder addLegsBuilder() {
                return getItemsFieldBuilder().addBuilder(WayPointProto.getDefaultInstance());
            }

            public List<WayPointProto.Builder> getLegsBuilderList() {
                return getItemsFieldBuilder().getBuilderList();
            }

            public Builder setUpdateTime(long value) {
                bitField0_ |= 0x00001000;
                updateTime = value;
                onChanged();
                return this;
            }

            /**
             * Casts the superclass result to Builder so calls can chain on this type.
             */
            public final Builder setUnknownFields2(
                    final FieldSetValue unknownFields) {
                return (Builder) super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields2(
                    final FieldSetValue unknownFields) {
                return (Builder) super.mergeUnknownFields(unknownFields);
            }

            public Builder setStartTime(long value) {
                bitField0_ |= 0x00000400;
                startTime = value;
                onChanged();
                return this;
            }

            public Builder setRouteId(String value) {
                if (value == null) {
                    throw null;
                }
                bitField0_ |= 0x00000100;
                routeId = value;
                onChanged();
                return this;
            }

            public Builder setVersion(String value) {
                if (value == null) {
                    throw null;
                }
                bitField0_ |= 0x00080000;
                version = value;
                onChanged();
                return this;
            }

            public Builder setExtraInfo(String value) {
                if (value == null) {
                    throw null;
                }
                bitField0_ |= 0x00004000;
                extraInfo = value;
                onChanged();
                return this;
            }

            public Builder setTag(String value) {
                if (value == null) {
                    throw null;
                }
                bitField0_ |= 0x00008000;
                tag = value;
                onChanged();
                return this;
            }

            public Builder setRouteIdBytes(UrlSignUtil value) {
                if (value == null) {
                    throw null;
                }
                bitField0_ |= 0x00000100;
                routeId = value;
                onChanged();
                return this;
            }

            /**
             * Stores the bytes as given. UTF-8 validity is looked at only when getEtaText later
             * decodes them.
             */
            public Builder setEtaTextBytes(UrlSignUtil value) {
                if (value == null) {
                    throw null;
                }
                bitField0_ |= 0x00000200;
                orderNote = value;
                onChanged();
                return this;
            }

            public Builder setExtraInfoBytes(UrlSignUtil value) {
                if (value == null) {
                    throw null;
                }
                bitField0_ |= 0x00004000;
                extraInfo = value;
                onChanged();
                return this;
            }

            public Builder setTagBytes(UrlSignUtil value) {
                if (value == null) {
                    throw null;
                }
                bitField0_ |= 0x00008000;
                tag = value;
                onChanged();
                return this;
            }

            public Builder setVersionBytes(UrlSignUtil value) {
                if (value == null) {
                    throw null;
                }
                bitField0_ |= 0x00080000;
                version = value;
                onChanged();
                return this;
            }

            public Builder clearRouteId() {
                bitField0_ = (bitField0_ & ~0x00000100);
                routeId = DriverOrderInfo.getDefaultInstance().getRouteId();
                onChanged();
                return this;
            }

            public Builder clearOrderNote() {
                bitField0_ = (bitField0_ & ~0x00000200);
                orderNote = DriverOrderInfo.getDefaultInstance().getEtaText();
                onChanged();
                return this;
            }

            /**
             * Restores 0L and drops the bit. After this, getStartTime reads the same as for a
             * field never set.
             */
            public Builder clearStartTime() {
                bitField0_ = (bitField0_ & ~0x00000400);
                startTime = 0L;
                onChanged();
                return this;
            }

            public Builder clearDriverId() {
                bitField0_ = (bitField0_ & ~0x00000800);
                driverId = 0L;
                onChanged();
                return this;
            }

            public Builder clearUpdateTime() {
                bitField0_ = (bitField0_ & ~0x00001000);
                updateTime = 0L;
                onChanged();
                return this;
            }

            /**
             * Puts the immutable empty list back and clears bit 0x2000 in the same step. The next
             * plain-list write calls ensureEventsMutable again before changing points.
             */
            public Builder clearPoints() {
                if (eventsBuilder == null) {
                    points = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00002000);
                    onChanged();
                } else {
                    eventsBuilder.clear();
                }
                return this;
            }

            public Builder clearExtraInfo() {
                bitField0_ = (bitField0_ & ~0x00004000);
                extraInfo = DriverOrderInfo.getDefaultInstance().getExtraInfo();
                onChanged();
                return this;
            }

            public Builder clearTag() {
                bitField0_ = (bitField0_ & ~0x00008000);
                tag = DriverOrderInfo.getDefaultInstance().getTag();
                onChanged();
                return this;
            }

            /**
             * Puts the immutable empty list back and clears bit 0x10000 in the same step. The next
             * plain-list write calls ensureItemsMutable again before changing legs.
             */
            public Builder clearLegs() {
                if (itemsBuilder == null) {
                    legs = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00010000);
                    onChanged();
                } else {
                    itemsBuilder.clear();
                }
                return this;
            }

            public Builder clearAmount() {
                bitField0_ = (bitField0_ & ~0x00020000);
                amount = 0L;
                onChanged();
                return this;
            }

            /**
             * The has bit is cleared after either branch. hasLatestLeg is then false even though
             * itemBuilder, if present, still holds a cleared message.
             */
            public Builder clearLatestLeg() {
                if (itemBuilder == null) {
                    lastStep = null;
                    onChanged();
                } else {
                    itemBuilder.clear();
                }
                bitField0_ = (bitField0_ & ~0x00040000);
                return this;
            }

            /**
             * Resets to the version reported by the default DriverOrderInfo instead of reassigning
             * the literal used at construction.
             */
            public Builder clearVersion() {
                bitField0_ = (bitField0_ & ~0x00080000);
                version = DriverOrderInfo.getDefaultInstance().getVersion();
                onChanged();
                return this;
            }
        }
    }

    /**
     * The read-only view shared by DriverOrderInfo and its Builder. A has method reports presence,
     * and the paired getter still returns a value when it is false.
     */
    public interface DriverOrderInfoOrBuilder
            extends
            ConfigBase {

        Item getPoints(int index);

        ItemOrBuilder2 getPointsOrBuilder(int index);

        WayPointProto getLegs(int index);

        ItemOrBuilder getLegsOrBuilder(int index);

        boolean hasStartTime();

        String getDescription();

        long getStartTime();

        UrlSignUtil getVersionBytes();

        boolean hasDescription();

        UrlSignUtil getDescriptionBytes();

        boolean hasUpdateTime();

        boolean hasDriverId();

        boolean hasOrderStage();

        boolean hasCarType();

        String getCarType();

        UrlSignUtil getCarTypeBytes();

        boolean hasOrderId();

        UrlSignUtil getOrderIdBytes();

        boolean hasOrderInfo();

        OrderInfo getOrderInfo();

        OrderInfoOrBuilder getOrderInfoOrBuilder();

        List<WayPointProto> getLegsList();

        List<? extends ItemOrBuilder> getLegsOrBuilderList();

        int getLegsCount();

        boolean hasRouteId();

        String getRouteId();

        UrlSignUtil getRouteIdBytes();

        boolean hasEtaText();

        String getEtaText();

        UrlSignUtil getEtaTextBytes();

        boolean hasAmount();

        long getAmount();

        int getPointsCount();

        boolean hasExtraInfo();

        String getExtraInfo();

        UrlSignUtil getExtraInfoBytes();

        boolean hasTag();

        String getTag();

        UrlSignUtil getTagBytes();

        WayPointProto getLatestLeg();

        ItemOrBuilder getLatestLegOrBuilder();

        boolean hasLocation();

        PointProto getLocation();

        LocationOrBuilder getLocationOrBuilder();

        boolean hasStatus();

        int getStatus();

        List<Item> getPointsList();

        List<? extends ItemOrBuilder2> getPointsOrBuilderList();

        boolean hasLatestLeg();

        boolean hasTimestamp();

        long getDriverId();

        String getOrderId();

        int getOrderStage();

        long getTimestamp();

        String getVersion();

        boolean hasVersion();

        long getUpdateTime();
    }
}
