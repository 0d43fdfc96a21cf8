// Stand-in for com.alibaba.sdk.android.oss.model.CompleteMultipartUploadRequest of the Aliyun OSS Android SDK (com.aliyun.dpa:oss-android-sdk, not served by
// any registry). See OSSClient: objects are kept in a local object store.
package com.alibaba.sdk.android.oss.model;

import java.util.List;

public class CompleteMultipartUploadRequest extends OSSRequest {
    private String uploadId;
    private List<PartETag> partETags;

    public CompleteMultipartUploadRequest(String bucketName, String objectKey, String uploadId, List<PartETag> partETags) {
        setBucketName(bucketName);
        setObjectKey(objectKey);
        this.uploadId = uploadId;
        this.partETags = partETags;
    }

    public String getUploadId() {
        return uploadId;
    }

    public List<PartETag> getPartETags() {
        return partETags;
    }
}
