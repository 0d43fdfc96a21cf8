/*
 * Hosts the order map screen: onCreateView builds the map control, the detail presenter and the
 * relay-order view, and each order detail passed to onDetailReceived drives them. For each detail,
 * in order, navigation may be reinitialised, the detail view is rebound, the light route is
 * replanned when the status changed, the pickup waiting timer is updated and an automatic
 * navigation start may be scheduled. The map control reports back through the OrderMapListener
 * callbacks, where a calculated route sets routePlanned, which both manual and automatic
 * navigation starts require. Delayed steps run on one main-thread handler that onDestroy clears;
 * the exception is a 10-second Rx timer that is disposed at ON_DESTROY.
 */
package com.dorrenor.ordermodule.fragments;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import com.blankj.utilcode.util.ConvertUtils;
import androidx.annotation.NonNull;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.fenrano.api.DialogManager;
import io.reactivex.schedulers.Schedulers;
import kotlin.Pair;
import com.fenrano.api.SessionHolder;
import com.torsavio.library.dmap.entity.NavType;
import com.torsavio.library.dmap.entity.OrderSource;
import com.torsavio.library.dmap.entity.OrderInitConfig;
import com.torsavio.library.dmap.NaviLogger;
import com.torsavio.library.map.entity.LatLon;
import com.torsavio.library.map.entity.NavRoute;
import com.torsavio.library.map.entity.RoadInfo;
import com.torsavio.module.basecommon.config.NavSettingConfig;
import com.torsavio.module.basecommon.entity.UpdatePassengerPhoneEntity;
import com.torsavio.module.basecommon.event.IntPair;
import com.torsavio.module.basecommon.event.ReceiveRelayOrderEvent;
import com.torsavio.module.basecommon.event.RelayOrderEvent;
import com.torsavio.module.basecommon.extens.CommonExtensKt;
import com.torsavio.module.basecommon.response.order.OrderDetail;
import com.dorrenor.ordermodule.OrderOperationActivity;
import com.dorrenor.ordermodule.R;
import com.dorrenor.ordermodule.contract.OrderRouteListener;
import com.dorrenor.ordermodule.lifecycle.EventBusComponent;
import com.dorrenor.ordermodule.presenter.operate.OrderMapControl;
import com.dorrenor.ordermodule.presenter.operate.OrderOperateHelper;
import com.dorrenor.ordermodule.presenter.operate.RelayOrderViewControl;
import com.dorrenor.ordermodule.presenter.operate.TravelDetailView;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.uber.autodispose.AutoDispose;
import com.bralevex.library.baselibrary.base.BaseApplication;
import com.bralevex.library.baselibrary.utils.JumpUtil;
import com.bralevex.library.location.common.entity.VenusLocation;
import com.bralevex.library.log.LogUtil;
import com.bralevex.library.util.app.ActivityLifecycleManager;
import com.bralevex.library.util.concurrent.GlobalExecutor;
import com.bralevex.library.util.device.NetworkUtil;
import com.bralevex.library.util.storage.SPUtil;
import com.dorrenor.widget.toast.ToastManager;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class OrderBDMapFragment extends BaseMapFragment implements TravelDetailView.TravelDetailCallback, OrderMapControl.OrderMapListener, OrderRouteListener, OrderRouteListener.WaitTimeChecker {
    public static final String TAG = "OrderBDMapFragment";
    /**
     * Read from the saved navigation settings in onCreateView. When false, scheduleNavStartCheck
     * posts nothing and startNavigation skips its map-ready check.
     */
    private boolean autoOpenNav;
    /**
     * Set when the driver taps the start-navigation button and cleared on each navigation init. A
     * pending automatic start is skipped while it is set.
     */
    private boolean navStartRequested;

    private OrderDetail orderDetail;

    private OrderMapControl mapControl;
    private OrderOperateHelper routeHelper;
    private OrderRouteListener routeListener;
    private WaitTimeChecker routeChecker;
    private RelayOrderViewControl relayOrderControl;

    private TravelDetailView orderPresenter;
    /**
     * Status of the previous detail, or -1 until the first detail arrives, which makes
     * shouldInitNav true for that detail. It is written only at the end of onDetailReceived, so
     * the earlier steps still compare against the old value.
     */
    private int orderStatus = -1;
    /**
     * Set asynchronously by the initNavigation callback. When it is true, the next init first
     * stops the running navigation.
     */
    private boolean navReady = false;
    /**
     * False from each planRoute call until onRouteCalculated receives a route. startNavigation
     * refuses to start while it is false.
     */
    private boolean routePlanned = false;

    /**
     * Ensures the route points are handed to the activity only once, on the first route calculated
     * while the status is 3.
     */
    private boolean arrivalShown = false;
    /**
     * Bit 0x1 marks the status-1 auto-start check as scheduled. Status 3 sets 0x3 (both bits), so
     * after that neither status schedules again.
     */
    private int statusFlags = 0;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Delegates to the checker given through setRouteChecker, so that setter must have run before
     * the map control asks.
     */
    @Override
    public boolean check(int leftDistance, int leftTime) {
        return routeChecker.check(leftDistance, leftTime);
    }

    /**
     * True for the first detail, while orderStatus is still -1, or when the status moves to 3 from
     * another value. For example, previous 2 and new 3 gives true; previous 3 and new 3 gives
     * false; previous 1 and new 2 gives false.
     */
    private boolean shouldInitNav(int status) {
        return orderStatus == -1 || (orderStatus != status && status == 3);
    }

    /**
     * Schedules the automatic start at most once for status 1 and once for status 3. If status 3
     * comes first, flags become 0x3, so a later status 1 finds bit 0x1 already set and schedules
     * nothing. Status 1 followed by 3 goes 0x1 then 0x3 and schedules both.
     */
    private void onStatusReached(int status) {
        if (status == 1 && (statusFlags & 0x1) != 0x1) {
            statusFlags |= 0x1;
            scheduleNavStartCheck(1);
            return;
        }
        if (status == 3 && (statusFlags & 0x3) != 0x3) {
            statusFlags |= 0x3;
            scheduleNavStartCheck(3);
        }
    }

    private void initNavForStatus(int status) {
        // Without a map control no navigation can be set up, so the retry/exit dialog is shown
        // instead.
        if (mapControl == null) {
            showErrorDialog();
            return;
        }
        if (mapControl.isNavigating()) {
            mapControl.showArrivedState();
        }

        if (shouldInitNav(status)) {
            NaviLogger.debug("OrderBDMapFragment#setData() need Init Nav");
            // Status 3 initialises navigation with task 4; any other status uses task 1.
            int taskId = status == 3 ? 4 : 1;

            // A navigation set up by an earlier init is stopped before the new one is created.
            if (navReady) {
                mapControl.stopNavigation();
            }
            String uid = SessionHolder.getInstance().getUser().getUid();
            // A source value of 1 maps to OrderSource.DIDI; null or any other value maps to THIRD.
            OrderSource source = orderDetail.getSource() != null && 1 == orderDetail.getSource() ? OrderSource.DIDI : OrderSource.THIRD;
            Bundle bundle = OrderInitConfig.BUNDLE_HELPER.toBundle(uid, uid, orderDetail.getProviderOrderNo(), orderDetail.getOrderNo(), Integer.valueOf(taskId), source, NavType.NavTypeOrder);

            mapControl.initNavigation(bundle, result -> {
                // navReady is known only when this callback runs, not when initNavigation returns.
                navReady = result;
                return null;
            });
            // Cleared so that the auto-start check for the new status is not blocked by a tap made
            // for the previous navigation.
            navStartRequested = false;
        }
    }

    /**
     * After 3 seconds, starts navigation only if the current detail still has the status this
     * check was scheduled for and the driver has not tapped start in the meantime. A detail
     * without a status counts as -1 and never matches.
     */
    private void scheduleNavStartCheck(int status) {
        if (!autoOpenNav) return;
        // Nothing is scheduled once the fragment has lost its activity or view.
        if (getActivity() == null || getView() == null) return;
        if (mainHandler != null) {
            mainHandler.postDelayed(() -> {
                if (status == (orderDetail != null && orderDetail.getOrderStatus() != null ? orderDetail.getOrderStatus() : -1) &&
                    !navStartRequested) {
                    getActivity().runOnUiThread(() -> startNavigation());
                }
            }, 3000);
        }
    }

    public static OrderBDMapFragment newInstance() {
        return new OrderBDMapFragment();
    }

    /**
     * The dialog is shown on the activity at the top of the app's activity stack. Retry replays
     * the last detail, and exit goes to the main activity.
     */
    private void showErrorDialog() {
        Activity activity = ActivityLifecycleManager.INSTANCE.getActivityStack().peek();
        String message = mContext.getString(R.string.str_order_info_error_and_finish);
        String btnRetry = mContext.getString(R.string.btn_retry);
        String btnExit = mContext.getString(R.string.btn_exit);
        Function0<Unit> retryCallback = () -> {
            // Retry replays the last detail through the full handling path, then plans the route
            // again: the replayed status is unchanged, so the replay alone does not.
            onDetailReceived(orderDetail);
            planRoute(orderDetail);
            return null;
        };
        Function0<Unit> exitCallback = () -> {
            JumpUtil.INSTANCE.gotoMainActivity();
            return null;
        };
        DialogManager.INSTANCE.showPlatformConfirm(activity, message, btnRetry, btnExit, retryCallback, exitCallback);
    }

    /**
     * Ten seconds after a route is calculated, the map is zoomed to the padding again, unless
     * navigation has started or the activity is gone. The subscription is disposed on ON_DESTROY.
     */
    private void scheduleMapPaddingTimeout() {
        Observable.timer(10L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.from(GlobalExecutor.getIOExecutor(TAG)))
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this.getLifecycle(), Lifecycle.Event.ON_DESTROY)))
                .subscribe(tick -> {
                    if (!mapControl.isNavigating() && getActivity() != null && !getActivity().isDestroyed()) {
                        applyMapPadding();
                    }
                });
    }

    /**
     * Compares against the stored status, so it must be called before onDetailReceived overwrites
     * orderStatus.
     */
    private boolean isStatusChanged(int orderStatus) {
        return this.orderStatus != orderStatus;
    }
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mapRoleLayout = inflater.inflate(R.layout.order_map_operation_fragment, container, false);
        ViewGroup mapViewRoot = mapRoleLayout.findViewById(R.id.mapViewRoot);
        // 创建 Presenter
        Context context;
        // Falls back to the application context while the fragment has no context of its own.
        if (getContext() == null) {
            context = BaseApplication.appContext;
        } else {
            context = getContext();
        }
        routeHelper = new OrderOperateHelper(context);
        orderPresenter = new TravelDetailView(context, mapRoleLayout);
        // The relay-order control is a shared instance; its activity is set in onResume and
        // cleared in onDestroy.
        relayOrderControl = RelayOrderViewControl.InstanceHolder.getInstance();
        relayOrderControl.setListener(mapRoleLayout.findViewById(R.id.relay_order_hint));
        orderPresenter.setActionCallback(this);
        // 创建地图部分
        mapControl = new OrderMapControl(context, mapViewRoot);
        mapControl.initMap();
        mapControl.setListener(this);
        // The map control is also the route listener, so onRouteChanged on this fragment ends up
        // back in the map control.
        routeListener = mapControl;

        // As lifecycle observers, both objects receive this fragment's lifecycle events.
        getLifecycle().addObserver(mapControl);
        getLifecycle().addObserver(new EventBusComponent(this));
        // A missing settings object turns automatic navigation off.
        NavSettingConfig navSettingConfig = SPUtil.INSTANCE.getObject("nav_setting_config", NavSettingConfig.class);
        autoOpenNav = navSettingConfig != null && navSettingConfig.isAutoOpenNavigation();

        return mapRoleLayout;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mainHandler != null) {
            // Removes every pending delayed task of this fragment (its own handler), including the
            // auto-start check and the padding and route refreshes, so none runs after destroy.
            mainHandler.removeCallbacksAndMessages(null);
        }
        if (relayOrderControl != null) {
            // The shared relay control drops its reference to this fragment's activity.
            relayOrderControl.setActivity(null);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPassengerPhoneChanged(UpdatePassengerPhoneEntity updatePhoneEntity) {
        // The phone number is replaced only when the update is for both this fragment's order and
        // the session's current order.
        if (updatePhoneEntity.getOrderNo().equals(orderDetail.getOrderNo())
                && updatePhoneEntity.getOrderNo().equals(SessionHolder.getInstance().currentOrder().getOrderNo())) {

            LogUtil.e("更新乘客手机号: ", updatePhoneEntity.getPassengerVirtualMobile());
            orderDetail.setPassengerMobile(updatePhoneEntity.getPassengerVirtualMobile());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveRouteLine(IntPair intPair) {
        if (intPair != null) {
            // Shows a hint built from the current detail and the received int pair.
            orderPresenter.showTips(routeHelper.buildRouteHint(orderDetail, intPair));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (relayOrderControl != null) {
            relayOrderControl.setActivity(getActivity());
        }
    }

    @Override
    public void onDetailReceived(@NonNull OrderDetail result) {
        // Locking on the class serialises detail handling across every instance of this fragment.
        synchronized (OrderBDMapFragment.class) {
            // 网络不通不进行操作
            if (!NetworkUtil.isNetworkAvailable(CommonExtensKt.safeContext(this))) {
                return;
            }
            // A detail without a status closes the order screen, or goes to the main activity when
            // no activity is attached.
            if (result.getOrderStatus() == null) {
                if (getActivity() == null) {
                    JumpUtil.INSTANCE.gotoMainActivity();
                } else {
                    getActivity().finish();
                }
                return;
            }
            orderDetail = result;
            int orderStatus = result.getOrderStatus();
            // Taken before initNavForStatus runs and before orderStatus is updated, because both
            // compare against the previous status.
            boolean statusChanged = isStatusChanged(orderStatus);
            initNavForStatus(orderStatus);
            orderPresenter.bindOrderDetail(orderDetail);
            // The light route is replanned only when the status changes, so repeated details with
            // the same status leave the route as it is.
            if (statusChanged) {
                planRoute(orderDetail);
            }
            updatePickupEta(orderStatus);
            onStatusReached(orderStatus);
            this.orderStatus = orderStatus;
        }
    }

    @Override
    public void onArrived() {
        // Reached when route calculation gives no result; shows the retry/exit dialog.
        showErrorDialog();
    }

    @Override
    public void onRouteChanged(int distance, int time) {
        // The checker is passed on with each new limit so the map control can ask it when the
        // waiting time runs out.
        mapControl.setBusinessLogical(routeChecker);
        routeListener.onRouteChanged(distance, time);
    }

    @Override
    public void onViewClick(@NonNull View view, int position) {
        int id = view.getId();
        if (id == R.id.toggle_road_type) {
            // The road-type and bridge toggles pass the selected position to the map control.
            mapControl.switchMainRoad(position);
        } else if (id == R.id.toggle_bridge) {
            mapControl.switchBridge(position);
        }
    }

    @Override
    public void onViewClick(@NonNull View view) {
        if (getActivity() == null) {
            return;
        }
        int id = view.getId();
        // The call and menu actions use the current orderDetail, which stays null until the first
        // detail arrives.
        if (id == R.id.iv_call || id == R.id.iv_call_fll_nav) {
            routeHelper.callPassenger(getActivity(), orderDetail);
        } else if (id == R.id.tv_menu) {
            routeHelper.openOrderDetail(getActivity(), orderDetail);
        } else if (id == R.id.gps_point) {
            applyMapPadding();
        } else if (id == R.id.toggle_nav_route) {
            mapControl.applyPendingMode();
        } else if (id == R.id.toggle_traffic) {
            boolean traffic = false;
            // If the view is not a CheckBox, the cast fails and traffic is turned off.
            try {
                CheckBox checkBox = (CheckBox) view;
                traffic = checkBox.isChecked();
            } catch (Exception e) {

            }
            mapControl.setTrafficEnabled(traffic);
        } else if (id == R.id.rl_start_nav){
            // Marking the tap stops a pending automatic start from starting navigation a second
            // time.
            navStartRequested = true;
            startNavigation();
        }
    }

    @Override
    public void onEndMarkerShown() {
        // Redraws the route one second later and shows the overview.
        refreshMapView();
        orderPresenter.showOverview();
    }

    @Override
    public void onRoadSwitched(boolean mainRoad) {
        orderPresenter.updateNavToggleIcon(mainRoad);
    }

    @Override
    public void onRouteCalculated(NavRoute result) {
        // A null route is handled like arrival, which shows the error dialog.
        if (result == null) {
            onArrived();
            return;
        }
        // Marks the route as ready for startNavigation, then zooms to it after 100 ms and once
        // more after 10 seconds.
        routePlanned = true;
        if (mainHandler != null) {
            mainHandler.postDelayed(this::applyMapPadding, 100);
        }
        scheduleMapPaddingTimeout();
        // For status 3, the route points go to the hosting activity, which this cast requires to
        // be an OrderOperationActivity, once per fragment.
        if (!arrivalShown && getActivity() != null && orderStatus == 3) {
            ((OrderOperationActivity) getActivity()).showRouteEntities(result.getPoints());
            arrivalShown = true;
        }
    }

    private void refreshMapView() {
        if (mainHandler != null && !isDetached()) {
            // The route pair is built when the delayed task runs, using the detail current at that
            // moment; without a pair the redraw is skipped.
            mainHandler.postDelayed(() -> {
                Pair<LatLon, LatLon> latlon = buildRoutePair(orderDetail);
                if (latlon == null) {
                    return;
                }
                mapControl.showRoute(latlon.getFirst(), latlon.getSecond(), getMapPadding());
            }, 1000);
        }
    }

    /**
     * Returns the route ends. Status 1 goes from the driver's location to the pickup point, status
     * 3 from the driver's location to the destination, and any other status from the pickup point
     * to the destination. Returns null when the status or the driver's location is missing.
     */
    private Pair<LatLon, LatLon> buildRoutePair(OrderDetail data) {
        if (data == null || data.getOrderStatus() == null) {
            return null;
        }
        int status = data.getOrderStatus();
        String endLat = status == 1 ? data.getStartLat() : data.getEndLat();
        String endLon = status == 1 ? data.getStartLon() : data.getEndLon();
        LatLon from;
        if (1 == status || 3 == status) {
            // 从司机当前位置出发
            VenusLocation location = SessionHolder.getInstance().location();
            if (location == null) {
                return null;
            }
            from = new LatLon(location.getLatitude(), location.getLongitude());
        } else {
            // Coordinates are stored as strings; Double.parseDouble throws on null or non-numeric
            // text.
            from = new LatLon(Double.parseDouble(data.getStartLat()), Double.parseDouble(data.getStartLon()));
        }
        LatLon to = new LatLon(Double.parseDouble(endLat), Double.parseDouble(endLon));
        return new Pair<>(from, to);
    }

    @Override
    public void onRoadTypeChanged(@NonNull RoadInfo info) {
        if (orderPresenter != null) {
            orderPresenter.bindRoadInfo(info);
        }
    }

    /**
     * Must be set before check or onRouteChanged runs, since both use it.
     */
    public void setRouteChecker(WaitTimeChecker routeChecker) {
        this.routeChecker = routeChecker;
    }

    public void setTrafficVisible(boolean visible) {
        if (mapControl != null) {
            mapControl.setOverlayVisible(visible);
        }
    }

    /**
     * Each failure (no status, no route pair, or a zero coordinate) shows the retry dialog instead
     * of planning a route.
     */
    private void planRoute(OrderDetail data) {
        if (data == null || data.getOrderStatus() == null) {
            showErrorDialog();
            return;
        }
        int endIcon = routeHelper.getLocationIcon(data);
        Pair<LatLon, LatLon> routePair = buildRoutePair(data);
        if (routePair == null) {
            showErrorDialog();
            return;
        }
        LatLon from = routePair.getFirst();
        LatLon to = routePair.getSecond();
        if (from.hasZeroCoordinate() || to.hasZeroCoordinate()) {
            showErrorDialog();
        }else {
            // Stays false until onRouteCalculated reports the new route, so navigation cannot
            // start on the old one.
            routePlanned = false;
            // While navigating, the light navigation starts 500 ms later instead of immediately.
            if (mapControl.isNavigating()) {
                if (mainHandler == null) return;
                mainHandler.postDelayed(() -> mapControl.startLightNavigation(endIcon, from, to), 500);
            } else {
                mapControl.startLightNavigation(endIcon, from, to);
            }
        }

    }

    private void startNavigation() {
        // With automatic start on, this returns silently until the map is loaded and navigation is
        // initialised; with it off, these checks are skipped.
        if (autoOpenNav && (!mapControl.isMapLoaded() || !mapControl.isNavInitialized())) return;
        // Without a calculated route, the driver gets a toast instead.
        if (!routePlanned) {
            LogUtil.e(TAG, "算路结果未返回");
            ToastManager.showInfo(getString(R.string.str_route_plan_un_success));
            return;
        }
        if (getActivity() == null|| mapControl == null) return;
        showLoadingDialog();
        // The loading dialog closes on any result; the navigation view is shown only on success.
        mapControl.startNavigation(getActivity(), result -> {
            dismissLoading();
            if (result) {
                orderPresenter.showNavigation();
            }
            return null;
        });
    }

    private void updatePickupEta(int orderStatus) {
        // Status 2 starts the waiting timer at the pickup point with the driver's arrival time;
        // every other status removes the driver marker.
        if (orderStatus == 2){
            mapControl.startWaitingTimer(
                    new LatLon(Double.parseDouble(orderDetail.getStartLat()), Double.parseDouble(orderDetail.getStartLon())), orderDetail.getDriverArriveTime());
        }else {
            mapControl.clearDriverMarker();
        }
    }

    private void applyMapPadding() {
        mapControl.autoZoom(getMapPadding());
    }

    private Rect getMapPadding() {
        // Statuses below 3, including -1 before the first detail, get 100 px on three sides and
        // 120 dp + 100 px at the bottom. At density 3 the bottom is 360 + 100 = 460 px. Status 3
        // and above get null.
        if (orderStatus < 3){
            return new Rect(100, 100, 100, ConvertUtils.dp2px(120) + 100);
        }
        return  null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveRelayOrder(RelayOrderEvent event) {
        if (event != null && relayOrderControl != null) {
            relayOrderControl.onRelayOrderReceived(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveRelayOrder(ReceiveRelayOrderEvent receiveEvent) {
        if (relayOrderControl != null && receiveEvent != null) {
            relayOrderControl.handleCancelEvent(receiveEvent, getLxApi());
        }
    }
}
