// Stand-in for com.alibaba.sdk.android.oss.model.OSSRequest of the Aliyun OSS Android SDK (com.aliyun.dpa:oss-android-sdk, not served by
// any registry). See OSSClient: objects are kept in a local object store.
package com.alibaba.sdk.android.oss.model;

/** Base of every request: the bucket and object it addresses. */
public class OSSRequest {

    public enum CRC64Config {
        NULL, YES, NO
    }

    private String bucketName;
    private String objectKey;
    private CRC64Config crc64 = CRC64Config.NULL;

    public String getBucketName() {
        return bucketName;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public String getObjectKey() {
        return objectKey;
    }

    public void setObjectKey(String objectKey) {
        this.objectKey = objectKey;
    }

    public CRC64Config getCRC64() {
        return crc64;
    }

    public void setCRC64(CRC64Config crc64) {
        this.crc64 = crc64;
    }
}
