/* Stand-in for the track upload SDK's error codes (not served on Maven Central): each state's code is its place in the list. */
package com.fenrano.api;

public enum TrackErrorCode {
    ERR_OK,
    ERR_STATE_LAST_LOCATION,
    ERR_STATE_DATA_CHANNEL_NOT_INITED,
    ERR_STATE_DATA_CHANNEL_NOT_CONNECTED,
    ERR_STATE_HAS_PENDING_TASK,
    ERR_STATE_UPLOAD_TIMEOUT,
    ERR_STATE_UPLOAD_FAILED,
    ERR_STATE_BUILD_UPLOAD_REQ,
    ERR_UNKNOWN;

    public int getCode() {
        return ordinal();
    }
}
