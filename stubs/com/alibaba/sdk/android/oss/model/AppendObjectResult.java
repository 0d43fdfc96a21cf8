// Stand-in for com.alibaba.sdk.android.oss.model.AppendObjectResult of the Aliyun OSS Android SDK (com.aliyun.dpa:oss-android-sdk, not served by
// any registry). See OSSClient: objects are kept in a local object store.
package com.alibaba.sdk.android.oss.model;

public class AppendObjectResult extends OSSResult {
    private long nextPosition;

    public long getNextPosition() {
        return nextPosition;
    }

    public void setNextPosition(long nextPosition) {
        this.nextPosition = nextPosition;
    }
}
