// Stand-in for com.alibaba.sdk.android.oss.model.MultipartUploadRequest of the Aliyun OSS Android SDK (com.aliyun.dpa:oss-android-sdk, not served by
// any registry). See OSSClient: objects are kept in a local object store.
package com.alibaba.sdk.android.oss.model;

public class MultipartUploadRequest extends OSSRequest {
    private String uploadFilePath;
    private ObjectMetadata metadata;
    private long partSize = 256 * 1024;

    public MultipartUploadRequest(String bucketName, String objectKey, String uploadFilePath, ObjectMetadata metadata) {
        setBucketName(bucketName);
        setObjectKey(objectKey);
        this.uploadFilePath = uploadFilePath;
        this.metadata = metadata;
    }

    public String getUploadFilePath() {
        return uploadFilePath;
    }

    public ObjectMetadata getMetadata() {
        return metadata;
    }

    public long getPartSize() {
        return partSize;
    }

    public void setPartSize(long partSize) {
        this.partSize = partSize;
    }
}
