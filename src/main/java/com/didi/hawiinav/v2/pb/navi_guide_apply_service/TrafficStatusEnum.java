/*
 * Lists five traffic states with fixed wire numbers 0 to 4. getValue, not ordinal(), gives the
 * number, and the two match only while the constants stay in this order.
 */
package com.didi.hawiinav.v2.pb.navi_guide_apply_service;

import com.squareup.wire.ProtoEnum;

/**
 * Traffic status of a stretch, from unknown through smooth to blocked. Values numbered here.
 */
public enum TrafficStatusEnum implements ProtoEnum {
    TrafficStatus_Unknown(0),
    TrafficStatus_Smooth(1),
    TrafficStatus_Slow(2),
    TrafficStatus_Jam(3),
    TrafficStatus_Blocked(4);

    private final int value;

    TrafficStatusEnum(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
