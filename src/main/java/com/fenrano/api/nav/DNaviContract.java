package com.fenrano.api.nav;

import android.content.Context;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.fenrano.api.BaseNavView;
import com.fenrano.api.BaseView;
import com.fenrano.api.maps.DiMap;
import com.fenrano.api.maps.MapView;
import com.fenrano.api.maps.model.LatLng;
import com.fenrano.api.maps.model.Marker;
import com.fenrano.api.nav.model.DiDiTtsText;
import com.fenrano.api.nav.model.NavSpeedInfo;
import com.fenrano.api.nav.model.ParallelRoadInfo;
import com.fenrano.api.nav.route.IGetRoutesCallback;

import java.util.List;

/**
 * 导航接口
 */
@SuppressWarnings("unused")
public interface DNaviContract {

    /**
     * 地图缩放回调状态  缩放全览路径方案
     */
    int NAVI_ZOOM_ALL = 1;
    /**
     * 地图缩放回调状态  缩放回到导航状态
     */
    int NAVI_ZOOM_BACK = 2;

    /**
     * 切换主辅路 : 切换到主路
     */
    int NAVI_MAIN_ROAD = 1;
    /**
     * 切换主辅路 : 切换到辅路
     */
    int NAVI_SIDE_ROAD = 2;

    /**
     * 高架桥路  上层路
     */
    int NAVI_BRIDGE_UP = 1;
    /**
     * 高架桥路  下层路
     */
    int NAVI_BRIDGE_DOWN = 2;

    /**
     * 初始化地图并将地图和面板初始化
     */
    interface INaviView extends BaseView<INaviPresenter> {

        /**
         * 返回View上下文
         */
        Context getContext();

        /**
         * 获得全览导航模式的界面
         */
        BaseNavView getFullNavigationView();

        /**
         * 获得轻导航模式的界面
         */
        BaseNavView getLightNavigationView();

        /**
         * 获得地图视图
         */
        MapView getMapView();

        /**
         * 获得导航视图父控件
         */
        ViewGroup getNavView();

        /**
         * 获得表现者
         */
        INaviPresenter getPresenter();

        /**
         * 获得字符串资源
         */
        String getString(int resId);

        /**
         * 获取版本号
         */
        String getVersion();

        /**
         * 结束时销毁
         */
        void onDestroy();

        /**
         * 判断按键事件
         */
        boolean onKeyDown(int keyCode, KeyEvent event);

        /**
         * 是否显示
         */
        void onMapVisibility(boolean isShow);

        /**
         * Takes the same argument as the Android window focus callback: true when the window gains
         * focus, false when it loses it.
         */
        void onWindowFocusChanged(boolean hasFocus);

        /**
         * 设置全览导航模式导航界面的控制视图
         */
        void setFullNavControlLayout(RelativeLayout layout);
    }

    /**
     * 导航的表现者
     */
    interface INaviPresenter {

        //----------------地图相关----------------

        /**
         * 上下底部Margin值设置
         *
         * @param mode               地图模式 0：未导航 1：轻度导航 2：全览导航
         * @param bottomBarMaskerView 底部面板的坐标集合
         */
        void bottomMarginChange(int mode, List<Marker> bottomBarMaskerView);

        /**
         * 计算路线
         *
         * @param startPoint     起点
         * @param endPoint       终点
         * @param passPoint      途经点
         * @param routesCallback 路线计算回调
         */
        void calculateRoutes(LatLng startPoint,
                             LatLng endPoint,
                             List<LatLng> passPoint,
                             IGetRoutesCallback routesCallback);

        /**
         * 切换导航模式 --- 主动切换
         */
        void changeToFullNav();

        /**
         * 切换导航模式 --- 主动切换
         */
        void changeToLightNav();

        /**
         * 地图全屏 --- 收起底边栏和状态栏
         *
         * @param distanceValue 距离屏幕底部间距
         */
        void fullScreen(int distanceValue);

        /**
         * 获得剩余距离
         *
         * @param routeIndex 路线索引
         * @return 剩余距离 单位 (m)
         */
        int getRemainingDistance(int routeIndex);

        /**
         * 获得剩余时间
         *
         * @param routeIndex 路线索引
         * @return 剩余时间 单位 (s)
         */
        int getRemainingTime(int routeIndex);

        /**
         * 初始化地图
         *
         * @param map DiMap地图
         */
        void initMap(DiMap map);

        /**
         * 判断按键事件
         *
         * @param keyCode 按键值
         * @param event   事件
         * @return true 代表处理的返回键
         */
        boolean onKeyDown(int keyCode, KeyEvent event);

        /**
         * 是否显示
         *
         * @param isShow 是否展示
         */
        void onMapVisibility(boolean isShow);

        /**
         * 设置导航监听
         *
         * @param onDMapNavListener 导航监听
         */
        void setDMapNavListener(DMapNaviListener onDMapNavListener);

        /**
         * 启动导航
         *
         * @param dNavRoute 路线
         */
        void start(DNavRoute dNavRoute);

        /**
         * 停止导航
         */
        void stop();

        /**
         * 高架桥路切换
         *
         * @param bridgeType 上层路或是下层路  {@link com.fenrano.api.nav.DNaviContract#NAVI_BRIDGE_DOWN}{@link #NAVI_BRIDGE_UP}
         */
        void switchBridge(int bridgeType);

        /**
         * 切换主辅路
         *
         * @param road 主路 值为 {@link com.fenrano.api.nav.DNaviContract#NAVI_MAIN_ROAD}
         *             辅路 值为 {@link com.fenrano.api.nav.DNaviContract#NAVI_SIDE_ROAD}
         */
        void switchMainRoad(int road);


        //----------------面板相关----------------

        /**
         * 自车Marker位置重置 ---- 复位之后会跟随地图了
         *
         * @param mode               地图模式 0：未导航 1：轻度导航 2：全览导航
         * @param topBarMaskerView 顶部面板的坐标集合
         */
        void topMarginChange(int mode, List<Marker> topBarMaskerView);

        /**
         * 查看全览
         *
         * @param padding    距离边界的内边距
         */
        void zoomToBestView(List<Marker> topMarginView,List<LatLng> bottomMarginView, int padding);
    }

    /**
     * 地图导航的状态提示监听器
     */
    interface DMapNaviListener {

        /**
         * 到达目的地了
         */
        void onArriveDestination();

        /**
         * 夜间设置回调提示
         * @param isNight 如果是true，则需要进行主题的换肤操作，如果false，则代表现在并不需要夜间的换肤模式
         */
        void onDayNightChange(boolean isNight);

        /**
         * 路口放大图关闭提示
         */
        void onHideCrossingEnlargement();

        /**
         * 导航中的路况信息提示
         *
         * @param leftDist  剩余路程信息 单位 米
         * @param leftTime  剩余时长信息 单位 秒
         */
        void onLeftDistanceAndTime(int leftDist, int leftTime);

        /**
         * 导航页面关闭了
         */
        void onNaviViewClose();

        /**
         * 平行路段提示
         */
        void onParallelRoad(ParallelRoadInfo parallelRoadInfo);

        /**
         * 路口放大图展示提示
         */
        void onShowCrossingEnlargement();

        /**
         * 速度限制提醒的回调 ---- 速度状态改变提示
         *
         * @param navSpeedInfo 速度限制类
         */
        void onSpeedChange(NavSpeedInfo navSpeedInfo);

        /**
         * TTS回调，进行播报
         *
         * @param ttsText 播报的内容
         */
        void onTtsCallback(DiDiTtsText ttsText);

        /**
         * 地图缩放状态的回调
         *
         * @param isSilence 是否处于静音模式
         * @param naviState 缩放的状态 {@link DNaviContract#NAVI_ZOOM_ALL} {@link #NAVI_ZOOM_BACK}
         */
        void onZoomStatusChange(boolean isSilence, int naviState);
    }
}
