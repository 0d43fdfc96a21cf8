/*
 * Declares the per-scene values a caller supplies: business id, token, order id, language and
 * common parameters.
 */
package com.bralevex.library.safetyguard.api;

import java.util.Map;

public interface ISceneParameters {
    // 业务ID
    int getBusinessId();
    // 用户Token
    String getToken();
    // 订单ID
    String getOrderId();
    String getLanguage();
    // 需要的公共参数集合
    Map<String, String> getCommonParameters();
}
