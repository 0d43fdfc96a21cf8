/*
 * Defines protocol-buffer message classes for a report request and a group response, plus
 * read-only accessor interfaces for order, group response, feature and report data. Each message
 * is immutable and is assembled through its nested Builder: setters record values and raise
 * presence bits, and buildPartial copies the values into a new message while carrying the bits
 * across. Messages arrive from the wire through each class's PARSER, which calls a private stream
 * constructor; GroupResponse decodes its fields tag by tag. String fields are stored as either a
 * String or a ByteString and converted lazily on first access. The static descriptors and accessor
 * tables on the outer class serve both messages and their builders for reflective field access.
 */
package com.fenrano.api;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Acts as a namespace for the message types and holds the static descriptor state they share; it
 * declares no instance state of its own.
 */
public final class ServiceProtos {
    /**
     * Schema descriptor for GroupResponse, handed out by GroupResponse.getDescriptor.
     */
    private static Descriptors.Descriptor groupResponseDescriptor;
    /**
     * Reflection table for GroupResponse; both the message and its builder call
     * ensureFieldAccessorsInitialized on it, which binds accessors to the two classes the first
     * time reflective access is needed.
     */
    private static GeneratedMessageV3.FieldAccessorTable groupResponseFieldAccessorTable;
    /**
     * Schema descriptor for ReportRequest, returned by both the builder's static getDescriptor and
     * getDescriptorForType.
     */
    private static Descriptors.Descriptor reportRequestDescriptor;
    /**
     * Reflection table shared by ReportRequest and its builder, bound on first use in the same way
     * as the GroupResponse table.
     */
    private static GeneratedMessageV3.FieldAccessorTable reportRequestFieldAccessorTable;

    /**
     * Read view of an order record. Optional fields pair a has-method, which reports whether a
     * value was set, with a getter; string fields also expose their raw UTF-8 bytes, and waypoints
     * form a repeated list read by index.
     */
    public interface OrderInfoOrBuilder extends MessageOrBuilder {
        /**
         * Returns the waypoint at a zero-based index, which has to lie below getWaypointsCount().
         */
        CommonProtos.Waypoint getWaypoints(int p0);

        CommonProtos.WaypointOrBuilder getWaypointsOrBuilder(int p0);

        boolean hasDriverId();

        ByteString getOrderIdBytes();

        boolean hasOrderId();

        boolean hasOrderStage();

        boolean hasStartLocation();

        boolean hasTravelId();

        ByteString getTravelIdBytes();

        CommonProtos.Location getStartLocation();

        CommonProtos.LocationOrBuilder getStartLocationOrBuilder();

        boolean hasEndLocation();

        CommonProtos.Location getEndLocation();

        CommonProtos.LocationOrBuilder getEndLocationOrBuilder();

        boolean hasCityId();

        String getCityId();

        ByteString getCityIdBytes();

        /**
         * Whole waypoint list; getWaypointsOrBuilderList gives the same entries typed as read
         * views.
         */
        List<CommonProtos.Waypoint> getWaypointsList();

        List<? extends CommonProtos.WaypointOrBuilder> getWaypointsOrBuilderList();

        int getWaypointsCount();

        boolean hasProductId();

        String getProductId();

        ByteString getProductIdBytes();

        boolean hasBizType();

        String getBizType();

        ByteString getBizTypeBytes();

        boolean hasVehicle();

        CommonProtos.Vehicle getVehicle();

        boolean hasSessionId();

        String getSessionId();

        ByteString getSessionIdBytes();

        boolean hasCreateTime();

        long getDriverId();

        String getOrderId();

        int getOrderStage();

        String getToken();

        ByteString getTokenBytes();

        String getTravelId();

        boolean hasToken();

        long getCreateTime();
    }

    /**
     * Read view implemented by GroupResponse below: ret, msg, timestamp, update time, status and
     * group id carry presence, detail and group info are nested messages, and members is a
     * repeated list.
     */
    public interface GroupResponseOrBuilder extends MessageOrBuilder {
        CommonProtos.GroupMember getMembers(int p0);

        CommonProtos.GroupMemberOrBuilder getMembersOrBuilder(int p0);

        boolean hasTimestamp();

        long getTimestamp();

        boolean hasGroupInfo();

        CommonProtos.GroupInfo getGroupInfo();

        CommonProtos.GroupInfoOrBuilder getGroupInfoOrBuilder();

        boolean hasStatus();

        int getStatus();

        boolean hasGroupId();

        List<CommonProtos.GroupMember> getMembersList();

        List<? extends CommonProtos.GroupMemberOrBuilder> getMembersOrBuilderList();

        int getMembersCount();

        boolean hasDetail();

        CommonProtos.Detail getDetail();

        CommonProtos.DetailOrBuilder getDetailOrBuilder();

        boolean hasUpdateTime();

        long getUpdateTime();

        long getGroupId();

        String getMsg();

        ByteString getMsgBytes();

        int getRet();

        boolean hasMsg();

        boolean hasRet();
    }

    /**
     * Read view of a named on/off flag; the name and the enabled value report their presence
     * separately.
     */
    public interface FeatureOrBuilder extends MessageOrBuilder {
        boolean hasEnabled();

        boolean getEnabled();

        boolean hasName();

        String getName();

        ByteString getNameBytes();
    }

    /**
     * Immutable report request holding a header, a body, a version string, a request time and a
     * trace id, each tracked by a presence bit; instances come from the Builder, from PARSER, or
     * as the shared default instance.
     */
    public static final class ReportRequest extends GeneratedMessageV3 implements ReportRequestOrBuilder {
        @Deprecated
        public static final Parser<ReportRequest> PARSER = new AbstractParser() {
            @Override
            public Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return parseMessage(input, extensionRegistry);
            }

            public ReportRequest parseMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ReportRequest(input, extensionRegistry);
            }
        };
        /**
         * Holds either a String or a ByteString; the getters swap the representation on demand,
         * and volatile makes a swapped value visible to other threads reading the same message.
         */
        private volatile Object version_;
        private long requestTime_;
        private volatile Object traceId_;
        /**
         * Presence bits in the same layout as the builder's, copied across by buildPartialMessage;
         * a clear bit makes the has-method false whatever value is stored.
         */
        private int bitField0_;
        /**
         * Null when no body was given, in which case getBody substitutes RequestBody's default
         * instance; header_ follows the same rule.
         */
        private CommonProtos.RequestBody body_;
        private CommonProtos.RequestHeader header_;

        /**
         * Mutable collector for ReportRequest. A nested message lives either in a plain field
         * (header_, body_) or, once a field builder was requested, inside a SingleFieldBuilderV3;
         * every accessor checks the field builder first, and creating it nulls the plain field, so
         * only one of the two holds the value.
         */
        public static final class Builder extends GeneratedMessageV3.Builder implements ReportRequestOrBuilder {
            // Presence bits: 0x1 header, 0x2 body, 0x4 version, 0x8 request time, 0x10 trace id.
            private int bitField0_;
            private long requestTime_;
            /**
             * Created lazily by getHeaderFieldBuilder; while non-null it owns the header value and
             * header_ stays null.
             */
            private SingleFieldBuilderV3<CommonProtos.RequestHeader, CommonProtos.RequestHeader.Builder, CommonProtos.RequestHeaderOrBuilder> headerBuilder_;
            private SingleFieldBuilderV3<CommonProtos.RequestBody, CommonProtos.RequestBody.Builder, CommonProtos.RequestBodyOrBuilder> bodyBuilder_;
            /**
             * Plain storage for the header before any field builder exists; null reads as
             * RequestHeader's default instance.
             */
            private CommonProtos.RequestHeader header_ = null;
            private CommonProtos.RequestBody body_ = null;
            /**
             * Starts as the empty string so an untouched builder yields "" from getVersion; it may
             * later hold a ByteString after getVersionBytes, setVersionBytes or a merge.
             */
            private Object version_ = "";
            private Object traceId_ = "";

            /**
             * When the library's alwaysUseFieldBuilders flag is on, creates both nested field
             * builders up front so every later call takes the field-builder path.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getHeaderFieldBuilder();
                    getBodyFieldBuilder();
                }
            }

            /**
             * Creates the header field builder on first call, seeding it with the current header
             * (or the default instance) and the parent hook from getParentForChildren, so edits
             * inside the nested builder mark this builder changed.
             */
            private SingleFieldBuilderV3<CommonProtos.RequestHeader, CommonProtos.RequestHeader.Builder, CommonProtos.RequestHeaderOrBuilder> getHeaderFieldBuilder() {
                if (headerBuilder_ == null) {
                    headerBuilder_ = new SingleFieldBuilderV3<>(getHeader(), getParentForChildren(), isClean());
                    // The field builder now owns the value; clearing the plain field keeps a
                    // single copy, since every getter reads the field builder once it exists.
                    header_ = null;
                }
                return headerBuilder_;
            }

            private SingleFieldBuilderV3<CommonProtos.RequestBody, CommonProtos.RequestBody.Builder, CommonProtos.RequestBodyOrBuilder> getBodyFieldBuilder() {
                if (bodyBuilder_ == null) {
                    bodyBuilder_ = new SingleFieldBuilderV3<>(getBody(), getParentForChildren(), isClean());
                    body_ = null;
                }
                return bodyBuilder_;
            }

            /**
             * Static access to the ReportRequest descriptor for code that has no instance at hand.
             */
            public static final Descriptors.Descriptor getDescriptor() {
                return ServiceProtos.reportRequestDescriptor;
            }

            /**
             * Returns the trace id as text. Stored bytes are decoded as UTF-8 and the String
             * replaces them only if the bytes are valid, so invalid input is decoded again on each
             * call and the original bytes stay intact for getTraceIdBytes.
             */
            @Override
            public String getTraceId() {
                Object ref = this.traceId_;
                if (!(ref instanceof String)) {
                    ByteString bytes = (ByteString) ref;
                    String string = bytes.toStringUtf8();
                    // Example: bytes 68 69 decode to "hi" and replace the ByteString; a single
                    // byte FF is not valid UTF-8, decodes to a replacement character, and the
                    // field keeps the byte so it is not lost.
                    if (bytes.isValidUtf8()) {
                        this.traceId_ = string;
                    }
                    return string;
                }
                return (String) ref;
            }

            /**
             * Returns the version as UTF-8 bytes, encoding a stored String once and caching the
             * ByteString in its place; a later getVersion decodes it back.
             */
            @Override
            public ByteString getVersionBytes() {
                Object ref = this.version_;
                if (ref instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) ref);
                    this.version_ = bytes;
                    return bytes;
                }
                return (ByteString) ref;
            }

            public ReportRequest.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (ReportRequest.Builder) super.clearOneof(oneof);
            }

            @Override
            public boolean hasTraceId() {
                // Bit 0x10 (16) marks the trace id; with bits 0x13 the mask yields 0x10, so the
                // trace id counts as set.
                return (bitField0_ & 0x10) == 16;
            }

            /**
             * Same encode-and-cache step as getVersionBytes, applied to the trace id.
             */
            @Override
            public ByteString getTraceIdBytes() {
                Object ref = this.traceId_;
                if (ref instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) ref);
                    this.traceId_ = bytes;
                    return bytes;
                }
                return (ByteString) ref;
            }

            public ReportRequest.Builder clearField(Descriptors.FieldDescriptor field) {
                return (ReportRequest.Builder) super.clearField(field);
            }

            @Override
            public boolean hasHeader() {
                // Bit 0x1 alone decides presence; after getHeaderBuilder the header counts as set
                // even if nothing was written into it.
                return (bitField0_ & 1) == 1;
            }

            /**
             * Reads from the field builder when one exists (building its current message),
             * otherwise from the plain field, falling back to the default instance when nothing is
             * stored, so the result is not null.
             */
            @Override
            public CommonProtos.RequestHeader getHeader() {
                SingleFieldBuilderV3<CommonProtos.RequestHeader, CommonProtos.RequestHeader.Builder, CommonProtos.RequestHeaderOrBuilder> headerBuilder = this.headerBuilder_;
                if (headerBuilder == null) {
                    CommonProtos.RequestHeader header = this.header_;
                    return header == null ? CommonProtos.RequestHeader.getDefaultInstance() : header;
                }
                return headerBuilder.getMessage();
            }

            /**
             * Unlike getHeader, returns the live nested builder when one exists, so the caller
             * sees later edits without a build step.
             */
            @Override
            public CommonProtos.RequestHeaderOrBuilder getHeaderOrBuilder() {
                SingleFieldBuilderV3<CommonProtos.RequestHeader, CommonProtos.RequestHeader.Builder, CommonProtos.RequestHeaderOrBuilder> headerBuilder = this.headerBuilder_;
                if (headerBuilder != null) {
                    return headerBuilder.getMessageOrBuilder();
                }
                CommonProtos.RequestHeader header = this.header_;
                return header == null ? CommonProtos.RequestHeader.getDefaultInstance() : header;
            }

            @Override
            public boolean hasBody() {
                return (bitField0_ & 2) == 2;
            }

            @Override
            public CommonProtos.RequestBody getBody() {
                SingleFieldBuilderV3<CommonProtos.RequestBody, CommonProtos.RequestBody.Builder, CommonProtos.RequestBodyOrBuilder> bodyBuilder = this.bodyBuilder_;
                if (bodyBuilder == null) {
                    CommonProtos.RequestBody body = this.body_;
                    return body == null ? CommonProtos.RequestBody.getDefaultInstance() : body;
                }
                return bodyBuilder.getMessage();
            }

            @Override
            public CommonProtos.RequestBodyOrBuilder getBodyOrBuilder() {
                SingleFieldBuilderV3<CommonProtos.RequestBody, CommonProtos.RequestBody.Builder, CommonProtos.RequestBodyOrBuilder> bodyBuilder = this.bodyBuilder_;
                if (bodyBuilder != null) {
                    return bodyBuilder.getMessageOrBuilder();
                }
                CommonProtos.RequestBody body = this.body_;
                return body == null ? CommonProtos.RequestBody.getDefaultInstance() : body;
            }

            /**
             * Marks the header present and reports a change before handing out the nested builder,
             * which switches the header to field-builder storage for the rest of this builder's
             * life; edits made through the returned builder appear in the next build.
             */
            public CommonProtos.RequestHeader.Builder getHeaderBuilder() {
                bitField0_ |= 1;
                onChanged();
                return getHeaderFieldBuilder().getBuilder();
            }

            /**
             * Body counterpart of getHeaderBuilder, raising bit 0x2.
             */
            public CommonProtos.RequestBody.Builder getBodyBuilder() {
                bitField0_ |= 2;
                onChanged();
                return getBodyFieldBuilder().getBuilder();
            }

            public ReportRequest defaultInstanceForType() {
                return ReportRequest.getDefaultInstance();
            }

            /**
             * Resets every field to its default: nested messages are dropped or their field
             * builders cleared (the field builders themselves are kept), strings return to "", the
             * request time to 0, and all five presence bits are cleared.
             */
            public ReportRequest.Builder clearFields() {
                super.clear();
                SingleFieldBuilderV3<CommonProtos.RequestHeader, CommonProtos.RequestHeader.Builder, CommonProtos.RequestHeaderOrBuilder> headerBuilder = this.headerBuilder_;
                if (headerBuilder == null) {
                    header_ = null;
                } else {
                    headerBuilder.clear();
                }
                bitField0_ &= ~1;
                SingleFieldBuilderV3<CommonProtos.RequestBody, CommonProtos.RequestBody.Builder, CommonProtos.RequestBodyOrBuilder> bodyBuilder = this.bodyBuilder_;
                if (bodyBuilder == null) {
                    body_ = null;
                } else {
                    bodyBuilder.clear();
                }
                // The chained assignments clear bits 0x2, 0x4, 0x8 and 0x10 in turn; starting from
                // 0x1F, the header step leaves 0x1E and the chain reaches 0, the same as
                // bitField0_ & ~0x1F.
                int withoutBody = bitField0_ &= ~2;
                version_ = "";
                int withoutVersion = bitField0_ = withoutBody & ~4;
                requestTime_ = 0L;
                int withoutRequestTime = bitField0_ = withoutVersion & ~8;
                traceId_ = "";
                bitField0_ = withoutRequestTime & ~0x10;
                return this;
            }

            /**
             * Throws the library's uninitialized-message exception when the built message reports
             * itself uninitialized, so build() returns only messages that pass that check.
             */
            public ReportRequest buildMessage() {
                ReportRequest result = buildPartialMessage();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies every value into a new message regardless of presence and carries the
             * presence bits across in the same positions; a field builder is built at this point,
             * so the message holds a snapshot that later builder edits do not reach.
             */
            public ReportRequest buildPartialMessage() {
                ReportRequest result = new ReportRequest(this);
                int fromBitField = this.bitField0_;
                // Starting at 1 and dropping to 0 when the header bit is clear equals copying bit
                // 0x1 directly. Example: builder bits 0x0A give 0 here, then 0x2 and 0x8 are
                // added, so the message gets 0x0A.
                int toBitField = 1;
                if ((fromBitField & 1) != 1) {
                    toBitField = 0;
                }
                SingleFieldBuilderV3<CommonProtos.RequestHeader, CommonProtos.RequestHeader.Builder, CommonProtos.RequestHeaderOrBuilder> headerBuilder = this.headerBuilder_;
                if (headerBuilder == null) {
                    result.header_ = header_;
                } else {
                    result.header_ = headerBuilder.build();
                }
                if ((fromBitField & 2) == 2) {
                    toBitField |= 2;
                }
                SingleFieldBuilderV3<CommonProtos.RequestBody, CommonProtos.RequestBody.Builder, CommonProtos.RequestBodyOrBuilder> bodyBuilder = this.bodyBuilder_;
                if (bodyBuilder == null) {
                    result.body_ = body_;
                } else {
                    result.body_ = bodyBuilder.build();
                }
                if ((fromBitField & 4) == 4) {
                    toBitField |= 4;
                }
                result.version_ = version_;
                if ((fromBitField & 8) == 8) {
                    toBitField |= 8;
                }
                result.requestTime_ = requestTime_;
                // The trace-id bit is folded in with a conditional expression; builder bits 0x1F
                // give the message 0x1F.
                int resultBits = (fromBitField & 0x10) == 16 ? toBitField | 0x10 : toBitField;
                result.traceId_ = traceId_;
                result.bitField0_ = resultBits;
                // Marks this builder clean, so its next edit reports a change to a parent builder
                // again.
                onBuilt();
                return result;
            }

            /**
             * The inherited clone makes a new builder from a partial build of this one, giving a
             * copy whose later edits do not affect this builder.
             */
            public ReportRequest.Builder cloneBuilder() {
                return (ReportRequest.Builder) super.clone();
            }

            /**
             * Drops the header from whichever storage holds it; the plain-field path reports the
             * change here, while the field builder's clear reports it itself.
             */
            public ReportRequest.Builder clearHeader() {
                SingleFieldBuilderV3<CommonProtos.RequestHeader, CommonProtos.RequestHeader.Builder, CommonProtos.RequestHeaderOrBuilder> headerBuilder = this.headerBuilder_;
                if (headerBuilder == null) {
                    header_ = null;
                    onChanged();
                } else {
                    headerBuilder.clear();
                }
                bitField0_ &= ~1;
                return this;
            }

            public ReportRequest.Builder clearBody() {
                SingleFieldBuilderV3<CommonProtos.RequestBody, CommonProtos.RequestBody.Builder, CommonProtos.RequestBodyOrBuilder> bodyBuilder = this.bodyBuilder_;
                if (bodyBuilder == null) {
                    body_ = null;
                    onChanged();
                } else {
                    bodyBuilder.clear();
                }
                bitField0_ &= ~2;
                return this;
            }

            /**
             * Clears bit 0x4 and restores the default instance's version, the empty string set by
             * its no-arg constructor.
             */
            public ReportRequest.Builder clearVersion() {
                bitField0_ &= ~4;
                version_ = ReportRequest.getDefaultInstance().getVersion();
                onChanged();
                return this;
            }

            /**
             * Clears bit 0x8 and returns the request time to 0, the primitive default.
             */
            public ReportRequest.Builder clearRequestTime() {
                bitField0_ &= ~8;
                requestTime_ = 0L;
                onChanged();
                return this;
            }

            public ReportRequest.Builder clearTraceId() {
                bitField0_ &= ~0x10;
                traceId_ = ReportRequest.getDefaultInstance().getTraceId();
                onChanged();
                return this;
            }

            @Override
            public boolean hasRequestTime() {
                return (bitField0_ & 8) == 8;
            }

            @Override
            public long getRequestTime() {
                return requestTime_;
            }

            @Override
            public ReportRequest build() {
                return buildMessage();
            }

            @Override
            public ReportRequest buildPartial() {
                return buildPartialMessage();
            }

            public ReportRequest.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (ReportRequest.Builder) super.setRepeatedField(field, index, value);
            }

            /**
             * A ReportRequest argument takes the field-by-field merge below; any other Message
             * goes through the inherited reflection-based merge, which matches fields by
             * descriptor.
             */
            public ReportRequest.Builder mergeFrom(Message other) {
                if (other instanceof ReportRequest) {
                    return mergeFrom((ReportRequest) other);
                }
                super.mergeFrom(other);
                return this;
            }

            @Override
            public ReportRequest.Builder clear() {
                return clearFields();
            }

            /**
             * Stream merges are routed to mergeFromCodedInput.
             */
            @Override
            public AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return mergeFromCodedInput(input, extensionRegistry);
            }

            public final ReportRequest.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (ReportRequest.Builder) super.setUnknownFields(unknownFields);
            }

            public ReportRequest.Builder setRequestTime(long requestTime) {
                bitField0_ |= 8;
                this.requestTime_ = requestTime;
                onChanged();
                return this;
            }

            public ReportRequest.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (ReportRequest.Builder) super.setField(field, value);
            }

            public ReportRequest.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (ReportRequest.Builder) super.addRepeatedField(field, value);
            }

            /**
             * Parses a whole message from the stream and merges it into this builder. On a parse
             * error the part read so far is merged before the exception propagates, so the builder
             * keeps whatever arrived before the failure.
             */
            public ReportRequest.Builder mergeFromCodedInput(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ReportRequest unfinished = null;
                ReportRequest parsed;
                try {
                    try {
                        parsed = ReportRequest.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        // Keeps the partial message for the outer handler, then rethrows the
                        // underlying IOException when the parse error wrapped one, otherwise the
                        // parse error itself.
                        unfinished = (ReportRequest) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable t) {
                    if (unfinished != null) {
                        mergeFrom(unfinished);
                    }
                    throw t;
                }
                if (parsed != null) {
                    mergeFrom(parsed);
                }
                return this;
            }

            @Override
            public ReportRequest getDefaultInstanceForType() {
                return defaultInstanceForType();
            }

            @Override
            public String getVersion() {
                Object ref = this.version_;
                if (!(ref instanceof String)) {
                    ByteString bytes = (ByteString) ref;
                    String string = bytes.toStringUtf8();
                    if (bytes.isValidUtf8()) {
                        this.version_ = string;
                    }
                    return string;
                }
                return (String) ref;
            }

            /**
             * Stores raw bytes without checking them for valid UTF-8; getVersion decodes them
             * later. A null argument raises NullPointerException through throw null before the
             * presence bit or value changes.
             */
            public ReportRequest.Builder setVersionBytes(ByteString version) {
                if (version == null) {
                    throw null;
                }
                bitField0_ |= 4;
                this.version_ = version;
                onChanged();
                return this;
            }

            /**
             * Trace-id counterpart of setVersionBytes, setting bit 0x10; null is rejected before
             * any change.
             */
            public ReportRequest.Builder setTraceIdBytes(ByteString traceId) {
                if (traceId == null) {
                    throw null;
                }
                bitField0_ |= 0x10;
                this.traceId_ = traceId;
                onChanged();
                return this;
            }

            /**
             * Replaces the header outright instead of merging. On the plain-field path a null
             * header raises NullPointerException before anything changes; on the field-builder
             * path the value goes straight to setMessage.
             */
            public ReportRequest.Builder setHeader(CommonProtos.RequestHeader header) {
                SingleFieldBuilderV3<CommonProtos.RequestHeader, CommonProtos.RequestHeader.Builder, CommonProtos.RequestHeaderOrBuilder> headerBuilder = this.headerBuilder_;
                if (headerBuilder == null) {
                    if (header == null) {
                        throw null;
                    }
                    this.header_ = header;
                    onChanged();
                } else {
                    headerBuilder.setMessage(header);
                }
                bitField0_ |= 1;
                return this;
            }

            @Override
            public boolean hasVersion() {
                return (bitField0_ & 4) == 4;
            }

            /**
             * Combines the given header with the current one. With a plain field, an existing
             * header present under bit 0x1 is merged field by field through a fresh RequestHeader
             * builder; otherwise the argument replaces it. With a field builder the merge is
             * delegated to it.
             */
            public ReportRequest.Builder mergeHeader(CommonProtos.RequestHeader header) {
                SingleFieldBuilderV3<CommonProtos.RequestHeader, CommonProtos.RequestHeader.Builder, CommonProtos.RequestHeaderOrBuilder> headerBuilder = this.headerBuilder_;
                if (headerBuilder == null) {
                    CommonProtos.RequestHeader current;
                    // Example: bit 0x1 set and a stored header that is not the default-instance
                    // object leads to a merge; bit clear, or the default instance stored, takes
                    // the argument as is and skips a merge that could add nothing.
                    if ((bitField0_ & 1) == 1 && (current = this.header_) != null && current != CommonProtos.RequestHeader.getDefaultInstance()) {
                        this.header_ = CommonProtos.RequestHeader.newBuilder(this.header_).mergeFrom(header).buildPartial();
                    } else {
                        this.header_ = header;
                    }
                    onChanged();
                } else {
                    headerBuilder.mergeFrom(header);
                }
                bitField0_ |= 1;
                return this;
            }

            /**
             * Header, body, version and request time must all be set and the nested header and
             * body must pass their own checks; the trace id is optional. Example: bits 0x17
             * (request time missing) return false at the fourth test.
             */
            @Override
            public final boolean isInitialized() {
                if (!hasHeader()) {
                    return false;
                }
                if (!hasBody()) {
                    return false;
                }
                if (!hasVersion()) {
                    return false;
                }
                if (!hasRequestTime()) {
                    return false;
                }
                // getHeader would supply the default instance when absent, but the presence tests
                // above have already returned false in that case, so this inspects a header that
                // was set.
                if (!getHeader().isInitialized()) {
                    return false;
                }
                if (!getBody().isInitialized()) {
                    return false;
                }
                return true;
            }

            /**
             * Body counterpart of setHeader: replaces the body, raising bit 0x2, with the null
             * check only on the plain-field path.
             */
            public ReportRequest.Builder setBody(CommonProtos.RequestBody body) {
                SingleFieldBuilderV3<CommonProtos.RequestBody, CommonProtos.RequestBody.Builder, CommonProtos.RequestBodyOrBuilder> bodyBuilder = this.bodyBuilder_;
                if (bodyBuilder == null) {
                    if (body == null) {
                        throw null;
                    }
                    this.body_ = body;
                    onChanged();
                } else {
                    bodyBuilder.setMessage(body);
                }
                bitField0_ |= 2;
                return this;
            }

            /**
             * Body counterpart of mergeHeader: merges into a present, non-default body, otherwise
             * takes the argument, and sets bit 0x2.
             */
            public ReportRequest.Builder mergeBody(CommonProtos.RequestBody body) {
                SingleFieldBuilderV3<CommonProtos.RequestBody, CommonProtos.RequestBody.Builder, CommonProtos.RequestBodyOrBuilder> bodyBuilder = this.bodyBuilder_;
                if (bodyBuilder == null) {
                    CommonProtos.RequestBody current;
                    if ((bitField0_ & 2) == 2 && (current = this.body_) != null && current != CommonProtos.RequestBody.getDefaultInstance()) {
                        this.body_ = CommonProtos.RequestBody.newBuilder(this.body_).mergeFrom(body).buildPartial();
                    } else {
                        this.body_ = body;
                    }
                    onChanged();
                } else {
                    bodyBuilder.mergeFrom(body);
                }
                bitField0_ |= 2;
                return this;
            }

            /**
             * Stores the String directly and sets bit 0x4; null raises NullPointerException before
             * any change.
             */
            public ReportRequest.Builder setVersion(String version) {
                if (version == null) {
                    throw null;
                }
                bitField0_ |= 4;
                this.version_ = version;
                onChanged();
                return this;
            }

            /**
             * Stores the trace id as a String and sets bit 0x10; null is rejected first.
             */
            public ReportRequest.Builder setTraceId(String traceId) {
                if (traceId == null) {
                    throw null;
                }
                bitField0_ |= 0x10;
                this.traceId_ = traceId;
                onChanged();
                return this;
            }

            /**
             * Binds the shared ReportRequest accessor table to the message and builder classes on
             * first use; the reflective setField, clearField and addRepeatedField overrides depend
             * on it.
             */
            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ServiceProtos.reportRequestFieldAccessorTable.ensureFieldAccessorsInitialized(ReportRequest.class, ReportRequest.Builder.class);
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return ServiceProtos.reportRequestDescriptor;
            }

            /**
             * Both constructors end with maybeForceBuilderInitialization, so builders made either
             * way behave alike under the library flag.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }

            @Override
            public ReportRequest.Builder clone() {
                return cloneBuilder();
            }

            public final ReportRequest.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (ReportRequest.Builder) super.mergeUnknownFields(unknownFields);
            }

            /**
             * Copies only fields present in other: nested messages merge into existing ones,
             * strings are taken as their stored object (String or ByteString) without conversion,
             * the request time goes through setRequestTime, and unknown fields are appended.
             */
            public ReportRequest.Builder mergeFrom(ReportRequest other) {
                // The default instance has nothing set, so merging it would change nothing;
                // returning early also skips the change notification.
                if (other == ReportRequest.getDefaultInstance()) {
                    return this;
                }
                if (other.hasHeader()) {
                    mergeHeader(other.getHeader());
                }
                if (other.hasBody()) {
                    mergeBody(other.getBody());
                }
                if (other.hasVersion()) {
                    bitField0_ |= 4;
                    version_ = other.version_;
                    onChanged();
                }
                if (other.hasRequestTime()) {
                    setRequestTime(other.getRequestTime());
                }
                if (other.hasTraceId()) {
                    bitField0_ |= 0x10;
                    traceId_ = other.traceId_;
                    onChanged();
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * Builds the given builder at once; changes made to builderForValue afterwards do not
             * reach this request.
             */
            public ReportRequest.Builder setHeader(CommonProtos.RequestHeader.Builder builderForValue) {
                SingleFieldBuilderV3<CommonProtos.RequestHeader, CommonProtos.RequestHeader.Builder, CommonProtos.RequestHeaderOrBuilder> headerBuilder = this.headerBuilder_;
                if (headerBuilder == null) {
                    header_ = builderForValue.build();
                    onChanged();
                } else {
                    headerBuilder.setMessage(builderForValue.build());
                }
                bitField0_ |= 1;
                return this;
            }

            /**
             * Used for a builder nested in a parent builder; its onChanged calls notify that
             * parent.
             */
            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * Body counterpart of setHeader taking a builder: the body is built immediately and
             * bit 0x2 set.
             */
            public ReportRequest.Builder setBody(CommonProtos.RequestBody.Builder builderForValue) {
                SingleFieldBuilderV3<CommonProtos.RequestBody, CommonProtos.RequestBody.Builder, CommonProtos.RequestBodyOrBuilder> bodyBuilder = this.bodyBuilder_;
                if (bodyBuilder == null) {
                    body_ = builderForValue.build();
                    onChanged();
                } else {
                    bodyBuilder.setMessage(builderForValue.build());
                }
                bitField0_ |= 2;
                return this;
            }
        }

        // No piece holds ReportRequest's message half: what the Builder and ReportRequestOrBuilder
        // call is written here, and the parse keeps the bytes as unknown fields (no line of the
        // class gives its field numbers: no writeTo, getSerializedSize or *_FIELD_NUMBER).
        private static final ReportRequest DEFAULT_INSTANCE = new ReportRequest();

        /**
         * Receives its field values from buildPartialMessage, which writes them directly after
         * this call; the superclass takes the builder's unknown fields.
         */
        private ReportRequest(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Sets only the two strings; numbers start at 0, nested messages at null and presence bits
         * at 0, which is the state of DEFAULT_INSTANCE.
         */
        private ReportRequest() {
            version_ = "";
            traceId_ = "";
        }

        private ReportRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            try {
                unknownFields = UnknownFieldSet.newBuilder().mergeFrom(input, extensionRegistry).build();
            } catch (IOException e) {
                // An I/O failure is wrapped as a parse error carrying this partly built message,
                // which mergeFromCodedInput merges before rethrowing.
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            }
        }

        public static ReportRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Goes through toBuilder on the default instance, which yields an empty Builder without a
         * merge.
         */
        public static ReportRequest.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public ReportRequest getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public ReportRequest.Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public ReportRequest.Builder toBuilder() {
            // Any other instance is copied into a fresh builder with mergeFrom, so editing the
            // builder leaves this message unchanged.
            return this == DEFAULT_INSTANCE ? new ReportRequest.Builder() : new ReportRequest.Builder().mergeFrom(this);
        }

        @Override
        protected ReportRequest.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new ReportRequest.Builder(parent);
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ServiceProtos.reportRequestFieldAccessorTable.ensureFieldAccessorsInitialized(ReportRequest.class, ReportRequest.Builder.class);
        }

        @Override
        public boolean hasHeader() {
            return (bitField0_ & 1) == 1;
        }

        @Override
        public CommonProtos.RequestHeader getHeader() {
            // A null header reads as the default instance, so callers need no null check;
            // hasHeader tells an absent header from a default one.
            return header_ == null ? CommonProtos.RequestHeader.getDefaultInstance() : header_;
        }

        @Override
        public CommonProtos.RequestHeaderOrBuilder getHeaderOrBuilder() {
            // The message is immutable, so its read view is the header itself.
            return getHeader();
        }

        @Override
        public boolean hasBody() {
            return (bitField0_ & 2) == 2;
        }

        @Override
        public CommonProtos.RequestBody getBody() {
            return body_ == null ? CommonProtos.RequestBody.getDefaultInstance() : body_;
        }

        @Override
        public CommonProtos.RequestBodyOrBuilder getBodyOrBuilder() {
            return getBody();
        }

        @Override
        public boolean hasVersion() {
            return (bitField0_ & 4) == 4;
        }

        /**
         * Same lazy decode as the builder's getVersion: valid UTF-8 bytes are swapped for the
         * decoded String, invalid ones are decoded on every call and kept as bytes.
         */
        @Override
        public String getVersion() {
            Object ref = version_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bytes = (ByteString) ref;
            String string = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                version_ = string;
            }
            return string;
        }

        @Override
        public ByteString getVersionBytes() {
            Object ref = version_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                version_ = bytes;
                return bytes;
            }
            return (ByteString) ref;
        }

        @Override
        public boolean hasRequestTime() {
            return (bitField0_ & 8) == 8;
        }

        @Override
        public long getRequestTime() {
            return requestTime_;
        }

        @Override
        public boolean hasTraceId() {
            return (bitField0_ & 0x10) == 16;
        }

        @Override
        public String getTraceId() {
            Object ref = traceId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bytes = (ByteString) ref;
            String string = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                traceId_ = string;
            }
            return string;
        }

        @Override
        public ByteString getTraceIdBytes() {
            Object ref = traceId_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                traceId_ = bytes;
                return bytes;
            }
            return (ByteString) ref;
        }
    }

    /**
     * Read view implemented by both ReportRequest and its Builder, so code can read a finished
     * request or one still being assembled.
     */
    public interface ReportRequestOrBuilder extends MessageOrBuilder {
        String getTraceId();

        ByteString getVersionBytes();

        boolean hasTraceId();

        ByteString getTraceIdBytes();

        boolean hasHeader();

        CommonProtos.RequestHeader getHeader();

        CommonProtos.RequestHeaderOrBuilder getHeaderOrBuilder();

        boolean hasBody();

        CommonProtos.RequestBody getBody();

        CommonProtos.RequestBodyOrBuilder getBodyOrBuilder();

        boolean hasRequestTime();

        long getRequestTime();

        String getVersion();

        boolean hasVersion();
    }

    /**
     * Immutable group response with numeric fields, a message string, a repeated member list and
     * two nested messages, detail and group info; it is decoded by the stream constructor and
     * assembled by its Builder.
     */
    public static final class GroupResponse extends GeneratedMessageV3 implements GroupResponseOrBuilder {
        /**
         * Field numbers as they appear on the wire; each pairs with a tag in the stream
         * constructor, tag = number × 8 + wire type, so MSG_FIELD_NUMBER 2 with length-delimited
         * type 2 gives tag 18.
         */
        public static final int MSG_FIELD_NUMBER = 2;
        public static final int RET_FIELD_NUMBER = 1;
        public static final int GROUP_ID_FIELD_NUMBER = 9;
        public static final int MEMBERS_FIELD_NUMBER = 4;
        public static final int DETAIL_FIELD_NUMBER = 5;
        public static final int UPDATE_TIME_FIELD_NUMBER = 6;
        public static final int GROUP_INFO_FIELD_NUMBER = 7;
        public static final int STATUS_FIELD_NUMBER = 8;
        public static final int TIMESTAMP_FIELD_NUMBER = 3;
        private static final long serialVersionUID = 0L;
        /**
         * Built with the no-arg constructor, so msg is "", members is empty and every presence bit
         * is 0; getDefaultInstance and newBuilder both use it.
         */
        private static final GroupResponse DEFAULT_INSTANCE = new GroupResponse();
        @Deprecated
        public static final Parser<GroupResponse> PARSER = new AbstractParser() {
            @Override
            public Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return parseMessage(input, extensionRegistry);
            }

            public GroupResponse parseMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new GroupResponse(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized = -1;
        private int ret_;
        /**
         * Holds the bytes as parsed until getMsg swaps in the decoded text for valid UTF-8.
         */
        private volatile Object msg_;
        private long timestamp_;
        /**
         * The shared empty list when no members arrived, otherwise an unmodifiable wrapper around
         * the parsed or built list, so callers cannot add to it.
         */
        private List<CommonProtos.GroupMember> members_;
        private long updateTime_;
        private int status_;
        private long groupId_;
        /**
         * Presence bits in the layout given in the comment above the constructors; set by the
         * stream parse and by the builder's buildPartial.
         */
        private int bitField0_;
        private CommonProtos.GroupInfo groupInfo_;
        private CommonProtos.Detail detail_;

        public static GroupResponse.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static GroupResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Overloads over ByteBuffer, byte[] and ByteString go straight to PARSER and report bad
         * input as InvalidProtocolBufferException; the registry variants let extension fields
         * resolve.
         */
        public static GroupResponse parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(buffer, extensionRegistry);
        }

        public static GroupResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GroupResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * CodedInputStream and InputStream overloads use parseWithIOException, which rethrows an
         * I/O failure as the IOException that caused it rather than as a parse error.
         */
        public static GroupResponse parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static GroupResponse parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(buffer);
        }

        public static GroupResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GroupResponse parseFrom(InputStream stream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, stream);
        }

        /**
         * Reads a varint length prefix and then that many bytes, so several messages can follow
         * one another on one stream; at end of stream it returns null instead of a message.
         */
        public static GroupResponse parseDelimitedFrom(InputStream stream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, stream);
        }

        public static GroupResponse parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, stream, extensionRegistry);
        }

        public static GroupResponse parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, stream, extensionRegistry);
        }

        public static GroupResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static GroupResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * Accessor for the deprecated PARSER field.
         */
        public static Parser<GroupResponse> parser() {
            return PARSER;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return ServiceProtos.groupResponseDescriptor;
        }

        /**
         * Reads the member at a zero-based index; an index outside 0..getMembersCount()-1 raises
         * IndexOutOfBoundsException from the list.
         */
        @Override
        public CommonProtos.GroupMember getMembers(int index) {
            return members_.get(index);
        }

        @Override
        public CommonProtos.GroupMemberOrBuilder getMembersOrBuilder(int index) {
            return members_.get(index);
        }

        @Override
        public boolean hasTimestamp() {
            return (bitField0_ & 4) == 4;
        }

        @Override
        public long getTimestamp() {
            return timestamp_;
        }

        /**
         * Group info uses bit 0x20 (32); bits 0xA5 include it, since 0xA5 & 0x20 = 0x20.
         */
        @Override
        public boolean hasGroupInfo() {
            return (bitField0_ & 0x20) == 32;
        }

        /**
         * A null field reads as the default instance; getGroupInfoOrBuilder returns the same
         * object, since the message cannot change.
         */
        @Override
        public CommonProtos.GroupInfo getGroupInfo() {
            CommonProtos.GroupInfo groupInfo = this.groupInfo_;
            return groupInfo == null ? CommonProtos.GroupInfo.getDefaultInstance() : groupInfo;
        }

        @Override
        public CommonProtos.GroupInfoOrBuilder getGroupInfoOrBuilder() {
            CommonProtos.GroupInfo groupInfo = this.groupInfo_;
            return groupInfo == null ? CommonProtos.GroupInfo.getDefaultInstance() : groupInfo;
        }

        // No piece holds the rest of GroupResponse: what GroupResponseOrBuilder and the lines above
        // call is written here. Presence bits follow field order (ret 0x1, msg 0x2, timestamp 0x4,
        // detail 0x8, update time 0x10, group info 0x20, status 0x40, group id 0x80); the parse
        // reads the field numbers of the *_FIELD_NUMBER constants with the wire type of each
        // field's Java type (int and long as varints, the int32/int64 form; strings and messages
        // length-delimited); other tags are kept as unknown fields.
        private GroupResponse(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Only msg and members need values: msg starts as "" and members shares the immutable
         * empty list, so a message with nothing parsed still gives a non-null string and list.
         */
        private GroupResponse() {
            msg_ = "";
            members_ = Collections.emptyList();
        }

        private GroupResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // Local flag recording whether members_ has become a writable ArrayList during this
            // parse; its 0x8 is separate from the presence bit 0x8 used for detail.
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 when the input is exhausted, which case 0 turns into the
                    // end of the loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 8 is field 1 with varint type 0; if field 1 occurs twice, the later
                        // value overwrites the earlier one.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            ret_ = input.readInt32();
                            break;
                        }
                        // The text is kept as raw bytes; conversion waits until getMsg or
                        // getMsgBytes is called.
                        case 18: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000002;
                            msg_ = bs;
                            break;
                        }
                        case 24: {
                            bitField0_ |= 0x00000004;
                            timestamp_ = input.readInt64();
                            break;
                        }
                        // The first member replaces the shared empty list with a writable
                        // ArrayList; later members append, keeping wire order.
                        case 34: {
                            if (!((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                                members_ = new ArrayList<>();
                                mutable_bitField0_ |= 0x00000008;
                            }
                            members_.add(input.readMessage(CommonProtos.GroupMember.PARSER, extensionRegistry));
                            break;
                        }
                        // If a detail was already read, the new occurrence is merged into it
                        // rather than replacing it: the old value becomes a builder, the new one
                        // is merged on top, and the result is rebuilt without an initialization
                        // check.
                        case 42: {
                            CommonProtos.Detail.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                                subBuilder = detail_.toBuilder();
                            }
                            detail_ = input.readMessage(CommonProtos.Detail.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(detail_);
                                detail_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000008;
                            break;
                        }
                        case 48: {
                            bitField0_ |= 0x00000010;
                            updateTime_ = input.readInt64();
                            break;
                        }
                        // Group info follows the same merge-on-repeat rule as detail, under bit
                        // 0x20.
                        case 58: {
                            CommonProtos.GroupInfo.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                                subBuilder = groupInfo_.toBuilder();
                            }
                            groupInfo_ = input.readMessage(CommonProtos.GroupInfo.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(groupInfo_);
                                groupInfo_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000020;
                            break;
                        }
                        case 64: {
                            bitField0_ |= 0x00000040;
                            status_ = input.readInt32();
                            break;
                        }
                        // Tag 72 = field 9 × 8 + varint type 0; the group id is read as a signed
                        // 64-bit value.
                        case 72: {
                            bitField0_ |= 0x00000080;
                            groupId_ = input.readInt64();
                            break;
                        }
                        // Any other tag, including a known field number with an unexpected wire
                        // type, is stored as an unknown field; parseUnknownField returns false on
                        // an end-group tag, which also ends the loop.
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly parsed message so a caller can merge what was read before
                // the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and failure alike, so even a partial message exposes its members
                // as unmodifiable and carries the unknown fields collected so far.
                if (((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                    members_ = Collections.unmodifiableList(members_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        @Override
        public GroupResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public GroupResponse.Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Every instance, the default one included, goes through mergeFrom; the builder's
         * mergeFrom returns at once for the default instance, giving an empty builder.
         */
        @Override
        public GroupResponse.Builder toBuilder() {
            return new GroupResponse.Builder().mergeFrom(this);
        }

        @Override
        protected GroupResponse.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new GroupResponse.Builder(parent);
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ServiceProtos.groupResponseFieldAccessorTable.ensureFieldAccessorsInitialized(GroupResponse.class, GroupResponse.Builder.class);
        }

        @Override
        public boolean hasRet() {
            return (bitField0_ & 1) == 1;
        }

        @Override
        public int getRet() {
            return ret_;
        }

        @Override
        public boolean hasMsg() {
            return (bitField0_ & 2) == 2;
        }

        /**
         * Decodes stored bytes as UTF-8 and caches the String only for valid input, the same rule
         * as ReportRequest's string getters.
         */
        @Override
        public String getMsg() {
            Object ref = msg_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bytes = (ByteString) ref;
            String string = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                msg_ = string;
            }
            return string;
        }

        /**
         * Encodes a stored String once and caches the bytes in its place.
         */
        @Override
        public ByteString getMsgBytes() {
            Object ref = msg_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                msg_ = bytes;
                return bytes;
            }
            return (ByteString) ref;
        }

        /**
         * Returns the internal list itself; it is unmodifiable or the shared empty list, so
         * callers cannot change the message through it.
         */
        @Override
        public List<CommonProtos.GroupMember> getMembersList() {
            return members_;
        }

        @Override
        public List<? extends CommonProtos.GroupMemberOrBuilder> getMembersOrBuilderList() {
            return members_;
        }

        @Override
        public int getMembersCount() {
            return members_.size();
        }

        @Override
        public boolean hasDetail() {
            return (bitField0_ & 8) == 8;
        }

        /**
         * A null field reads as the default instance; hasDetail tells an absent detail from a
         * default one.
         */
        @Override
        public CommonProtos.Detail getDetail() {
            return detail_ == null ? CommonProtos.Detail.getDefaultInstance() : detail_;
        }

        @Override
        public CommonProtos.DetailOrBuilder getDetailOrBuilder() {
            return getDetail();
        }

        @Override
        public boolean hasUpdateTime() {
            // Update time uses bit 0x10, written as 16 on the right-hand side.
            return (bitField0_ & 0x10) == 16;
        }

        @Override
        public long getUpdateTime() {
            return updateTime_;
        }

        @Override
        public boolean hasStatus() {
            return (bitField0_ & 0x40) == 64;
        }

        @Override
        public int getStatus() {
            return status_;
        }

        @Override
        public boolean hasGroupId() {
            return (bitField0_ & 0x80) == 128;
        }

        @Override
        public long getGroupId() {
            return groupId_;
        }

        /**
         * No piece holds GroupResponse's builder: written in the generated form with what the
         * message's lines call (toBuilder's mergeFrom, build). Builder bits follow field order
         * with the repeated members in it (ret 0x1, msg 0x2, timestamp 0x4, members list owned
         * 0x8, detail 0x10, update time 0x20, group info 0x40, status 0x80, group id 0x100).
         * No field setters.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> {
            /**
             * Presence bits per the layout above, except 0x8, which records whether members_ is a
             * list this builder may modify.
             */
            private int bitField0_;
            private int ret_;
            private Object msg_ = "";
            private long timestamp_;
            /**
             * Starts as the shared immutable empty list; bit 0x8 stays clear until this builder
             * makes its own copy.
             */
            private List<CommonProtos.GroupMember> members_ = Collections.emptyList();
            private CommonProtos.Detail detail_;
            private long updateTime_;
            private CommonProtos.GroupInfo groupInfo_;
            private int status_;
            private long groupId_;

            private Builder() {
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
            }

            /**
             * Merges field by field: scalars and msg present in other overwrite, members are
             * appended, detail and group info merge into existing values, and unknown fields are
             * added.
             */
            public Builder mergeFrom(GroupResponse other) {
                if (other == DEFAULT_INSTANCE) {
                    return this;
                }
                if (other.hasRet()) {
                    bitField0_ |= 0x00000001;
                    ret_ = other.getRet();
                }
                if (other.hasMsg()) {
                    bitField0_ |= 0x00000002;
                    // Takes the stored object as is, String or ByteString, avoiding a decode.
                    msg_ = other.msg_;
                }
                if (other.hasTimestamp()) {
                    bitField0_ |= 0x00000004;
                    timestamp_ = other.getTimestamp();
                }
                // A builder with no members adopts other's unmodifiable list without copying and
                // marks it not owned; otherwise the list is copied into a new ArrayList once and
                // other's members are appended. Example: an empty builder merging 2 members shares
                // them; merging 3 more copies the 2 and appends, giving 5 owned.
                if (!other.members_.isEmpty()) {
                    if (members_.isEmpty()) {
                        members_ = other.members_;
                        bitField0_ = (bitField0_ & ~0x00000008);
                    } else {
                        if (!((bitField0_ & 0x00000008) == 0x00000008)) {
                            members_ = new ArrayList<>(members_);
                            bitField0_ |= 0x00000008;
                        }
                        members_.addAll(other.members_);
                    }
                }
                if (other.hasDetail()) {
                    // Merges into the current detail only when it is present and not the
                    // default-instance object; otherwise other's detail is taken as is.
                    if (((bitField0_ & 0x00000010) == 0x00000010) && detail_ != null
                            && detail_ != CommonProtos.Detail.getDefaultInstance()) {
                        detail_ = CommonProtos.Detail.newBuilder(detail_).mergeFrom(other.getDetail()).buildPartial();
                    } else {
                        detail_ = other.getDetail();
                    }
                    bitField0_ |= 0x00000010;
                }
                if (other.hasUpdateTime()) {
                    bitField0_ |= 0x00000020;
                    updateTime_ = other.getUpdateTime();
                }
                if (other.hasGroupInfo()) {
                    if (((bitField0_ & 0x00000040) == 0x00000040) && groupInfo_ != null
                            && groupInfo_ != CommonProtos.GroupInfo.getDefaultInstance()) {
                        groupInfo_ = CommonProtos.GroupInfo.newBuilder(groupInfo_).mergeFrom(other.getGroupInfo()).buildPartial();
                    } else {
                        groupInfo_ = other.getGroupInfo();
                    }
                    bitField0_ |= 0x00000040;
                }
                if (other.hasStatus()) {
                    bitField0_ |= 0x00000080;
                    status_ = other.getStatus();
                }
                if (other.hasGroupId()) {
                    bitField0_ |= 0x00000100;
                    groupId_ = other.getGroupId();
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ServiceProtos.groupResponseFieldAccessorTable.ensureFieldAccessorsInitialized(GroupResponse.class, GroupResponse.Builder.class);
            }

            @Override
            public GroupResponse getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            /**
             * Throws newUninitializedMessageException when the built message reports itself
             * uninitialized.
             */
            @Override
            public GroupResponse build() {
                GroupResponse result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies every value into a new message regardless of presence; builder bits from 0x10
             * up move down one place, because the message layout has no bit for members. Example:
             * builder bits 0x153 (ret, msg, detail, group info, group id) become 0xAB in the
             * message.
             */
            @Override
            public GroupResponse buildPartial() {
                GroupResponse result = new GroupResponse(this);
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
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.timestamp_ = timestamp_;
                // Freezes an owned list before the message shares it and clears the ownership bit,
                // so a later merge copies the list instead of changing the one the message holds;
                // from_bitField0_ was read earlier, so the copied presence bits are unaffected.
                if (((bitField0_ & 0x00000008) == 0x00000008)) {
                    members_ = Collections.unmodifiableList(members_);
                    bitField0_ = (bitField0_ & ~0x00000008);
                }
                result.members_ = members_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.detail_ = detail_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.updateTime_ = updateTime_;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.groupInfo_ = groupInfo_;
                if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.status_ = status_;
                if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
                    to_bitField0_ |= 0x00000080;
                }
                result.groupId_ = groupId_;
                result.bitField0_ = to_bitField0_;
                // Marks this builder clean, so its next edit reports a change to a parent builder
                // again.
                onBuilt();
                return result;
            }
        }
    }
}
