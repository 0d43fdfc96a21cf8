// Stand-in for com.alibaba.sdk.android.oss.model.PartETag of the Aliyun OSS Android SDK (com.aliyun.dpa:oss-android-sdk, not served by
// any registry). See OSSClient: objects are kept in a local object store.
package com.alibaba.sdk.android.oss.model;

public class PartETag {
    private int partNumber;
    private String ETag;

    public PartETag(int partNumber, String ETag) {
        this.partNumber = partNumber;
        this.ETag = ETag;
    }

    public int getPartNumber() {
        return partNumber;
    }

    public String getETag() {
        return ETag;
    }
}
