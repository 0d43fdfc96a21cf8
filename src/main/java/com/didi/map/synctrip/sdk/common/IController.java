/*
 * Lifecycle callbacks that both the trip and walk navigation controllers extend.
 */
package com.didi.map.synctrip.sdk.common;

/**
 * Desc. 顺风车SDK的Controller接口类
 */

public interface IController {

    void onResume();

    void onPause();

    void onDestory();

}
