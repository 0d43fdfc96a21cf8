// Stand-in for com.alibaba.sdk.android.oss.ClientException of the Aliyun OSS Android SDK (com.aliyun.dpa:oss-android-sdk, not served
// by any registry). See OSSClient: objects are kept in a local object store.
package com.alibaba.sdk.android.oss;

/** A failure on the client side: no credentials, no local file, I/O error, cancellation. */
public class ClientException extends Exception {

    public ClientException(String message) {
        super(message);
    }

    public ClientException(Throwable cause) {
        super(cause);
    }

    public ClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
