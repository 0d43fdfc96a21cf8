// Stand-in for com.alibaba.sdk.android.oss.ServiceException of the Aliyun OSS Android SDK (com.aliyun.dpa:oss-android-sdk, not served
// by any registry). See OSSClient: objects are kept in a local object store.
package com.alibaba.sdk.android.oss;

/** An error answer of the storage service, with its HTTP status and OSS error code. */
public class ServiceException extends Exception {

    private final int statusCode;
    private final String errorCode;
    private final String requestId;
    private final String hostId;
    private final String rawMessage;

    public ServiceException(int statusCode, String message, String errorCode, String requestId, String hostId, String rawMessage) {
        super(message);
        this.statusCode = statusCode;
        this.errorCode = errorCode;
        this.requestId = requestId;
        this.hostId = hostId;
        this.rawMessage = rawMessage;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getHostId() {
        return hostId;
    }

    public String getRawMessage() {
        return rawMessage;
    }

    @Override
    public String toString() {
        return "[StatusCode]: " + statusCode + ", [Code]: " + errorCode + ", [Message]: " + getMessage()
                + ", [Requestid]: " + requestId + ", [HostId]: " + hostId;
    }
}
