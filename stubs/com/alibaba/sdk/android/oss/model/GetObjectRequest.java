// Stand-in for com.alibaba.sdk.android.oss.model.GetObjectRequest of the Aliyun OSS Android SDK (com.aliyun.dpa:oss-android-sdk, not served by
// any registry). See OSSClient: objects are kept in a local object store.
package com.alibaba.sdk.android.oss.model;

public class GetObjectRequest extends OSSRequest {

    public GetObjectRequest(String bucketName, String objectKey) {
        setBucketName(bucketName);
        setObjectKey(objectKey);
    }
}
