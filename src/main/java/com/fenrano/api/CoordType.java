/*
 * String names for three latitude/longitude coordinate systems.
 */
package com.fenrano.api;

public class CoordType {
	 
	public static final String WGS84 = "wgs84"; //地球经纬度坐标系
	public static final String GCJ02 = "gcj02"; //国测局加密的经纬度坐标系；
	public static final String BD09 = "bd09"; //百度加密的经纬度坐标系；

}
