// Stand-in for com.alibaba.sdk.android.oss.model.PartSummary of the Aliyun OSS Android SDK (com.aliyun.dpa:oss-android-sdk, not served by
// any registry). See OSSClient: objects are kept in a local object store.
package com.alibaba.sdk.android.oss.model;

public class PartSummary {
    private int partNumber;
    private String ETag;
    private long size;

    public PartSummary(int partNumber, String ETag, long size) {
        this.partNumber = partNumber;
        this.ETag = ETag;
        this.size = size;
    }

    public int getPartNumber() {
        return partNumber;
    }

    public String getETag() {
        return ETag;
    }

    public long getSize() {
        return size;
    }
}
