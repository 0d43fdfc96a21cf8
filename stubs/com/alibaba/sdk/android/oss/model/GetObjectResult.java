// Stand-in for com.alibaba.sdk.android.oss.model.GetObjectResult of the Aliyun OSS Android SDK (com.aliyun.dpa:oss-android-sdk, not served by
// any registry). See OSSClient: objects are kept in a local object store.
package com.alibaba.sdk.android.oss.model;

import java.io.InputStream;

public class GetObjectResult extends OSSResult {
    private InputStream objectContent;
    private ObjectMetadata metadata;

    public InputStream getObjectContent() {
        return objectContent;
    }

    public void setObjectContent(InputStream objectContent) {
        this.objectContent = objectContent;
    }

    public ObjectMetadata getMetadata() {
        return metadata;
    }

    public void setMetadata(ObjectMetadata metadata) {
        this.metadata = metadata;
    }
}
