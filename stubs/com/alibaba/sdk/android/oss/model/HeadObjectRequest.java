// Stand-in for com.alibaba.sdk.android.oss.model.HeadObjectRequest of the Aliyun OSS Android SDK (com.aliyun.dpa:oss-android-sdk, not served by
// any registry). See OSSClient: objects are kept in a local object store.
package com.alibaba.sdk.android.oss.model;

public class HeadObjectRequest extends OSSRequest {

    public HeadObjectRequest(String bucketName, String objectKey) {
        setBucketName(bucketName);
        setObjectKey(objectKey);
    }
}
