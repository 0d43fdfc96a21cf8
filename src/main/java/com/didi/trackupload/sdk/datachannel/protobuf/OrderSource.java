/*
 * Protobuf enum for the order source; getValue returns the wire number, 1 for DIDI and 2 for
 * THIRD_PARTY.
 */
package com.didi.trackupload.sdk.datachannel.protobuf;

import com.squareup.wire.ProtoEnum;

public enum OrderSource implements ProtoEnum {
    DIDI(0x0001),
    THIRD_PARTY(0x0002);

    private final int value;

    OrderSource(int value) {
        this.value = value;
    }

    /**
     * Return the constant's value.
     */
    @Override
    public int getValue() {
        return value;
    }
}
