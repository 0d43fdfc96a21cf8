// Stand-in for com.alibaba.sdk.android.oss.model.AppendObjectRequest of the Aliyun OSS Android SDK (com.aliyun.dpa:oss-android-sdk, not served by
// any registry). See OSSClient: objects are kept in a local object store.
package com.alibaba.sdk.android.oss.model;

public class AppendObjectRequest extends OSSRequest {
    private byte[] uploadData;
    private ObjectMetadata metadata;
    private long position;

    public AppendObjectRequest(String bucketName, String objectKey, byte[] uploadData, ObjectMetadata metadata) {
        setBucketName(bucketName);
        setObjectKey(objectKey);
        this.uploadData = uploadData;
        this.metadata = metadata;
    }

    public byte[] getUploadData() {
        return uploadData;
    }

    public ObjectMetadata getMetadata() {
        return metadata;
    }

    public long getPosition() {
        return position;
    }

    public void setPosition(long position) {
        this.position = position;
    }
}
