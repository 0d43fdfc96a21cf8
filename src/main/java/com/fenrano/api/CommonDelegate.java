package com.fenrano.api;

/**
 * Host-supplied callbacks for user identity and the selected track time range. Time units are not
 * defined here.
 */
public interface CommonDelegate {
    /**
     * @return 用户id信息
     */
    String getUid();

    /**
     * @return 用户token信息
     */
    String getToken();

    /**
     * @return 用户手机号
     */
    String getPhone();

    /**
     * @return 轨迹选择的开始时间
     */
    long getStartTime();

    /**
     * @return 轨迹选择的结束时间
     */
    long getEndTime();
}
