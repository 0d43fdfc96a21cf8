/*
 * Names three fix sources with wire numbers 0 to 2. getValue gives the number, which matches
 * ordinal() only while this order holds.
 */
package com.didi.hawiinav.v2.pb.order_route_api_proto;

import com.squareup.wire.ProtoEnum;

/**
 * Where a fix came from. Values number the sources, unknown first.
 */
public enum LocationSource implements ProtoEnum {
    Unknown(0),
    GPS(1),
    Network(2);

    private final int value;

    LocationSource(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
