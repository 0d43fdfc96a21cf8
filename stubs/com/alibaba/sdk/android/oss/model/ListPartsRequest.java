// Stand-in for com.alibaba.sdk.android.oss.model.ListPartsRequest of the Aliyun OSS Android SDK (com.aliyun.dpa:oss-android-sdk, not served by
// any registry). See OSSClient: objects are kept in a local object store.
package com.alibaba.sdk.android.oss.model;

public class ListPartsRequest extends OSSRequest {
    private String uploadId;

    public ListPartsRequest(String bucketName, String objectKey, String uploadId) {
        setBucketName(bucketName);
        setObjectKey(objectKey);
        this.uploadId = uploadId;
    }

    public String getUploadId() {
        return uploadId;
    }
}
