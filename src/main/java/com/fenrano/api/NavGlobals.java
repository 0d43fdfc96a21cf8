/*
 * Keeps navigation state for the whole process in static fields of a class that extends EventIds,
 * so every caller reads and writes the same values through plain getters and setters. Nothing here
 * orders the calls; each setter simply overwrites the previous value.
 */
package com.fenrano.api;

import android.os.Build;

import com.didi.map.core.point.GeoPoint;

public class NavGlobals extends EventIds {

	private static String cachedText = null;

	public static int stateA = 0;
	public static int stateB = 0;
	public static int stateC = 0;
	public static long timestampA;
	public static long timestampB;
	public static long timestampC;
	private static String userAgent = null;

	/**
	 * Builds the string on the first call from the Android release version and returns that same
	 * string on later calls.
	 */
	public static String getUserAgent() {
		if (userAgent == null)
			userAgent = "A" + Build.VERSION.RELEASE;
		return userAgent;
	}

	public static void setRouteListener(NaviPoint listener) {
		routeListener = listener;
	}

	private static int routeStatus = 0;

	public static int getRouteStatus() {
		return routeStatus;
	}

	/**
	 * Starts at -1, the value resetRouteIndex restores, until setRouteIndexValue stores a real
	 * index.
	 */
	private static int routeIndex = -1;

	public static int getRouteIndex() {
		return routeIndex;
	}

	public static void resetRouteIndex() {
		routeIndex = -1;
	}
	static private boolean flagSet=false;
	public static boolean isFlagSet() {
		return flagSet;
	}
	public static void setFlag(boolean bSet)
	{
		flagSet = bSet;
	}
	static public GeoPoint lastLocation = new GeoPoint();
	public static String routeCode = "";
	public static String getRouteCode() {
		return routeCode;
	}
	public static void setRouteCode(String strCode) {
		routeCode = strCode;
	}
	public static void setSessionKey(String sk) {
		sessionKey  = sk;
	}

	public static void setLastLocation(GeoPoint loc) {
		location = loc;
	}

	public static void setRouteStatus(int status) {
		routeStatus = status;
	}
	public static void setRouteIndexValue(int index) {
		routeIndex = index;
	}

}
