/*
 * Integer codes for walk-line kinds, trip stages and business types. WalkNavigationController
 * compares order stages against the two TRIP_STAGE values, so those two must match the orderStage
 * values that callers send.
 */
package com.didi.map.synctrip.sdk.walknavigation;

public class WalkConstant {
    //线路类型

    public static final int WALK_LINE_TYPE_DIDI = 1;
    public static final int WALK_LINE_TYPE_TENCENT = 2;
    public static final int WALK_LINE_TYPE_NATIVE_POINT_TO_POINT = 3;
    public static final int WALK_LINE_TYPE_NOT_DRAW_LINE = 4;

    //订单步骤
    public static final int TRIP_STAGE_WAIT_FOR_PICK = 3;
    public static final int TRIP_STAGE_ON_TRIP = 4;

    //业务类型
    public static final int BUSSINESS_ID_TAXI = 257;//出租车
    public static final int BUSSINESS_ID_PREMIUN = 258;
    public static final int BUSSINESS_ID_FLASH = 260;

    public static final int FLASH_NORMAL = 2601;
    public static final int FLASH_CARPOOL = 2602;
}
