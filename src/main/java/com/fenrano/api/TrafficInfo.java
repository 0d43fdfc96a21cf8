/*
 * Plain data holder: every list starts empty, and count starts at 0 independently of the list
 * sizes.
 */
package com.fenrano.api;

import java.util.ArrayList;

public class TrafficInfo {
    public int versionCode;
    public ArrayList<Object> objects = new ArrayList<Object>();
    public ArrayList<CameraInfo> segments = new ArrayList<CameraInfo>();
    public ArrayList<String> names = new ArrayList<String>();
    public ArrayList<Object> extras = new ArrayList<Object>();
    public int count = 0;

}
