/* Stand-in for the map engine's dynamic configuration source: the engine asks it for remote
 * values by key and sub-key. */
package com.didi.hawaii.mapsdkv2.core;

public interface EngineDynamicConfigProvider {
    Object getInt(String key, String subKey);

    Object getString(String key, String subKey);

    Object getStringLength(String key, String subKey);
}
