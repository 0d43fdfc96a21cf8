// Stand-in for com.alibaba.sdk.android.oss.model.UploadPartRequest of the Aliyun OSS Android SDK (com.aliyun.dpa:oss-android-sdk, not served by
// any registry). See OSSClient: objects are kept in a local object store.
package com.alibaba.sdk.android.oss.model;

public class UploadPartRequest extends OSSRequest {
    private String uploadId;
    private int partNumber;
    private byte[] partContent;
    private String md5Digest;

    public UploadPartRequest(String bucketName, String objectKey, String uploadId, int partNumber) {
        setBucketName(bucketName);
        setObjectKey(objectKey);
        this.uploadId = uploadId;
        this.partNumber = partNumber;
    }

    public String getUploadId() {
        return uploadId;
    }

    public int getPartNumber() {
        return partNumber;
    }

    public byte[] getPartContent() {
        return partContent;
    }

    public void setPartContent(byte[] partContent) {
        this.partContent = partContent;
    }

    public String getMd5Digest() {
        return md5Digest;
    }

    public void setMd5Digest(String md5Digest) {
        this.md5Digest = md5Digest;
    }
}
