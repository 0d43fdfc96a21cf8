// Stand-in for com.alibaba.sdk.android.oss.model.BucketLifecycleRule of the Aliyun OSS Android SDK (com.aliyun.dpa:oss-android-sdk, not served by
// any registry). See OSSClient: objects are kept in a local object store.
package com.alibaba.sdk.android.oss.model;

public class BucketLifecycleRule {
    private boolean status;
    private String days;
    private String IADays;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public String getIADays() {
        return IADays;
    }

    public void setIADays(String IADays) {
        this.IADays = IADays;
    }
}
