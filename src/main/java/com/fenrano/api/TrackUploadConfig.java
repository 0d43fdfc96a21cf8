/*
 * Shared constants for track upload: request timeouts, the packing interval and the send/receive
 * delay in milliseconds, the protobuf message type codes for no-response requests and track
 * uploads, and the server address taken from the build info.
 */
package com.fenrano.api;

import com.didi.trackupload.sdk.datachannel.protobuf.CollectSvrMessageType;
import com.didi.trackupload.sdk.datachannel.protobuf.MsgType;

public class TrackUploadConfig {
    public static final boolean DEBUG = SdkBuildInfo.DEBUG;

    // 接口超时时间
    public static final long SHORT_TIMEOUT_MS = 1000 * 10;
    public static final long LONG_TIMEOUT_MS = 1000 * 30;

    //轨迹打包上传时间间隔
    public static final long UPLOAD_INTERVAL_MS = 1000 * 10;

    // 接收和发送数据的延迟时间
    public static final long DELAY_MS = 1500;

    // 无返回类型的消息
    public static final int NO_RSP_REQ_MSG_TYPE = MsgType.kMsgTypeCollectSvrNoRspReq.getValue();

    // 轨迹上传消息类型
    public static final int TRACK_UPLOAD_MSG_TYPE = CollectSvrMessageType.kCollectSvrMessageTypeTrackUploadReq.getValue();

    public static final String SERVER_URL = SdkBuildInfo.BASE_URL;

}
