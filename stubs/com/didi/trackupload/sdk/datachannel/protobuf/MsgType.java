/* Stand-in for the track upload SDK's message type enum (not served on Maven Central; its wire numbers stand nowhere in the tree):
 * the numbers here are this stand-in's own. */
package com.didi.trackupload.sdk.datachannel.protobuf;

import com.squareup.wire.ProtoEnum;

public enum MsgType implements ProtoEnum {
    kMsgTypeCollectSvrNoRspReq(1);

    private final int value;

    MsgType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
