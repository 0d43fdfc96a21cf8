// Stand-in for com.alibaba.sdk.android.oss.model.ListPartsResult of the Aliyun OSS Android SDK (com.aliyun.dpa:oss-android-sdk, not served by
// any registry). See OSSClient: objects are kept in a local object store.
package com.alibaba.sdk.android.oss.model;

import java.util.List;

public class ListPartsResult extends OSSResult {
    private List<PartSummary> parts;

    public List<PartSummary> getParts() {
        return parts;
    }

    public void setParts(List<PartSummary> parts) {
        this.parts = parts;
    }
}
