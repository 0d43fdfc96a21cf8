/*
 * Integer codes for where a navigation start came from. The values run from SOURCE_UNKNOWN at 0 to
 * SOURCE_OTHER at 10, and each value is distinct, with no gaps.
 */
package com.fenrano.api;

/**
 * 启动导航的入口
 */
public class SourceType {

    public static final int SOURCE_UNKNOWN   = 0;
    public static final int SOURCE_APP       = 1;
    public static final int SOURCE_WIDGET    = 2;
    /* 语音 */
    public static final int SOURCE_VOICE     = 3;
    /* 地图点选*/
    public static final int SOURCE_MAP_CLICK = 4;
    /* Search */
    public static final int SOURCE_SEARCH    = 5;
    /* 历史记录*/
    public static final int SOURCE_HISTORY   = 6;
    /* Push */
    public static final int SOURCE_PUSH      = 7;
    /* 分享路线*/
    public static final int SOURCE_SHARE     = 8;
    public static final int SOURCE_SCAN      = 9;
    public static final int SOURCE_OTHER     = 10;
}
