/*
 * Result values passed to the upload listener, each pairing an error code with a short message.
 * Each code is read from the matching TrackErrorCode constant when this enum is loaded, so the
 * number always follows that constant, not the text in the descriptions. Listeners can use getCode
 * for comparisons and getMessage for display.
 */
package com.fenrano.api.track;

import com.fenrano.api.TrackErrorCode;
import com.fenrano.api.location.Description;

/**
 * 轨迹上报结果
 */
public enum DMapTrackUploadResult {

    /**
     * 上报成功（0）
     */
    @Description("上报成功（0）")
    ERR_OK(TrackErrorCode.ERR_OK.getCode(), "上报成功"),

    /**
     * 获取位置失败（2001）
     */
    @Description("获取位置失败（2001）")
    ERR_BUILD_LOCATION_FAIL(TrackErrorCode.ERR_STATE_LAST_LOCATION.getCode(), "获取位置失败"),

    /**
     * 数据通道未初始化（2002）
     */
    @Description("数据通道未初始化（2002）")
    ERR_DATA_CHANNEL_NOT_INITED(TrackErrorCode.ERR_STATE_DATA_CHANNEL_NOT_INITED.getCode(), "数据通道未初始化"),

    /**
     * 数据通道未连接（2003）
     */
    @Description("数据通道未连接（2003）")
    ERR_DATA_CHANNEL_DISCONNECTED(TrackErrorCode.ERR_STATE_DATA_CHANNEL_NOT_CONNECTED.getCode(), "数据通道未连接"),

    /**
     * 数据通道正忙（2004）
     */
    @Description("数据通道正忙（2004）")
    ERR_DATA_CHANNEL_BUSY(TrackErrorCode.ERR_STATE_HAS_PENDING_TASK.getCode(), "数据通道正忙"),

    /**
     * 上报超时（2005）
     */
    @Description("上报超时（2005）")
    ERR_UPLOAD_TIMEOUT(TrackErrorCode.ERR_STATE_UPLOAD_TIMEOUT.getCode(), "上报超时"),

    /**
     * 上报失败（2006）
     */
    @Description("上报失败（2006）")
    ERR_UPLOAD_FAILED(TrackErrorCode.ERR_STATE_UPLOAD_FAILED.getCode(), "上报失败"),

    /**
     * 创建上报请求失败（2007）
     */
    @Description("创建上报请求失败（2007）")
    ERR_BUILD_REQ_FAIL(TrackErrorCode.ERR_STATE_BUILD_UPLOAD_REQ.getCode(), "创建上报请求失败"),

    /**
     * 未知错误（9999）
     */
    @Description("未知错误（9999）")
    ERR_UNKNOWN(TrackErrorCode.ERR_UNKNOWN.getCode(), "未知错误");

    /**
     * This is set once by the constructor, and neither field has a setter.
     */
    private int code;/// <错误码定义

    /**
     * Gets code.
     *
     * @return the code
     */
    public int getCode() {
        return code;
    }

    /**
     * Gets message.
     *
     * @return the message
     */
    public String getMessage() {
        // The message is fixed text and is not built from the code.
        return message;
    }

    private String message;/// <错误信息

    /**
     * No method here maps a raw code back to a constant, so finding one means scanning values()
     * for a matching getCode.
     */
    DMapTrackUploadResult(int code, String message) {
        this.code = code;
        this.message = message;
    }

}
