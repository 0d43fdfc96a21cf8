// Stand-in for com.alibaba.sdk.android.oss.model.PutBucketLifecycleRequest of the Aliyun OSS Android SDK (com.aliyun.dpa:oss-android-sdk, not served by
// any registry). See OSSClient: objects are kept in a local object store.
package com.alibaba.sdk.android.oss.model;

import java.util.ArrayList;

public class PutBucketLifecycleRequest extends OSSRequest {

    private ArrayList<BucketLifecycleRule> lifecycleRules = new ArrayList<>();

    public ArrayList<BucketLifecycleRule> getLifecycleRules() {
        return lifecycleRules;
    }

    public void setLifecycleRules(ArrayList<BucketLifecycleRule> lifecycleRules) {
        this.lifecycleRules = lifecycleRules;
    }
}
