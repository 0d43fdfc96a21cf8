/*
 * Each constant carries the fixed number that getValue hands to Wire. That number must stay
 * unchanged once other parties encode with it.
 */
package com.didi.hawiinav.v2.pb.navi_guide_apply_service;

import com.squareup.wire.ProtoEnum;

/**
 * Kinds of displayed item. Values numbered here, unknown first.
 */
public enum DIKindEnum implements ProtoEnum {
    DIKind_Unknown(0),
    DIKind_Destination(1);

    private final int value;

    DIKindEnum(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
