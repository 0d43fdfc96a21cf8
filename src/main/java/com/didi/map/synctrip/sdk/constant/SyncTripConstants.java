/*
 * Holds string keys and int codes shared across the SDK: map-element tags for trip markers and the
 * walk line, a refresh-control key with its four state codes, and names for published ETA and
 * distance. It also holds intent names, an intent action, two order stage values and one
 * route-parse result code.
 */
package com.didi.map.synctrip.sdk.constant;

public class SyncTripConstants {

    public final static String TAG_SYNC_TRIP_ORDER_START_MARKER = "sync_trip_tag_start_marker"; //行程起点标记
    public final static String TAG_SYNC_TRIP_ORDER_END_MARKER = "sync_trip_tag_end_marker"; //行程终点标记
    public final static String TAG_SYNC_TRIP_ORDER_END_ADDRESS_MARKER = "sync_trip_end_address_marker"; //行程结束地址标记
    public final static String TAG_SYNC_TRIP_OLD_STATION_START_MARKER = "sync_trip_tag_old_station_start_marker"; //老版本的拼车去程起点marker
    public final static String TAG_SYNC_TRIP_CHEAPER_CARPOOL_REAL_END_MARKER = "sync_trip_cheaper_carpool_real_end_marker"; //拼车终点标记
    public final static String TAG_SYNC_TRIP_CHEAPER_CARPOOL_CIRCLE_CENTER_MARKER = "sync_trip_cheaper_carpool_circle_center_marker"; //圈圈中心点标记
    public final static String TAG_SYNC_TRIP_ORDER_START_ADDRESS_MARKER = "sync_trip_start_address_marker"; //行程起点地址标记
    public final static String TAG_SYNC_TRIP_CHEAPER_CARPOOL_END_MARKERS_NAMES = "sync_trip_cheaper_carpool_end_markers_names"; //拼车终点和圈圈中心点标记集合
    public final static String TAG_SYNC_TRIP_OLD_STATION_START_ADDRESS_MARKER = "sync_trip_old_station_start_address_marker"; //老版本的拼车去程起点地址标记
    public final static String TAG_SYNC_TRIP_CHEAPER_CARPOOL_WALKLINE = "sync_trip_cheaper_carpool_walk_line"; // 步行路线
    public final static String TAG_SYNC_TRIP_END_PAGE_PASS_POINT_ADDRESS_MARKER = "sync_trip_end_page_pass_point_address_marker";//行程结束页途经点地址标记


    /**
     * Key paired with the four SYNC_TRIP_REFRESH_CONTROL_CODE_* values below, from START (1) to
     * STOP (4).
     */
    public final static String SYNC_TRIP_REFRESH_CONTROL_CODE_NAME = "sync_trip_refresh_control_code_name";//司乘同显刷新任务的状态控制key


    public final static String SYNC_TRIP_PUBLISH_ETA_NAME = "sync_trip_publish_eta_name";
    public final static String SYNC_TRIP_PUBLISH_DISTANCE_NAME = "sync_trip_publish_distance_name";


    /**
     * The codes run from 1 to 4 and none is 0, so a default-initialised int matches no refresh
     * action.
     */
    public final static int SYNC_TRIP_REFRESH_CONTROL_CODE_START = 1;//司乘同显刷新任务的状态控制值，启动刷新任务
    public final static int SYNC_TRIP_REFRESH_CONTROL_CODE_PAUSE = 2;//司乘同显刷新任务的状态控制值，暂停刷新任务
    public final static int SYNC_TRIP_REFRESH_CONTROL_CODE_RESUME = 3;//司乘同显刷新任务的状态控制值，恢复刷新任务
    public final static int SYNC_TRIP_REFRESH_CONTROL_CODE_STOP = 4;//司乘同显刷新任务的状态控制值，停止刷新任务


    /**
     * An Android intent action string, which is resolved through intent filters rather than by
     * naming an activity class.
     */
    public final static String WEB_ACTIVITY_ACTION = "didi.passenger.intent.action.WebActivity";

    /**
     * 等待接驾阶段的阶段值
     */
    public static final int WAIT_PICK_STAGE = 3;

    /**
     * 行程中阶段的阶段值
     */
    public static final int ON_TRIP = 4;

    /**
     * Intent name for published ETA_EDA data; the next constant names refresh control for the same
     * data.
     */
    public final static String INTENT_SYNC_TRIP_PUBLISH_ETA_EDA_DATA = "intent_sync_trip_publish_eta_eda_data";

    public final static String INTENT_SYNC_TRIP_CONTROL_REFRESH_ETA_DTA = "intent_sync_trip_control_refresh_eta_eda";

    // 订单状态延迟时的拼车去程路线解析结果
    public final static int ROUTE_PARSE_RET_ORDER_STATE_DELAYED = 30051;
}
