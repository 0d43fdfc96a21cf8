package com.fenrano.api;

import java.io.IOException;
import java.util.List;

/**
 * Holds the message types; fieldAccessTable2 is the table OrderRequest looks itself up in through
 * ug().
 */
public final class ProtoMessages {
    private static final bgq.g fieldAccessTable2;

    public interface OrderDetailOrBuilder extends bhn {
        OrderProtos.Entry getEntry(int index);

        OrderProtos.EntryOrBuilder getEntryOrBuilder(int index);

        boolean hasOrderId();

        bfe getOrderIdBytes();

        boolean hasDriverId();

        boolean hasOrderStage();

        boolean hasStartLocation();

        boolean hasTravelId();

        bfe getTravelIdBytes();

        OrderProtos.Location getStartLocation();

        OrderProtos.LocationOrBuilder getStartLocationOrBuilder();

        boolean hasEndLocation();

        OrderProtos.Location getEndLocation();

        OrderProtos.LocationOrBuilder getEndLocationOrBuilder();

        boolean hasLabel();

        String getLabel();

        bfe getLabelBytes();

        List<OrderProtos.Entry> getEntryList();

        List<? extends OrderProtos.EntryOrBuilder> getEntryOrBuilderList();

        int getEntryCount();

        boolean hasDescription();

        String getDescription();

        bfe getDescriptionBytes();

        boolean hasNote();

        String getNote();

        bfe getNoteBytes();

        boolean hasStatus();

        OrderProtos.Status getStatus();

        boolean hasRemark();

        String getRemark();

        bfe getRemarkBytes();

        boolean hasUpdateTime();

        long getDriverId();

        String getOrderId();

        int getOrderStage();

        String getToken();

        bfe getTokenBytes();

        String getTravelId();

        boolean hasToken();

        long getUpdateTime();
    }

    public interface OrderRequestOrBuilder extends bhn {
        String getExtra();

        bfe getVersionBytes();

        boolean hasOrderInfo();

        OrderProtos.OrderInfo getOrderInfo();

        OrderProtos.OrderInfoOrBuilder getOrderInfoOrBuilder();

        boolean hasClientInfo();

        OrderProtos.ClientInfo getClientInfo();

        OrderProtos.ClientInfoOrBuilder getClientInfoOrBuilder();

        boolean hasPrimaryFlag();

        boolean getPrimaryFlag();

        boolean hasSecondaryFlag();

        boolean getSecondaryFlag();

        boolean hasRequestTime();

        long getRequestTime();

        boolean hasExtra();

        bfe getExtraBytes();

        String getVersion();

        boolean hasVersion();
    }

    public interface StatusFlagOrBuilder extends bhn {
        boolean hasFlag();

        boolean getFlag();

        boolean hasMessage();

        String getMessage();

        bfe getMessageBytes();
    }

    /**
     * Fields 1 (orderInfo), 2 (clientInfo) and 3 (version) are required: isInitialized() is false
     * unless all three are set and both nested messages are initialized themselves.
     */
    public static final class OrderRequest extends bgq implements OrderRequestOrBuilder {
        private static final OrderRequest DEFAULT_INSTANCE = new OrderRequest();
        @Deprecated
        public static final bhy<OrderRequest> PARSER = new bep() {
            @Override
            public Object b(bfh input, bge extensionRegistry) throws bgx {
                return parseOrderRequest(input, extensionRegistry);
            }

            public OrderRequest parseOrderRequest(bfh input, bge extensionRegistry) throws bgx {
                return new OrderRequest(input, extensionRegistry);
            }
        };
        /**
         * Cache for isInitialized(): -1 not yet computed, 0 false, 1 true. Once set it is never
         * recomputed.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Holds either a String or a bfe. Parsing stores bfe; getVersion() swaps in the String
         * only when bytes.and() holds.
         */
        private volatile Object version;
        private boolean primaryFlag;
        private boolean secondaryFlag;
        private long requestTime;
        /**
         * Same String-or-bfe rule as version. getExtraBytes() turns a String into bfe and keeps
         * the bfe.
         */
        private volatile Object extra;
        // Bit n marks field n + 1 as present.
        private int bitField0_;
        private OrderProtos.ClientInfo clientInfo;
        private OrderProtos.OrderInfo orderInfo;

        @Override
        public boolean hasPrimaryFlag() {
            return (bitField0_ & 8) == 8;
        }

        @Override
        public boolean getPrimaryFlag() {
            return primaryFlag;
        }

        @Override
        public boolean hasSecondaryFlag() {
            return (bitField0_ & 0x10) == 16;
        }

        @Override
        public boolean getSecondaryFlag() {
            return secondaryFlag;
        }

        @Override
        public boolean hasRequestTime() {
            return (bitField0_ & 0x20) == 32;
        }

        @Override
        public long getRequestTime() {
            return requestTime;
        }

        @Override
        public boolean hasExtra() {
            return (bitField0_ & 0x40) == 64;
        }

        @Override
        public bfe getExtraBytes() {
            Object extra = this.extra;
            if (extra instanceof String) {
                bfe bytes = bfe.jv((String) extra);
                this.extra = bytes;
                return bytes;
            }
            return (bfe) extra;
        }

        public OrderRequest.Builder newOrderRequestBuilder() {
            return newBuilder();
        }

        public OrderRequest.Builder toOrderRequestBuilder() {
            // The default instance has nothing to merge, so it gets a plain new Builder.
            return this == DEFAULT_INSTANCE ? new OrderRequest.Builder() : new OrderRequest.Builder().mergeFrom(this);
        }

        public OrderRequest getDefaultOrderRequest() {
            return DEFAULT_INSTANCE;
        }

        protected OrderRequest.Builder bl(bgq.b parent) {
            return new OrderRequest.Builder(parent);
        }

        @Override
        public boolean equals(Object other) {
            // Never changes, so only the checks below decide the result.
            boolean result = true;
            if (other == this) {
                return true;
            }
            if (!(other instanceof OrderRequest)) {
                // Any other type is left to the superclass comparison.
                return super.equals(other);
            }
            OrderRequest request = (OrderRequest) other;
            // Each step starts from the previous step's result, so once one field differs every
            // later flag stays 0. A field must be present on both or absent on both, and its value
            // is compared only when present.
            int orderInfoEqual;
            if (hasOrderInfo() == request.hasOrderInfo()) {
                orderInfoEqual = 1;
            } else {
                orderInfoEqual = 0;
            }
            if (hasOrderInfo()) {
                if (orderInfoEqual != 0 && getOrderInfo().equals(request.getOrderInfo())) {
                    orderInfoEqual = 1;
                } else {
                    orderInfoEqual = 0;
                }
            }
            int clientInfoEqual;
            if (orderInfoEqual != 0 && hasClientInfo() == request.hasClientInfo()) {
                clientInfoEqual = 1;
            } else {
                clientInfoEqual = 0;
            }
            if (hasClientInfo()) {
                if (clientInfoEqual != 0 && getClientInfo().equals(request.getClientInfo())) {
                    clientInfoEqual = 1;
                } else {
                    clientInfoEqual = 0;
                }
            }
            int versionEqual;
            if (clientInfoEqual != 0 && hasVersion() == request.hasVersion()) {
                versionEqual = 1;
            } else {
                versionEqual = 0;
            }
            if (hasVersion()) {
                if (versionEqual != 0 && getVersion().equals(request.getVersion())) {
                    versionEqual = 1;
                } else {
                    versionEqual = 0;
                }
            }
            int primaryFlagEqual;
            if (versionEqual != 0 && hasPrimaryFlag() == request.hasPrimaryFlag()) {
                primaryFlagEqual = 1;
            } else {
                primaryFlagEqual = 0;
            }
            if (hasPrimaryFlag()) {
                if (primaryFlagEqual != 0 && getPrimaryFlag() == request.getPrimaryFlag()) {
                    primaryFlagEqual = 1;
                } else {
                    primaryFlagEqual = 0;
                }
            }
            int secondaryFlagEqual;
            if (primaryFlagEqual != 0 && hasSecondaryFlag() == request.hasSecondaryFlag()) {
                secondaryFlagEqual = 1;
            } else {
                secondaryFlagEqual = 0;
            }
            if (hasSecondaryFlag()) {
                if (secondaryFlagEqual != 0 && getSecondaryFlag() == request.getSecondaryFlag()) {
                    secondaryFlagEqual = 1;
                } else {
                    secondaryFlagEqual = 0;
                }
            }
            int requestTimeEqual;
            if (secondaryFlagEqual != 0 && hasRequestTime() == request.hasRequestTime()) {
                requestTimeEqual = 1;
            } else {
                requestTimeEqual = 0;
            }
            if (hasRequestTime()) {
                if (requestTimeEqual != 0 && getRequestTime() == request.getRequestTime()) {
                    requestTimeEqual = 1;
                } else {
                    requestTimeEqual = 0;
                }
            }
            int extraEqual;
            if (requestTimeEqual != 0 && hasExtra() == request.hasExtra()) {
                extraEqual = 1;
            } else {
                extraEqual = 0;
            }
            if (hasExtra()) {
                if (extraEqual != 0 && getExtra().equals(request.getExtra())) {
                    extraEqual = 1;
                } else {
                    extraEqual = 0;
                }
            }
            // Unknown fields must also match, so two messages with the same known fields but
            // different unknown tags are not equal.
            return extraEqual == 0 || !ctl.equals(request.ctl) ? false : result;
        }

        @Override
        public bhk getDefaultInstanceForType() {
            return getDefaultOrderRequest();
        }

        @Override
        public bhy<OrderRequest> getParserForType() {
            return PARSER;
        }

        @Override
        public int getSerializedSize() {
            // cjd caches the size; -1 means not computed yet. The conditions and field order here
            // must match writeTo(), or the size will not match the bytes written.
            int size = this.cjd;
            if (size != -1) {
                return size;
            }
            int total = 0;
            if ((bitField0_ & 1) == 1) {
                // Sizes are added in ascending field order, with unknown fields last.
                total = 0 + bfi.c(1, getOrderInfo());
            }
            if ((bitField0_ & 2) == 2) {
                total += bfi.c(2, getClientInfo());
            }
            if ((bitField0_ & 4) == 4) {
                total += bgq.f(3, version);
            }
            if ((bitField0_ & 8) == 8) {
                total += bfi.w(4, primaryFlag);
            }
            if ((bitField0_ & 0x10) == 16) {
                total += bfi.w(5, secondaryFlag);
            }
            if ((bitField0_ & 0x20) == 32) {
                total += bfi.f(6, requestTime);
            }
            return this.cjd = ((bitField0_ & 0x40) == 64 ? total + bgq.f(7, extra) : total) + ctl.getSerializedSize();
        }

        @Override
        public String getVersion() {
            Object version = this.version;
            if (version instanceof String) {
                return (String) version;
            }
            bfe bytes = (bfe) version;
            String text = bytes.anc();
            // Only when this check holds is the decoded String kept in place of the bytes.
            // Otherwise every call decodes again.
            if (bytes.and()) {
                this.version = text;
            }
            return text;
        }

        @Override
        public boolean hasVersion() {
            return (bitField0_ & 4) == 4;
        }

        @Override
        public int hashCode() {
            // 0 means not cached. A hash that really is 0 is recomputed on every call.
            int memoizedHashCode = this.memoizedHashCode;
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // 779 is 19 * 41. Each present field mixes in (hash * 37 + field number) * 53 + value
            // hash; unknown fields are folded in last with * 29. Only fields that equals()
            // compares are used, so equal messages hash alike.
            int hash = 779 + getDescriptor().hashCode();
            if (hasOrderInfo()) {
                hash = (hash * 37 + 1) * 53 + getOrderInfo().hashCode();
            }
            if (hasClientInfo()) {
                hash = (hash * 37 + 2) * 53 + getClientInfo().hashCode();
            }
            if (hasVersion()) {
                hash = (hash * 37 + 3) * 53 + getVersion().hashCode();
            }
            if (hasPrimaryFlag()) {
                hash = (hash * 37 + 4) * 53 + bgw.ft(getPrimaryFlag());
            }
            if (hasSecondaryFlag()) {
                hash = (hash * 37 + 5) * 53 + bgw.ft(getSecondaryFlag());
            }
            if (hasRequestTime()) {
                hash = (hash * 37 + 6) * 53 + bgw.bJ(getRequestTime());
            }
            return this.memoizedHashCode = (hasExtra() ? (hash * 37 + 7) * 53 + getExtra().hashCode() : hash) * 29 + ctl.hashCode();
        }

        @Override
        public final boolean isInitialized() {
            byte memoizedIsInitialized = this.memoizedIsInitialized;
            if (memoizedIsInitialized == 1) {
                return true;
            }
            if (memoizedIsInitialized == 0) {
                return false;
            }
            // The required fields are checked before the nested messages, so a missing field fails
            // without touching nested state.
            if (!hasOrderInfo()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (!hasClientInfo()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (!hasVersion()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (!getOrderInfo().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (!getClientInfo().isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public bhk.a newBuilderForType() {
            return newOrderRequestBuilder();
        }

        @Override
        public bhk.a toBuilder() {
            return toOrderRequestBuilder();
        }

        @Override
        public final bjn ue() {
            return ctl;
        }

        @Override
        protected bgq.g ug() {
            return ProtoMessages.fieldAccessTable2.m(OrderRequest.class, OrderRequest.Builder.class);
        }

        @Override
        public bhj.a us() {
            return toOrderRequestBuilder();
        }

        @Override
        public bhj.a ut() {
            return newOrderRequestBuilder();
        }

        @Override
        public bhj uu() {
            return getDefaultOrderRequest();
        }

        @Override
        public void writeTo(bfi output) throws IOException {
            // Fields are written in ascending number, each only when its presence bit is set, then
            // the unknown fields. This must match getSerializedSize().
            if ((bitField0_ & 1) == 1) {
                output.a(1, getOrderInfo());
            }
            if ((bitField0_ & 2) == 2) {
                output.a(2, getClientInfo());
            }
            if ((bitField0_ & 4) == 4) {
                bgq.a(output, 3, version);
            }
            if ((bitField0_ & 8) == 8) {
                output.v(4, primaryFlag);
            }
            if ((bitField0_ & 0x10) == 16) {
                output.v(5, secondaryFlag);
            }
            if ((bitField0_ & 0x20) == 32) {
                output.a(6, requestTime);
            }
            if ((bitField0_ & 0x40) == 64) {
                bgq.a(output, 7, extra);
            }
            ctl.writeTo(output);
        }

        private OrderRequest(bgq.a<?> builder) {
            super(builder);
        }

        private OrderRequest() {
            // Values returned when a field is absent, since the getters read the field directly
            // and do not check presence.
            version = "";
            primaryFlag = false;
            secondaryFlag = false;
            requestTime = 0L;
            extra = "";
        }

        public static OrderRequest.Builder newBuilder(OrderRequest prototype) {
            // Starts from an empty builder and copies in every set field of prototype.
            return DEFAULT_INSTANCE.toOrderRequestBuilder().mergeFrom(prototype);
        }

        // Reads tagged fields until tag 0; tags the message does not know go to the unknown field set.
        private OrderRequest(bfh input, bge extensionRegistry) throws bgx {
            this();
            bjn.a unknownFields = bjn.aLb();
            int done = 0;
            while (done == 0) {
                try {
                    try {
                        // A tag is field number << 3 | wire type. For example, 10 = 1 << 3 | 2 is
                        // field 1 length-delimited, 32 = 4 << 3 | 0 is field 4 varint, and 58 = 7
                        // << 3 | 2 is field 7. A tag of 0 ends the loop.
                        int readTag = input.readTag();
                        if (readTag != 0) {
                            OrderProtos.ClientInfo.Builder clientInfoBuilder = null;
                            OrderProtos.OrderInfo.Builder orderInfoBuilder = null;
                            if (readTag == 10) {
                                // If field 1 appears more than once, the new value is merged into
                                // the earlier one instead of replacing it.
                                if ((bitField0_ & 1) == 1) {
                                    orderInfoBuilder = orderInfo.toOrderInfoBuilder();
                                }
                                // orderInfo is assigned before the merge, so after a single
                                // occurrence it already holds the parsed value.
                                OrderProtos.OrderInfo parsedOrderInfo = orderInfo = input.a(OrderProtos.OrderInfo.PARSER, extensionRegistry);
                                if (orderInfoBuilder != null) {
                                    orderInfoBuilder.mergeFrom(parsedOrderInfo);
                                    orderInfo = orderInfoBuilder.buildPartialOrderInfo();
                                }
                                bitField0_ |= 1;
                                continue;
                            }
                            if (readTag == 18) {
                                // Same merge-on-repeat rule as field 1.
                                if ((bitField0_ & 2) == 2) {
                                    clientInfoBuilder = clientInfo.toClientInfoBuilder();
                                }
                                OrderProtos.ClientInfo parsedClientInfo = clientInfo = input.a(OrderProtos.ClientInfo.PARSER, extensionRegistry);
                                if (clientInfoBuilder != null) {
                                    clientInfoBuilder.mergeFrom(parsedClientInfo);
                                    clientInfo = clientInfoBuilder.buildPartialClientInfo();
                                }
                                bitField0_ |= 2;
                                continue;
                            }
                            if (readTag == 26) {
                                // Kept as raw bytes. Decoding to String waits until getVersion().
                                bfe bytes = input.anG();
                                bitField0_ |= 4;
                                version = bytes;
                                continue;
                            }
                            if (readTag == 32) {
                                // For scalar fields a later occurrence overwrites an earlier one,
                                // and the last value read wins.
                                bitField0_ |= 8;
                                primaryFlag = input.anE();
                                continue;
                            }
                            if (readTag == 40) {
                                bitField0_ |= 0x10;
                                secondaryFlag = input.anE();
                                continue;
                            }
                            if (readTag == 48) {
                                bitField0_ |= 0x20;
                                requestTime = input.anC();
                                continue;
                            }
                            if (readTag == 58) {
                                bfe bytes = input.anG();
                                bitField0_ |= 0x40;
                                extra = bytes;
                                continue;
                            }
                            // Unmatched tags go here. A false result stops parsing just like tag
                            // 0.
                            if (a(input, unknownFields, extensionRegistry, readTag)) {
                                continue;
                            }
                        }
                        done = 1;
                    } catch (bgx e) {
                        // The partly parsed message is attached to the exception, so callers can
                        // see what was read before the failure.
                        throw e.g(this);
                    } catch (IOException e) {
                        // Other read errors are wrapped in bgx so callers see a single exception
                        // type.
                        throw new bgx(e).g(this);
                    }
                } catch (Throwable t) {
                    // Even on failure, the unknown fields read so far are stored and aER() runs
                    // before the rethrow, the same finishing steps as the normal path.
                    ctl = unknownFields.aLk();
                    aER();
                    throw t;
                }
            }
            ctl = unknownFields.aLk();
            aER();
        }
    }
}
