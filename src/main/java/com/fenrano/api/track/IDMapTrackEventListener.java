package com.fenrano.api.track;

/**
 * 用于轨迹上报回调的监听
 */
public interface IDMapTrackEventListener {

    /**
     * On upload.轨迹上报结果回调。
     *
     * @param dMapTrackUploadResult the d map track upload result
     */
    void onUpload(DMapTrackUploadResult dMapTrackUploadResult);
}
