/*
 * Supplies name-to-value request parameters; RpcClient turns them into a URL query.
 */
package com.fenrano.api;

import java.util.HashMap;

public interface ParamMapProvider {
    HashMap<String, Object> getParamMap();
}
