/*
 * Describes an order's source for the open platform. It holds an int order-source code, which
 * defaults to the constant with value 1, and four identifier strings: thirdPartyUid,
 * thirdPartyOid, openUid and openOid. Values are set through chained Builder methods and copied
 * into a new instance by build(). The class exposes only getters, so a built object does not
 * change.
 */
package com.fenrano.api.maps.synctrip.passenger.entity;

/**
 * 开放平台信息数据类
 */

public class DSyncTripOpenInfo {

    /**
     * 这里表示是平台自有的订单（默认）
     */
    public static final int DIDI = 1;

    /**
     * 这里表示是开放平台合作公司的订单
     */
    public static final int THIRD_PARTY = 2;
    /**
     * 开放平台合作公司提供的uid （默认为unknown）
     */
    private String thirdPartyUid = "unknown";

    /**
     * 开放平台合作公司提供的oid （默认为unknown）
     */
    private String thirdPartyOid = "unknown";

    /**
     * 通过开放平台OpenApi转换得到的uid （默认为unknown）
     */
    private String openUid = "unknown";

    /**
     * 通过开放平台OpenApi转换得到的oid （默认为unknown）
     */
    private String openOid = "unknown";

    /**
     * 订单来源
     */
    private int orderSource = DIDI;


    public String getOpenOid() {
        return openOid;
    }

    public String getOpenUid() {
        return openUid;
    }

    public int getOrderSource() {
        return orderSource;
    }

    public String getThirdPartyOid() {
        return thirdPartyOid;
    }

    public String getThirdPartyUid() {
        return thirdPartyUid;
    }

    public static class Builder {
        /**
         * The Builder defaults match the field defaults, so identifiers a caller never sets still
         * read "unknown" rather than null.
         */
        private String thirdPartyUid = "unknown";

        private String thirdPartyOid = "unknown";

        private String openUid = "unknown";

        private String openOid = "unknown";

        /**
         * The order source starts at 1 and becomes THIRD_PARTY (2) only if orderSource() is called
         * with it; any int passes through unchecked.
         */
        private int orderSource = DIDI;


        public Builder openOid(String openOid) {
            this.openOid = openOid;
            return this;
        }

        public Builder openUid(String openUid) {
            this.openUid = openUid;
            return this;
        }

        public Builder orderSource(int orderSource) {
            this.orderSource = orderSource;
            return this;
        }

        public Builder thirdPartyOid(String thirdPartyOid) {
            this.thirdPartyOid = thirdPartyOid;
            return this;
        }

        public Builder thirdPartyUid(String thirdPartyUid) {
            this.thirdPartyUid = thirdPartyUid;
            return this;
        }

        /**
         * Passing null to a string setter replaces the "unknown" default with null in the built
         * object.
         */
        public DSyncTripOpenInfo build() {
            DSyncTripOpenInfo dSyncTripOpenInfo = new DSyncTripOpenInfo();

            dSyncTripOpenInfo.thirdPartyUid = this.thirdPartyUid;
            dSyncTripOpenInfo.thirdPartyOid = this.thirdPartyOid;
            dSyncTripOpenInfo.openUid = this.openUid;
            dSyncTripOpenInfo.openOid = this.openOid;
            dSyncTripOpenInfo.orderSource = this.orderSource;
            return dSyncTripOpenInfo;
        }

    }
}
