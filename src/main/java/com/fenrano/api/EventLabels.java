/*
 * Holds the fixed Chinese text labels that name navigation events, plus one helper that picks a
 * main/side road switch label from a road type code; the class cannot be instantiated and every
 * member is static.
 */
package com.fenrano.api;

/**
 * 事件标签常量
 *
 */
public final class EventLabels {
    /**
     * The private constructor stops instantiation, so the labels are only reached statically.
     */
    private EventLabels() {
    }

    /**
     * Only a roadType of exactly 4 gives the switch-to-side-road label; any other value, including
     * 0 or a negative number, gives the switch-to-main-road label, e.g. 4 returns "切换到辅路" and 1
     * returns "切换到主路".
     */
    public static String getSwitchTarget(int roadType) {

        return roadType == 4 ? "切换到辅路" : "切换到主路";
    }

    /**
     * Labels for engine callbacks share the "导航引擎回调" prefix, and most of them follow it with an
     * ASCII dot.
     */
    public static final String ARRIVE_DESTINATION = "导航引擎回调.到达终点";

    public static final String MAIN_SIDE_ROAD_INFO = "导航引擎回调.主辅路信息";

    public static final String TRIGGER_OFF_ROUTE = "导航引擎回调.触发偏航";

    public static final String JUNCTION_VIEW_DOWNLOAD = "导航引擎回调.路口放大图下载";

    public static final String SDK_VOICE_BROADCAST = "SDK语音播报回调";

    public static final String MULTI_ROUTE_CLICK = "多路线点击";

    public static final String MULTI_ROUTE_SHOWN = "出现多路线";

    public static final String MULTI_ROUTE_BUBBLE_SHOWN = "出现多路线气泡";

    public static final String START_NAVIGATION = "开始导航";

    public static final String STOP_NAVIGATION = "停止导航";

    public static final String DRAW_LINE_REQUEST = "画线接口请求";

    public static final String ENTER_LIGHT_NAVIGATION = "导航引擎回调.进入轻导航";

    public static final String EXIT_LIGHT_NAVIGATION = "导航引擎回调.退出轻导航";

    public static final String RAINBOW_ROUTE_REFRESH = "彩虹蚯蚓刷新";

    public static final String NAVIGATION_MODE_SET = "导航模式设置";

    public static final String OFF_ROUTE_PLANNING = "偏航路径规划";

    public static final String DAY_NIGHT_SWITCH = "日夜间切换";

    public static final String MAP_CONFIG_UPDATE = "底图配置更新";

    /**
     * Here the prefix is followed by a full-width comma instead of the dot, so a match on
     * "导航引擎回调." does not find this label or the other comma-separated ones.
     */
    public static final String UPDATE_EDA = "导航引擎回调，更新EDA";

    public static final String GPS_SIGNAL_SWITCH = "GPS信号切换";

    public static final String TOUCH_MOVE_MAP = "触摸移动底图";

    public static final String MAP_TRAFFIC_ENABLED = "底图路况开关打开";

    public static final String MAP_TRAFFIC_UPDATE = "底图路况更新";

    public static final String REQUEST_AVOID_JAM_ROUTE = "导航引擎回调，请求避堵路线";

    public static final String REPORT_BUTTON = "导航引擎回调，上报按钮";

    public static final String SHOW_SPEED_ICON = "导航引擎回调，显示速度图标";

    public static final String CAMERA_HIDDEN = "导航引擎回调.摄像头隐藏";

    public static final String CAMERA_SHOWN = "导航引擎回调.摄像头显示";

    public static final String LANE_HIDDEN = "导航引擎回调.车道线隐藏";

    public static final String LANE_SHOWN = "导航引擎回调.车道线显示";

    public static final String JUNCTION_VIEW_HIDDEN = "导航引擎回调.路口放大图隐藏";

    public static final String JUNCTION_VIEW_SHOWN = "导航引擎回调.路口放大图显示";

    public static final String HIDE_SPEED_ICON = "导航引擎回调，隐藏速度图标";

    public static final String SHOW_TRAFFIC_EVENT = "导航引擎回调.显示路况事件";

    /**
     * This label and the other "是否…成功" labels name the outcome of an operation (whether it
     * succeeded) rather than the operation itself.
     */
    public static final String SWITCH_ALTERNATIVE_ROUTE_RESULT = "多路线操作，是否切换备选路线成功";

    public static final String DESTINATION_GUIDE_LINE_HIDDEN = "设置终点引导线是否隐藏";

    public static final String ADD_ROUTE = "添加路线";

    public static final String REMOVE_ROUTE = "删除路线";

    public static final String DYNAMIC_AVOID_JAM_RESULT = "动态避堵操作是否成功";

    public static final String ROUTE_CALCULATION_RESULT = "算路是否成功";

    public static final String MULTI_ROUTE_REQUEST_RESULT = "多路线请求是否成功";

    public static final String SWITCH_TO_3D_VIEW = "视野切换3D";

    /**
     * This is kept distinct from NAVIGATION_MODE_SET, so a repeated mode setting is labelled apart
     * from a first one.
     */
    public static final String NAVIGATION_MODE_REPEATED = "导航模式重复设置";

    public static final String MAP_SIZE_CHANGED = "map尺寸变化";

    public static final String RAINBOW_ROUTE_TIMEOUT = "彩虹蚯蚓请求超时";

    public static final String ENTER_FULL_SCREEN_NAVIGATION = "进入全屏导航";

    public static final String EXIT_FULL_SCREEN_NAVIGATION = "退出全屏导航";

    public static final String TRAFFIC_NOT_ON_ROUTE = "服务器下发路况不在路线点上";

    public static final String NAVIGATION_NETWORK_REQUEST = "导航网络请求";

    public static final String TUNNEL_NAVIGATION = "隧道导航";

    public static final String TRAFFIC_EVENT_REFRESH = "路况事件刷新";

    public static final String ROAD_NAME_BUBBLE_ERROR = "路名气泡数据异常";

    /**
     * The tile and traffic request labels at the end name the request, while MAP_TRAFFIC_UPDATE
     * names the refresh that follows it.
     */
    public static final String MAP_TILE_REQUEST = "底图瓦片请求";

    public static final String MAP_TRAFFIC_REQUEST = "底图路况请求";
}
