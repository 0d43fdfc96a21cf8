// Stand-in for com.alibaba.sdk.android.oss.callback.OSSProgressCallback of the Aliyun OSS Android SDK (com.aliyun.dpa:oss-android-sdk, not served
// by any registry). See OSSClient: objects are kept in a local object store.
package com.alibaba.sdk.android.oss.callback;

/** Transfer progress of a request; called on a worker thread. */
public interface OSSProgressCallback<T> {

    void onProgress(T request, long currentSize, long totalSize);
}
