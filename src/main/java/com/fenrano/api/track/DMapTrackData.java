/*
 * Immutable bundle of user, order, role and status values that a data delegate returns for track
 * uploads. Instances come only from Builder, because the constructor is private. The builder
 * stores whatever it is given, so unset fields stay null and build performs no checks. The nested
 * enums carry fixed numeric codes for status and role.
 */
package com.fenrano.api.track;

/**
 * 轨迹上报数据
 */
public class DMapTrackData {

    private String thirdPartyUid; ///< 用户id
    private String thirdPartyOid; ///< 订单id
    private String openUid; ///< 用户id
    private String openOid; ///< 订单id
    private OrderSource orderSource;
    private Role role;
    private BizStatus bizStatus;


    /**
     * Gets biz status. 获取用户当前的订单状态
     *
     * @return the biz status
     */
    public BizStatus getBizStatus() {
        return bizStatus;
    }

    /**
     * Gets open oid.获取用户的订单id
     *
     * @return the open oid
     */
    public String getOpenOid() {
        return openOid;
    }

    /**
     * Gets open uid.获取用户id
     *
     * @return the open uid
     */
    public String getOpenUid() {
        return openUid;
    }

    /**
     * Gets order source.
     *
     * @return the order source
     */
    public OrderSource getOrderSource() {
        return orderSource;
    }

    /**
     * Gets role.角色
     *
     * @return the role
     */
    public Role getRole() {
        return role;
    }

    /**
     * Gets third party oid. ///第三方订单id
     *
     * @return the third party oid
     */
    public String getThirdPartyOid() {
        return thirdPartyOid;
    }

    /**
     * Gets third party uid.  ///第三方用户id
     *
     * @return the third party uid
     */
    public String getThirdPartyUid() {
        return thirdPartyUid;
    }

    /**
     * 用户当前的状态
     */
    public enum BizStatus {
        /**
         * Codes run from 1 to 5 in declaration order. value() returns this code rather than
         * ordinal(), which starts at 0, so END_OFF gives 1, not 0.
         */
        END_OFF(1),
        START_OFF(2),
        PICKUP(3),
        WAIT(4),
        ONTRIP(5);

        private int value;

        BizStatus(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }
    }

    /**
     * 用户角色
     */
    public enum Role {
        /**
         * 司机
         */
        DRIVER(1),
        /**
         * 乘客
         * PASSENGER
         */
        PASSENGER(2);

        private int value;

        Role(int value) {
            this.value = value;
        }

        /**
         * This returns the fixed code, so PASSENGER gives 2 even though its ordinal is 1.
         */
        public int value() {
            return value;
        }


    }

    /**
     * 订单来源
     */
    public enum OrderSource {
        /**
         * Unlike the other enums, OrderSource has no numeric code, so only its name or ordinal
         * identifies a constant.
         */
        DIDI,
        /**
         * 第三方
         */
        THIRD_PARTY
    }

    /**
     * Argument order must match the call in Builder.build. Four String parameters sit side by
     * side, so swapping two of them would still compile and silently mix up the ids.
     */
    private DMapTrackData(String thirdPartyUid, String thirdPartyOid, String openUid, String openOid, OrderSource orderSource, Role role, BizStatus bizStatus) {
        this.thirdPartyUid = thirdPartyUid;
        this.thirdPartyOid = thirdPartyOid;
        this.openUid = openUid;
        this.openOid = openOid;
        this.orderSource = orderSource;
        this.role = role;
        this.bizStatus = bizStatus;
    }

    /**
     * 轨迹上报 构建器
     */
    public static class Builder {
        /**
         * Builder fields start as null. Setters return this so calls can chain, and a later call
         * to the same setter overwrites the earlier value.
         */
        private String thirdPartyUid;
        private String thirdPartyOid;
        private String openUid;
        private String openOid;
        private OrderSource orderSource;
        private Role role;
        private BizStatus bizStatus;

        /**
         * 用户订单状态
         */
        public Builder bizStatus(BizStatus bizStatus) {
            // For example, new Builder().role(Role.DRIVER).bizStatus(BizStatus.ONTRIP).build()
            // gives getRole().value() of 1, getBizStatus().value() of 5, and every id null.
            this.bizStatus = bizStatus;
            return this;
        }

        /**
         * 构建轨迹上报数据
         */
        public DMapTrackData build() {
            // Each call makes a new instance from the builder's current state. One builder can
            // therefore produce several objects, and later setter calls do not change objects
            // already built.
            return new DMapTrackData(thirdPartyUid, thirdPartyOid, openUid, openOid, orderSource, role, bizStatus);
        }

        /**
         * 开放平台订单Id
         */
        public Builder openOid(String openOid) {
            this.openOid = openOid;
            return this;
        }

        /**
         * 开放平台用户Id
         */
        public Builder openUid(String openUid) {
            this.openUid = openUid;
            return this;
        }

        /**
         * Like every setter here, this accepts null and simply stores it.
         */
        public Builder orderSource(OrderSource orderSource) {
            this.orderSource = orderSource;
            return this;
        }

        /**
         * 设置用户角色
         */
        public Builder role(Role role) {
            this.role = role;
            return this;
        }

        /**
         * 第三方订单Id
         */
        public Builder thirdPartyOid(String thirdPartyOid) {
            this.thirdPartyOid = thirdPartyOid;
            return this;
        }

        /**
         * 第三方用户ID
         */
        public Builder thirdPartyUid(String thirdPartyUid) {
            this.thirdPartyUid = thirdPartyUid;
            return this;
        }
    }
}
