// Stand-in for com.alibaba.sdk.android.oss.model.InitiateMultipartUploadRequest of the Aliyun OSS Android SDK (com.aliyun.dpa:oss-android-sdk, not served by
// any registry). See OSSClient: objects are kept in a local object store.
package com.alibaba.sdk.android.oss.model;

public class InitiateMultipartUploadRequest extends OSSRequest {
    private ObjectMetadata metadata;

    public InitiateMultipartUploadRequest(String bucketName, String objectKey) {
        setBucketName(bucketName);
        setObjectKey(objectKey);
    }

    public InitiateMultipartUploadRequest(String bucketName, String objectKey, ObjectMetadata metadata) {
        setBucketName(bucketName);
        setObjectKey(objectKey);
        this.metadata = metadata;
    }

    public ObjectMetadata getMetadata() {
        return metadata;
    }

    public void setMetadata(ObjectMetadata metadata) {
        this.metadata = metadata;
    }
}
