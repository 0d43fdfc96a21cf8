package com.fenrano.api;

/**
 * Listener for camera (speed camera) events that NaviApi.setCameraListener is given.
 */
public interface CameraListener {
}
