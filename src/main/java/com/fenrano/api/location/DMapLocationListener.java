package com.fenrano.api.location;

/**
 * Receives both fixes and errors. Errors from the client's precondition checks arrive on the main
 * thread.
 */
public interface DMapLocationListener {

    /**
     * 定位回调
     * <p>
     *
     * @param aMapLocation 位置信息类，定位异常时可以通过{@link DMapLocation#getErrorCode()}值判断详细错误类型。
     */
    void onLocationChanged(DMapLocation aMapLocation);
}
