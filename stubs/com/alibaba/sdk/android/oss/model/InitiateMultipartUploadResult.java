// Stand-in for com.alibaba.sdk.android.oss.model.InitiateMultipartUploadResult of the Aliyun OSS Android SDK (com.aliyun.dpa:oss-android-sdk, not served by
// any registry). See OSSClient: objects are kept in a local object store.
package com.alibaba.sdk.android.oss.model;

public class InitiateMultipartUploadResult extends OSSResult {
    private String uploadId;

    public String getUploadId() {
        return uploadId;
    }

    public void setUploadId(String uploadId) {
        this.uploadId = uploadId;
    }
}
