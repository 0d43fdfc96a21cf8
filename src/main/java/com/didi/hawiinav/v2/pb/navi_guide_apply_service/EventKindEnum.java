/*
 * Each constant carries the fixed number that Wire reads and writes through getValue. Renumbering
 * a constant changes how existing encoded events decode.
 */
package com.didi.hawiinav.v2.pb.navi_guide_apply_service;

import com.squareup.wire.ProtoEnum;

/**
 * Kinds of guidance event. Values numbered here, unknown first.
 */
public enum EventKindEnum implements ProtoEnum {
    EventKind_Unknown(0),
    EventKind_Display(1);

    private final int value;

    EventKindEnum(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
