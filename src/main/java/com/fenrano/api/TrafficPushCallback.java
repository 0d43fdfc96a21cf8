/*
 * Same shape as NaviController.TrafficPushListener: an id and raw bytes, returning a boolean.
 */
package com.fenrano.api;

public interface TrafficPushCallback {

    boolean onTrafficPush(long id, byte[] data);
}
