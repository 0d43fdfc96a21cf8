package com.didi.map.synctrip.sdk;

/**
 * 步行线来源
 */
public enum WalkLineType {
}
