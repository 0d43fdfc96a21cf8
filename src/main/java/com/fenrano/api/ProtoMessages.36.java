package com.fenrano.api;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProtoMessages {
  private static final Descriptors.FileDescriptor2
    descriptor4;
  public static final class RouteResponse extends
      GeneratedMessage
      implements RouteResponseOrBuilder {
    /**
     * Parses one message straight off the wire. Tags it does not recognise go to parseUnknownField
     * and are kept in unknownFields rather than dropped.
     */
    private RouteResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolException {
      this();
      // Local bits, separate from bitField0_, that record which repeated lists this parse has
      // already allocated. They use the builder's bit positions (0x04 distances, 0x08 entries,
      // 0x80 alerts, 0x2000 steps), so they never clash with the presence bits set below.
      int mutable_bitField0_ = 0;
      FieldSetValue.Builder unknownFields =
          FieldSetValue.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // A tag is (field number << 3) | wire type. For example 8 = field 1 varint, 26 = field 3
          // length-delimited, and 152 = field 19 varint (19 << 3 = 152).
          int tag = input.readTag();
          switch (tag) {
            // Tag 0 means the input is exhausted, so the loop ends normally.
            case 0:
              done = true;
              break;
            // Where default sits among the cases does not change matching in Java. The loop also
            // stops when parseUnknownField returns false, which is how an end-group tag ends the
            // message.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Singular fields: the last occurrence on the wire wins, and its presence bit is set.
            case 8: {
              bitField0_ |= 0x00000001;
              ret_ = input.readInt32();
              break;
            }
            // The raw bytes are stored as they are. msg_ is typed Object so it can also hold a
            // String, which is the form the builder starts with.
            case 18: {
              UrlSignUtil bs = input.readBytes();
              bitField0_ |= 0x00000002;
              msg_ = bs;
              break;
            }
            // Unpacked form of field 3: one int64 per tag. The list is allocated only on first
            // use, so a message without this field keeps the no-arg constructor's value.
            case 24: {
              if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                distances_ = new ArrayList<Long>();
                mutable_bitField0_ |= 0x00000004;
              }
              distances_.add(input.readInt64());
              break;
            }
            case 26: {
              // packed form of the repeated distances
              int length = input.readRawVarint32();
              // pushLimit confines the reads below to the packed payload of `length` bytes. It
              // must be undone with popLimit, or the rest of the message would be unreadable.
              int limit = input.pushLimit(length);
              // A zero-length packed field allocates nothing. Packed and unpacked occurrences may
              // be mixed, and both append to the same list.
              if (!((mutable_bitField0_ & 0x00000004) == 0x00000004) && input.getBytesUntilLimit() > 0) {
                distances_ = new ArrayList<Long>();
                mutable_bitField0_ |= 0x00000004;
              }
              while (input.getBytesUntilLimit() > 0) {
                distances_.add(input.readInt64());
              }
              input.popLimit(limit);
              break;
            }
            case 34: {
              if (!((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                entries_ = new ArrayList<RouteProtos.TrafficProto>();
                mutable_bitField0_ |= 0x00000008;
              }
              entries_.add(input.readMessage(RouteProtos.TrafficProto.PARSER, extensionRegistry));
              break;
            }
            case 42: {
              bitField0_ |= 0x00000004;
              extraBytes_ = input.readBytes();
              break;
            }
            case 48: {
              bitField0_ |= 0x00000008;
              status_ = input.readInt32();
              break;
            }
            case 56: {
              bitField0_ |= 0x00000010;
              timestamp_ = input.readUInt64();
              break;
            }
            case 66: {
              if (!((mutable_bitField0_ & 0x00000080) == 0x00000080)) {
                alerts_ = new ArrayList<RouteProtos.RouteList2>();
                mutable_bitField0_ |= 0x00000080;
              }
              alerts_.add(input.readMessage(RouteProtos.RouteList2.PARSER, extensionRegistry));
              break;
            }
            case 72: {
              bitField0_ |= 0x00000020;
              level_ = input.readInt32();
              break;
            }
            // A singular message field that appears more than once is merged, not replaced. The
            // earlier value is turned into a builder, the new one is merged into it, and the
            // result is stored.
            case 82: {
              OptionRecord.PointBuilder subBuilder = null;
              if (((bitField0_ & 0x00000040) == 0x00000040)) {
                subBuilder = detail_.createBuilder();
              }
              detail_ = input.readMessage(OptionRecord.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFromPoint(detail_);
                detail_ = subBuilder.buildPartialResult();
              }
              bitField0_ |= 0x00000040;
              break;
            }
            case 90: {
              bitField0_ |= 0x00000080;
              signature_ = input.readBytes();
              break;
            }
            case 96: {
              bitField0_ |= 0x00000100;
              lengthMeters_ = input.readInt32();
              break;
            }
            case 104: {
              bitField0_ |= 0x00000200;
              distance_ = input.readInt32();
              break;
            }
            case 114: {
              if (!((mutable_bitField0_ & 0x00002000) == 0x00002000)) {
                steps_ = new ArrayList<RouteProtos.WayPointProto>();
                mutable_bitField0_ |= 0x00002000;
              }
              steps_.add(input.readMessage(RouteProtos.WayPointProto.PARSER, extensionRegistry));
              break;
            }
            case 152: {
              bitField0_ |= 0x00000400;
              durationSeconds_ = input.readInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolException e) {
        // The partly parsed message is attached to the exception so callers can inspect what was
        // read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Plain I/O errors are wrapped so that callers only ever see InvalidProtocolException.
        throw new InvalidProtocolException(
            e).setUnfinishedMessage(this);
      } finally {
        // This runs even when parsing fails. Every list this parse allocated is frozen, so a
        // partial message attached to an exception is immutable too.
        if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
          distances_ = Collections.unmodifiableList(distances_);
        }
        if (((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
          entries_ = Collections.unmodifiableList(entries_);
        }
        if (((mutable_bitField0_ & 0x00000080) == 0x00000080)) {
          alerts_ = Collections.unmodifiableList(alerts_);
        }
        if (((mutable_bitField0_ & 0x00002000) == 0x00002000)) {
          steps_ = Collections.unmodifiableList(steps_);
        }
        // The unknown fields are built and frozen here, also on failure, so they travel with the
        // message.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    /**
     * Every parse through this parser runs the private constructor above.
     */
    @Deprecated public static final MessageParser<RouteResponse> PARSER =
        new AbstractParser<RouteResponse>() {
      @Override
      public RouteResponse parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolException {
        return new RouteResponse(input, extensionRegistry);
      }
    };
    /**
     * The message's presence bits cover singular fields only, in order: 0x01 ret, 0x02 msg, 0x04
     * extraBytes, 0x08 status, 0x10 timestamp, 0x20 level, 0x40 detail, 0x80 signature, 0x100
     * lengthMeters, 0x200 distance, 0x400 durationSeconds. Repeated fields have no bit here.
     */
    private int bitField0_;
    private int ret_;
    private volatile Object msg_;
    private List<Long> distances_;
    private List<RouteProtos.TrafficProto> entries_;
    private UrlSignUtil extraBytes_;
    private int status_;
    private long timestamp_;
    private List<RouteProtos.RouteList2> alerts_;
    private int level_;
    private OptionRecord detail_;
    private UrlSignUtil signature_;
    private int lengthMeters_;
    private int distance_;
    private List<RouteProtos.WayPointProto> steps_;
    private int durationSeconds_;
    /**
     * The builder has one bit per field in declaration order, with repeated fields included (0x04,
     * 0x08, 0x80 and 0x2000). For repeated fields the bit does not mean presence. It means the
     * builder owns a private, mutable copy of the list.
     */
    public static final class Builder extends
        GeneratedMessage.Builder
          implements RouteResponseOrBuilder {
      public static final Descriptors.FileDescriptor2
          getDescriptor() {
        return ProtoMessages.descriptor4;
      }
      /**
       * When alwaysUseFieldBuilders is set, the nested field builders are created eagerly instead
       * of on first use.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
          getSegmentsFieldBuilder();
          getAlertsFieldBuilder();
          getDetailFieldBuilder();
          getLegsFieldBuilder();
        }
      }
      /**
       * Each field goes back to its declared default and its bit is cleared. Where a nested field
       * builder already exists it is cleared in place rather than replaced, because it stays the
       * only holder of that field's data.
       */
      public Builder clearAllFields() {
        super.resetBuilder2();
        ret_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        msg_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        distances_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
        if (segmentsBuilder == null) {
          entries_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000008);
        } else {
          segmentsBuilder.clear();
        }
        extraBytes_ = UrlSignUtil.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000010);
        status_ = 0;
        bitField0_ = (bitField0_ & ~0x00000020);
        timestamp_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000040);
        if (alertsBuilder == null) {
          alerts_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000080);
        } else {
          alertsBuilder.clear();
        }
        level_ = 0;
        bitField0_ = (bitField0_ & ~0x00000100);
        if (detailBuilder == null) {
          detail_ = null;
        } else {
          detailBuilder.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000200);
        signature_ = UrlSignUtil.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000400);
        // lengthMeters_ and distance_ default to -1, not 0, matching their initialisers below.
        lengthMeters_ = -1;
        bitField0_ = (bitField0_ & ~0x00000800);
        distance_ = -1;
        bitField0_ = (bitField0_ & ~0x00001000);
        if (legsBuilder == null) {
          steps_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00002000);
        } else {
          legsBuilder.clear();
        }
        durationSeconds_ = 0;
        bitField0_ = (bitField0_ & ~0x00004000);
        return this;
      }
      public Builder
          clone2() {
        return (Builder) super.clone();
      }
      public ProtoMessages.RouteResponse getDefaultInstanceForType() {
        return ProtoMessages.RouteResponse.defaultInstance();
      }
      /**
       * Unlike buildPartial, this throws if isInitialized() reports missing required content.
       */
      public ProtoMessages.RouteResponse build() {
        ProtoMessages.RouteResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw AbstractMessage.Builder.newUninitializedMessageException(
              result);
        }
        return result;
      }
      /**
       * Every value is copied whether or not its bit is set. Only the presence bits are remapped
       * from builder positions to message positions.
       */
      public ProtoMessages.RouteResponse buildPartial() {
        ProtoMessages.RouteResponse result = new ProtoMessages.RouteResponse(this);
        // Worked example of the remapping: builder bit 0x10 (extraBytes) becomes message bit 0x04,
        // and 0x4000 (durationSeconds) becomes 0x400.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.ret_ = ret_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.msg_ = msg_;
        // The built message and the builder now share this list. Freezing it and clearing the
        // ownership bit makes the next edit through an ensure...IsMutable method copy it first, so
        // the built message is never changed afterwards.
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          distances_ = Collections.unmodifiableList(distances_);
          bitField0_ = (bitField0_ & ~0x00000004);
        }
        result.distances_ = distances_;
        if (segmentsBuilder == null) {
          if (((bitField0_ & 0x00000008) == 0x00000008)) {
            entries_ = Collections.unmodifiableList(entries_);
            bitField0_ = (bitField0_ & ~0x00000008);
          }
          result.entries_ = entries_;
        } else {
          result.entries_ = segmentsBuilder.build();
        }
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000004;
        }
        result.extraBytes_ = extraBytes_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000008;
        }
        result.status_ = status_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000010;
        }
        result.timestamp_ = timestamp_;
        if (alertsBuilder == null) {
          if (((bitField0_ & 0x00000080) == 0x00000080)) {
            alerts_ = Collections.unmodifiableList(alerts_);
            bitField0_ = (bitField0_ & ~0x00000080);
          }
          result.alerts_ = alerts_;
        } else {
          result.alerts_ = alertsBuilder.build();
        }
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000020;
        }
        result.level_ = level_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000040;
        }
        // Once detailBuilder exists it holds the only live value, and detail_ is null.
        if (detailBuilder == null) {
          result.detail_ = detail_;
        } else {
          result.detail_ = detailBuilder.build();
        }
        if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
          to_bitField0_ |= 0x00000080;
        }
        result.signature_ = signature_;
        if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
          to_bitField0_ |= 0x00000100;
        }
        result.lengthMeters_ = lengthMeters_;
        if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
          to_bitField0_ |= 0x00000200;
        }
        result.distance_ = distance_;
        if (legsBuilder == null) {
          if (((bitField0_ & 0x00002000) == 0x00002000)) {
            steps_ = Collections.unmodifiableList(steps_);
            bitField0_ = (bitField0_ & ~0x00002000);
          }
          result.steps_ = steps_;
        } else {
          result.steps_ = legsBuilder.build();
        }
        if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
          to_bitField0_ |= 0x00000400;
        }
        result.durationSeconds_ = durationSeconds_;
        // onBuilt runs only after every field has been handed to the result.
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }
      @Override
      public AbstractMessage.Builder mergeFrom21(MessageLite other) {
        return mergeFromMessage(other);
      }
      public Builder clearFieldByDescriptor(Descriptors.FieldDescriptor field) {
        return (Builder) super.clearField(field);
      }
      private int bitField0_;
      private int ret_;
      public Builder setResultCode(int value) {
        bitField0_ |= 0x00000001;
        ret_ = value;
        onChanged();
        return this;
      }
      public Builder clearResultCode() {
        bitField0_ = (bitField0_ & ~0x00000001);
        ret_ = 0;
        onChanged();
        return this;
      }
      private Object msg_ = "";
      public Builder clearMsg() {
        bitField0_ = (bitField0_ & ~0x00000002);
        msg_ = ProtoMessages.RouteResponse.defaultInstance().getMsg();
        onChanged();
        return this;
      }
      private List<Long> distances_ = Collections.emptyList();
      /**
       * Copy-on-write. When the bit is clear, distances_ may be shared with a built message or be
       * the immutable empty list, so it is copied before any change.
       */
      private void ensureCountsIsMutable() {
        if (!((bitField0_ & 0x00000004) == 0x00000004)) {
          distances_ = new ArrayList<Long>(distances_);
          bitField0_ |= 0x00000004;
         }
      }
      @Override
      public List<Long>
          getCountsList() {
        // This is a read-only view of the current list. A later copy-on-write replaces distances_,
        // and after that the view no longer tracks the builder.
        return Collections.unmodifiableList(distances_);
      }
      @Override
      public int getCountsCount() {
        return distances_.size();
      }
      @Override
      public long getCounts(int index) {
        return distances_.get(index);
      }
      private List<RouteProtos.TrafficProto> entries_ =
        Collections.emptyList();
      private void ensureEntriesIsMutable() {
        if (!((bitField0_ & 0x00000008) == 0x00000008)) {
          entries_ = new ArrayList<RouteProtos.TrafficProto>(entries_);
          bitField0_ |= 0x00000008;
         }
      }
      private RepeatedFieldBuilder<
          RouteProtos.TrafficProto, RouteProtos.TrafficProto.Builder, RouteProtos.PathOrBuilder> segmentsBuilder;
      @Override
      public List<RouteProtos.TrafficProto> getItemList() {
        if (segmentsBuilder == null) {
          return Collections.unmodifiableList(entries_);
        } else {
          return segmentsBuilder.getMessageList();
        }
      }
      @Override
      public int getItemCount() {
        if (segmentsBuilder == null) {
          return entries_.size();
        } else {
          return segmentsBuilder.getCount();
        }
      }
      @Override
      public RouteProtos.TrafficProto getItem(int index) {
        if (segmentsBuilder == null) {
          return entries_.get(index);
        } else {
          return segmentsBuilder.getMessage(index);
        }
      }
      @Override
      public RouteProtos.PathOrBuilder getItemOrBuilder(
          int index) {
        if (segmentsBuilder == null) {
          return entries_.get(index);
        } else {
          return segmentsBuilder.getMessageOrBuilder(index);
        }
      }
      @Override
      public List<? extends RouteProtos.PathOrBuilder>
           getItemOrBuilderList() {
        if (segmentsBuilder != null) {
          return segmentsBuilder.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(entries_);
        }
      }
     public RouteProtos.TrafficProto.Builder getSegmentsBuilder(int index) {
        return getSegmentsFieldBuilder().getBuilder(index);
      }
     public RouteProtos.TrafficProto.Builder addSegmentsBuilder(int index) {
        return getSegmentsFieldBuilder().addBuilder(index,
            RouteProtos.TrafficProto.getDefaultInstance());
      }
     public RouteProtos.TrafficProto.Builder addSegmentsBuilder() {
        return getSegmentsFieldBuilder().addBuilder(
            RouteProtos.TrafficProto.getDefaultInstance());
      }
     public List<RouteProtos.TrafficProto.Builder> getSegmentsBuilderList() {
        return getSegmentsFieldBuilder().getBuilderList();
      }
      /**
       * Removal goes through the copy-on-write guard, because entries_ may be a frozen list shared
       * with a built message.
       */
      public Builder removeSegments(int index) {
        if (segmentsBuilder == null) {
          ensureEntriesIsMutable();
          entries_.remove(index);
          onChanged();
        } else {
          segmentsBuilder.remove(index);
        }
        return this;
      }
      private RepeatedFieldBuilder<
          RouteProtos.TrafficProto, RouteProtos.TrafficProto.Builder, RouteProtos.PathOrBuilder>
          getSegmentsFieldBuilder() {
        // The current list and its ownership bit are handed over. The field builder needs to know
        // whether it may change the list in place or must copy it first.
        if (segmentsBuilder == null) {
          segmentsBuilder = new RepeatedFieldBuilder<
              RouteProtos.TrafficProto, RouteProtos.TrafficProto.Builder, RouteProtos.PathOrBuilder>(
                  entries_,
                  ((bitField0_ & 0x00000008) == 0x00000008),
                  getParentForChildren(),
                  isClean());
          // From here on segmentsBuilder is the only store, and every accessor above branches on
          // it being non-null.
          entries_ = null;
        }
        return segmentsBuilder;
      }
      private UrlSignUtil extraBytes_ = UrlSignUtil.EMPTY;
      @Override
      public boolean hasRemark() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      @Override
      public UrlSignUtil getRemark() {
        return extraBytes_;
      }
      private int status_ ;
      @Override
      public boolean hasCount5() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      @Override
      public int getCount5() {
        return status_;
      }
      public Builder setCount5(int value) {
        bitField0_ |= 0x00000020;
        status_ = value;
        onChanged();
        return this;
      }
      private long timestamp_ ;
      @Override
      public boolean hasSeq() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      @Override
      public long getSeq() {
        return timestamp_;
      }
      private List<RouteProtos.RouteList2> alerts_ =
        Collections.emptyList();
      private void ensureAlertsIsMutable() {
        if (!((bitField0_ & 0x00000080) == 0x00000080)) {
          alerts_ = new ArrayList<RouteProtos.RouteList2>(alerts_);
          bitField0_ |= 0x00000080;
         }
      }
      private RepeatedFieldBuilder<
          RouteProtos.RouteList2, RouteProtos.RouteList2.Builder, RouteProtos.RouteListOrBuilder2> alertsBuilder;
      @Override
      public List<RouteProtos.RouteList2> getHazardsList() {
        if (alertsBuilder == null) {
          return Collections.unmodifiableList(alerts_);
        } else {
          return alertsBuilder.getMessageList();
        }
      }
      @Override
      public int getHazardsCount() {
        if (alertsBuilder == null) {
          return alerts_.size();
        } else {
          return alertsBuilder.getCount();
        }
      }
      @Override
      public RouteProtos.RouteList2 getHazards(int index) {
        if (alertsBuilder == null) {
          return alerts_.get(index);
        } else {
          return alertsBuilder.getMessage(index);
        }
      }
      @Override
      public RouteProtos.RouteListOrBuilder2 getHazardsOrBuilder(
          int index) {
        if (alertsBuilder == null) {
          return alerts_.get(index);
        } else {
          return alertsBuilder.getMessageOrBuilder(index);
        }
      }
      @Override
      public List<? extends RouteProtos.RouteListOrBuilder2>
           getHazardsOrBuilderList() {
        if (alertsBuilder != null) {
          return alertsBuilder.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(alerts_);
        }
      }
     public RouteProtos.RouteList2.Builder getAlertsBuilder(int index) {
        return getAlertsFieldBuilder().getBuilder(index);
      }
     public RouteProtos.RouteList2.Builder addAlertsBuilder(int index) {
        return getAlertsFieldBuilder().addBuilder(index,
            RouteProtos.RouteList2.getDefaultInstance());
      }
     public RouteProtos.RouteList2.Builder addAlertsBuilder() {
        return getAlertsFieldBuilder().addBuilder(
            RouteProtos.RouteList2.getDefaultInstance());
      }
     public List<RouteProtos.RouteList2.Builder> getAlertsBuilderList() {
        return getAlertsFieldBuilder().getBuilderList();
      }
      public Builder removeAlerts(int index) {
        if (alertsBuilder == null) {
          ensureAlertsIsMutable();
          alerts_.remove(index);
          onChanged();
        } else {
          alertsBuilder.remove(index);
        }
        return this;
      }
      private RepeatedFieldBuilder<
          RouteProtos.RouteList2, RouteProtos.RouteList2.Builder, RouteProtos.RouteListOrBuilder2>
          getAlertsFieldBuilder() {
        if (alertsBuilder == null) {
          alertsBuilder = new RepeatedFieldBuilder<
              RouteProtos.RouteList2, RouteProtos.RouteList2.Builder, RouteProtos.RouteListOrBuilder2>(
                  alerts_,
                  ((bitField0_ & 0x00000080) == 0x00000080),
                  getParentForChildren(),
                  isClean());
          alerts_ = null;
        }
        return alertsBuilder;
      }
      private int level_ ;
      @Override
      public boolean hasPriority() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      @Override
      public int getPriority() {
        return level_;
      }
      public Builder setPriority(int value) {
        bitField0_ |= 0x00000100;
        level_ = value;
        onChanged();
        return this;
      }
      private OptionRecord detail_ = null;
      private SingleFieldBuilder<
          OptionRecord, OptionRecord.PointBuilder, CodeCountInfo> detailBuilder;
      @Override
      public boolean hasDetail2() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      @Override
      public OptionRecord getDetail() {
        if (detailBuilder == null) {
          return detail_ == null ? OptionRecord.getDefaultInstance() : detail_;
        } else {
          return detailBuilder.getMessage();
        }
      }
      /**
       * The presence bit is set before the builder is handed out, so edits made through it count
       * as the field being present.
       */
      public OptionRecord.PointBuilder getDetailBuilder() {
        bitField0_ |= 0x00000200;
        onChanged();
        return getDetailFieldBuilder().getBuilder();
      }
      @Override
      public CodeCountInfo getDetailOrBuilder() {
        if (detailBuilder != null) {
          return detailBuilder.getMessageOrBuilder();
        } else {
          return detail_ == null ? OptionRecord.getDefaultInstance() : detail_;
        }
      }
      private SingleFieldBuilder<
          OptionRecord, OptionRecord.PointBuilder, CodeCountInfo>
          getDetailFieldBuilder() {
        // getDetail() has to run while detailBuilder is still null so that it reads detail_, or
        // the default instance when detail_ is null. Only after that may detail_ be cleared.
        if (detailBuilder == null) {
          detailBuilder = new SingleFieldBuilder<
              OptionRecord, OptionRecord.PointBuilder, CodeCountInfo>(
                  getDetail(),
                  getParentForChildren(),
                  isClean());
          detail_ = null;
        }
        return detailBuilder;
      }
      private UrlSignUtil signature_ = UrlSignUtil.EMPTY;
      @Override
      public boolean hasLabel4() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
      }
      @Override
      public UrlSignUtil getLabel4() {
        return signature_;
      }
      /**
       * -1 is the default, and clearAllFields restores it.
       */
      private int lengthMeters_ = -1;
      public Builder setCount3(int value) {
        bitField0_ |= 0x00000800;
        lengthMeters_ = value;
        onChanged();
        return this;
      }
      private int distance_ = -1;
      public Builder setCount2(int value) {
        bitField0_ |= 0x00001000;
        distance_ = value;
        onChanged();
        return this;
      }
      private List<RouteProtos.WayPointProto> steps_ =
        Collections.emptyList();
      private void ensureLegsIsMutable() {
        if (!((bitField0_ & 0x00002000) == 0x00002000)) {
          steps_ = new ArrayList<RouteProtos.WayPointProto>(steps_);
          bitField0_ |= 0x00002000;
         }
      }
      private RepeatedFieldBuilder<
          RouteProtos.WayPointProto, RouteProtos.WayPointProto.Builder, RouteProtos.ItemOrBuilder> legsBuilder;
      @Override
      public List<RouteProtos.WayPointProto> getStepsList() {
        if (legsBuilder == null) {
          return Collections.unmodifiableList(steps_);
        } else {
          return legsBuilder.getMessageList();
        }
      }
      @Override
      public int getStepsCount() {
        if (legsBuilder == null) {
          return steps_.size();
        } else {
          return legsBuilder.getCount();
        }
      }
      @Override
      public RouteProtos.WayPointProto getLegs(int index) {
        if (legsBuilder == null) {
          return steps_.get(index);
        } else {
          return legsBuilder.getMessage(index);
        }
      }
      @Override
      public RouteProtos.ItemOrBuilder getLegsOrBuilder(
          int index) {
        if (legsBuilder == null) {
          return steps_.get(index);
        } else {
          return legsBuilder.getMessageOrBuilder(index);
        }
      }
      @Override
      public List<? extends RouteProtos.ItemOrBuilder>
           getStepsOrBuilderList() {
        if (legsBuilder != null) {
          return legsBuilder.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(steps_);
        }
      }
     public RouteProtos.WayPointProto.Builder getLegsBuilder(int index) {
        return getLegsFieldBuilder().getBuilder(index);
      }
     public RouteProtos.WayPointProto.Builder addLegsBuilder(int index) {
        return getLegsFieldBuilder().addBuilder(index,
            RouteProtos.WayPointProto.getDefaultInstance());
      }
     public RouteProtos.WayPointProto.Builder addLegsBuilder() {
        return getLegsFieldBuilder().addBuilder(
            RouteProtos.WayPointProto.getDefaultInstance());
      }
     public List<RouteProtos.WayPointProto.Builder> getLegsBuilderList() {
        return getLegsFieldBuilder().getBuilderList();
      }
      public Builder removeLegs(int index) {
        if (legsBuilder == null) {
          ensureLegsIsMutable();
          steps_.remove(index);
          onChanged();
        } else {
          legsBuilder.remove(index);
        }
        return this;
      }
      private RepeatedFieldBuilder<
          RouteProtos.WayPointProto, RouteProtos.WayPointProto.Builder, RouteProtos.ItemOrBuilder>
          getLegsFieldBuilder() {
        if (legsBuilder == null) {
          legsBuilder = new RepeatedFieldBuilder<
              RouteProtos.WayPointProto, RouteProtos.WayPointProto.Builder, RouteProtos.ItemOrBuilder>(
                  steps_,
                  ((bitField0_ & 0x00002000) == 0x00002000),
                  getParentForChildren(),
                  isClean());
          steps_ = null;
        }
        return legsBuilder;
      }
      private int durationSeconds_ ;
      @Override
      public boolean hasSpeed() {
        return ((bitField0_ & 0x00004000) == 0x00004000);
      }
      @Override
      public int getSpeed() {
        return durationSeconds_;
      }
      public Builder setSpeed(int value) {
        bitField0_ |= 0x00004000;
        durationSeconds_ = value;
        onChanged();
        return this;
      }
    }
  }
  public interface StepOrBuilder
      extends ConfigBase {
    boolean hasLatitude();
    UrlSignUtil getSourceBytes();
    boolean hasDirection();
    boolean hasLocation3();
    RouteProtos.PointProto getStartPoint();
    RouteProtos.LocationOrBuilder getEndPoint();
    int getDirection();
    String getSource();
  }
  /**
   * This is the read-only view type used for the detail field, as the third type argument of its
   * SingleFieldBuilder shows.
   */
  public interface CodeCountInfo
      extends ConfigBase {
    boolean hasCount3();
    int getCount3();
    boolean hasCount2();
    int getCount2();
  }
  public interface InfoOrBuilder
      extends ConfigBase {
    boolean hasTitle();
    boolean hasCode();
    boolean hasLabel();
    String getLabel();
    UrlSignUtil getLabelBytes();
  }
}
