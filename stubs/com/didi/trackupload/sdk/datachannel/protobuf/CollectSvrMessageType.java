/* Stand-in for the track upload SDK's collect-server message type enum (not served on Maven Central; its wire numbers stand nowhere in the tree):
 * the numbers here are this stand-in's own. */
package com.didi.trackupload.sdk.datachannel.protobuf;

import com.squareup.wire.ProtoEnum;

public enum CollectSvrMessageType implements ProtoEnum {
    kCollectSvrMessageTypeTrackUploadReq(1);

    private final int value;

    CollectSvrMessageType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
