/*
 * Coordinates the order-operation screen for an order in progress. Loading fetches the session
 * order (if none is cached) and then the order detail, checks it, caches a summary in
 * SessionHolder, and asks a status-specific handler from OperateFactory for a result that the
 * activity renders. A slide gesture is dispatched by order status to the arrival, pickup,
 * destination or bill step, and each successful network step refreshes the detail so that the
 * screen moves on. SessionHolder's order and location are shared state read by several methods.
 * release() nulls the service, after which the methods that check it do nothing.
 */
package com.dorrenor.ordermodule.presenter.operate;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;

import com.fenrano.api.DialogManager;
import io.reactivex.functions.Function;
import androidx.annotation.NonNull;
import com.fenrano.api.OrderService;
import com.fenrano.api.SessionHolder;
import com.torsavio.library.map.entity.LatLon;
import com.torsavio.module.basecommon.LxApi;
import com.torsavio.module.basecommon.request.SendBillRequest;
import com.torsavio.module.basecommon.response.order.OrderDetail;
import com.torsavio.module.basecommon.response.order.OrderEntity;
import com.torsavio.module.basecommon.service.RecordingUploadManager;
import com.torsavio.module.basecommon.tcp.NettyMessages;
import com.torsavio.module.basecommon.tcp.TcpMsgCacheModel;
import com.torsavio.module.basecommon.tcp.TcpUtil;
import com.torsavio.module.basecommon.utils.location.LocationHelper;
import com.dorrenor.ordermodule.CompleteActivity;
import com.dorrenor.ordermodule.OrderOperationActivity;
import com.dorrenor.ordermodule.R;
import com.dorrenor.ordermodule.VerifyPassengerPhoneActivity;
import com.dorrenor.widget.toast.ToastManager;
import com.dorrenor.widget.toast.ToastType;
import com.bralevex.library.baselibrary.base.BaseApplication;
import com.bralevex.library.baselibrary.entity.UserEntity;
import com.bralevex.library.baselibrary.http.HttpResult;
import com.bralevex.library.baselibrary.http.LxHttpUtil;
import com.bralevex.library.baselibrary.utils.BuglyUtil;
import com.bralevex.library.baselibrary.utils.JumpUtil;
import com.bralevex.library.baselibrary.utils.UmengUtil;
import com.bralevex.library.http.entity.VenusApiException;
import com.bralevex.library.http.entity.VenusHttpError;
import com.bralevex.library.http.util.VenusTimeManager;
import com.bralevex.library.location.common.entity.VenusLocation;
import com.bralevex.library.log.LogUtil;
import com.bralevex.library.netty.data.NettyMsgEntity;
import com.bralevex.library.recoder.AudioRecorderManager;
import com.bralevex.library.tts.SpeechManager;
import com.bralevex.library.tts.config.Scene;
import com.bralevex.library.util.app.ActivityLifecycleManager;
import com.bralevex.library.util.device.DeviceUtil;
import com.bralevex.library.util.storage.SPUtil;

import java.util.List;

import io.reactivex.Single;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class OrderOperationPresenter {
    private final static String TAG = "OrderOperationPresenter";
    /**
     * Server error code meaning the action needs explicit confirmation. handleConfirmRequiredError then
     * shows a dialog that retries with flag 1 instead of just printing the message.
     */
    private final static int CONFIRM_REQUIRED_CODE = 1000019;

    /**
     * Not final because release() sets it to null; most request methods test for null first and
     * then return without any feedback.
     */
    private OrderService orderService;

    /**
     * Factory that maps a numeric order status to the handler that builds the page for that
     * status.
     */
    private final OperateFactory handlerFactory;

    public OrderOperationPresenter(LxApi api) {
        orderService = new OrderService(api);
        handlerFactory = OperateFactory.getInstance();
    }

    /**
     * Returns true only when the detail, order number, status and all four start and end
     * coordinates are non-null; showOrderDetail depends on this before it unboxes the status into
     * an int.
     */
    private boolean isDetailValid(OrderDetail detail) {
        if (detail == null) {
            return false;
        }
        if (detail.getOrderNo() == null) {
            return false;
        }
        if (detail.getOrderStatus() == null) {
            return false;
        }
        if (detail.getStartLat() == null) {
            return false;
        }

        if (detail.getStartLon() == null) {
            return false;
        }
        if (detail.getEndLat() == null) {
            return false;
        }

        if (detail.getEndLon() == null) {
            return false;
        }

        return true;
    }

    public void showOrderDetail(OrderOperationActivity activity, OrderDetail detail) {
        // Invalid input never reaches the handlers: with a foreground activity the user gets a
        // dialog whose button goes to the main screen, and otherwise the app jumps there directly.
        if (activity == null || !isDetailValid(detail)) {
            Activity foregroundActivity = ActivityLifecycleManager.INSTANCE.getForegroundActivity();
            if(foregroundActivity != null){
               DialogManager.INSTANCE.showCancelableSkioMessage(
                       foregroundActivity
                       , foregroundActivity.getString(R.string.str_order_info_error_and_finish)
                       , foregroundActivity.getString(com.dorrenor.ordermodule.R.string.btn_exit)
                       , () -> {
                           JumpUtil.INSTANCE.gotoMainActivity();
                            return null;
                       }
               );
            }else{
                JumpUtil.INSTANCE.gotoMainActivity();
            }
            return;
        }
        // Cached before rendering so that SessionHolder's order carries this detail's status,
        // which loadOrderDetail and pushOrderStatus read later.
        cacheOrder(detail);

        int orderStatus = detail.getOrderStatus();
        OrderOperateHandler handler = handlerFactory.getOperate(activity.getApplicationContext(), orderStatus);//执行器
        // A status with no handler returns here, which also skips removing the recording component
        // and fetching the cancel rule below.
        if (handler == null) {
            return;
        }
        OrderDetailResult result = handler.resolveOperation(detail);//返回执行的结果
        if (result.getType() == 1) {//1为返回的整体成功
            // The handler must be a BaseOperate here or the cast throws; the activity gets that
            // handler's bottom bar plus the one-time-price flag.
            activity.updateBottomBar(((BaseOperate) handler).buildBottomBar(), detail.isOneTimePrice());

            SuccessResult<OrderDetail> successResult = result.getSuccess();
            if (successResult != null) {
                activity.showFragment(successResult.getPageTag(), successResult.getDetail());
            }
        } else {
            ErrorResult errorResult = result.getError();
            if (errorResult != null) {
                activity.showErrorDialog(errorResult.getErrMsg(), errorResult.getShouldFinish());
            }
        }

        // Statuses 2 through 7 inclusive drop the recording component; for example status 1 keeps
        // it and status 8 keeps it.
        if (orderStatus >= 2
                && orderStatus <= 7) {
            activity.removeRecordComponent();
        }

        // Status 2 and lower fetch the cancel rule, so status 2 both removes recording and fetches
        // the rule.
        if (orderStatus <= 2) {
            fetchCancelRule(activity, detail.getOrderNo());
        }
    }

    /**
     * Acts on the driver's slide for the current status; each network step's success callback
     * reloads the detail, and that reload drives the next screen.
     */
    public void handleSlide(OrderOperationActivity activity, OrderDetail detail) {
        if (activity == null) {
            return;
        }

        // A missing detail, missing status or empty status text makes the activity reload instead
        // of acting on stale data.
        if (detail == null ||
                (detail != null && (detail.getOrderStatus() == null || TextUtils.isEmpty(detail.getOrderStatusShow())))) {
            activity.reloadOrder();
            return;
        }

        int orderStatus = detail.getOrderStatus();
        switch (orderStatus) {
            case 1:
                // The detail's flag goes to the server as is; handleConfirmRequiredError sets it
                // to 1 before retrying this path.
                confirmArrival(activity, detail, detail.getFlag());
                UmengUtil.INSTANCE.stat(R.string.umeng_slide_passenger_arrival);
                break;
            case 2:
                // Reopens the operation screen with status 2 and then starts phone verification
                // with request code 101 for the passenger's number and order.
                OrderOperationActivity.Companion.openWithStatus(activity, detail, 2);
                VerifyPassengerPhoneActivity.Companion.start(
                        activity,
                        detail.getPassengerMobile(),
                        detail.getOrderNo(),
                        101
                );
                UmengUtil.INSTANCE.stat(R.string.umeng_slide_passenger_pick);
                break;
            case 3:
                arriveAtDestination(activity, detail, detail.getFlag());
                UmengUtil.INSTANCE.stat(R.string.umeng_slide_passenger_destination);
                break;
            case 4:
                // At status 4 the bill submission is handed to the activity, which owns the
                // request data.
                activity.submitSendBill();
                UmengUtil.INSTANCE.stat(R.string.umeng_slide_passenger_destination_nav);
                break;
            default:
                activity.reloadOrder();
        }
    }

    /**
     * Builds a fresh OrderEntity holding only number, distance, addresses and status, and replaces
     * the session order with it.
     */
    private void cacheOrder(@NonNull OrderDetail detail){
        OrderEntity orderEntity = new OrderEntity();
        orderEntity.setOrderNo(detail.getOrderNo());
        orderEntity.setDistance(detail.getDistance());
        orderEntity.setStartAddr(detail.getStartAddr());
        orderEntity.setEndAddr(detail.getEndAddr());
        orderEntity.setOrderStatus(detail.getOrderStatus());
        SessionHolder.getInstance().setOrder(orderEntity);
    }

    public void pickUpPassenger(OrderOperationActivity activity,String orderNo){
        postPickUpPassenger(activity,orderNo);
    }

    public void refreshOrderDetail(String orderNo, OrderOperationActivity activity) {
        loadOrderDetail(orderNo, activity, false);
    }

    /**
     * Needs a session location; without one it shows the location error as non-fatal and sends
     * nothing.
     */
    private void confirmArrival(@NonNull OrderOperationActivity activity, @NonNull OrderDetail detail, int flag) {

        VenusLocation location = SessionHolder.getInstance().getLocation();
        if (location == null) {
            activity.showMessage(activity.getString(R.string.str_location_error), false);
            return;
        }
        if (orderService == null) {
            return;
        }

        LxHttpUtil.exec(orderService.arriveAt(location, detail.getOrderNo(), flag),
                activity,
                true,
                e -> {
                    // Stores the server time under "ARRIVE_START" before refreshing, so later code
                    // reading that key sees the arrival moment.
                    SPUtil.INSTANCE.putLong("ARRIVE_START", VenusTimeManager.Companion.getINSTANCE().getServerTime());
                    refreshOrderDetail(detail.getOrderNo(), activity);
                    OrderOperationActivity.Companion.openWithStatus(activity, detail, 1);
                    return null;
                },
                e -> {
                    activity.showMessage(e.getMsg(), true);
                    return null;
                },
                e -> {
                    // An API error whose code is CONFIRM_REQUIRED_CODE shows a fixed arrival
                    // confirmation prompt; any other code just shows the message.
                    handleConfirmRequiredError(detail, activity, e, "行程刚刚开始，确认到达乘客上车点？");
                    return null;
                }
        );
    }

    /**
     * Sets the cached session order's own status to 4 and then sends a TCP location message with
     * no callback; without an order or location nothing is sent.
     */
    void pushOrderStatus(Context context) {
        OrderEntity order = SessionHolder.getInstance().getOrder();
        UserEntity user = SessionHolder.getInstance().getUser();
        VenusLocation location = SessionHolder.getInstance().getLocation();
        if (order == null || location == null) {
            return;
        }
        order.setOrderStatus(4);
        NettyMsgEntity tcpMsgEntity = NettyMessages.MessageFactory.buildOrderLocationMessage(context, order, user, location);
        TcpUtil.Companion.getInstance().sendWithCallback(tcpMsgEntity, null);
    }

    /**
     * Loads the session order and then the detail for an order number; reload chooses between a
     * retry dialog and a plain message on failure.
     */
    public void loadOrderDetail(String orderNo, OrderOperationActivity activity, boolean reload) {
        if (activity == null) {
            return;
        }

        // An empty number or a released service shows the error toast and closes the activity,
        // because there is nothing to load.
        if (TextUtils.isEmpty(orderNo) || orderService == null) {
            ToastManager.showInfo(activity.getString(R.string.str_order_info_error_and_finish));

            activity.finish();
            return;
        }
        OrderEntity cacheOrder = SessionHolder.getInstance().getOrder();
        String cacheOrderNo = cacheOrder != null ? cacheOrder.getOrderNo() : "";
        // When a cached order number exists and differs from the argument, the mismatch is
        // reported and the cached number is used; for example cached "A" with argument "B" queries
        // "A". An empty cache keeps the argument.
        if (!TextUtils.isEmpty(cacheOrderNo) && !cacheOrderNo.equals(orderNo)) {
            BuglyUtil.postCatchedException(DeviceUtil.Companion.getVersionName(activity) + "-loadOrderDetail orderNo = " + orderNo + ", cacheOrderNo = " + cacheOrderNo);
            //若缓存订单号和入参订单号不相同，上报，使用缓存订单号进行查询
            orderNo = cacheOrderNo;
        }
        final String finalOrderNo = orderNo;
        // Refreshes location if the last fix is older than 10 seconds, so that later arrival calls
        // have a recent position.
        startLocationRequest();

        // With no cached order the server is asked for it; otherwise the cached order is wrapped
        // in a code-200 result, so both paths feed the same flatMap.
        Single<HttpResult<OrderEntity>> getOrder = SessionHolder.getInstance().getOrder() == null ? orderService.fetchOrder() : Single.just(new HttpResult<>(200, "", SessionHolder.getInstance().getOrder()));

        LxHttpUtil.exec(getOrder.flatMap((Function<HttpResult<OrderEntity>, Single<HttpResult<OrderDetail>>>) entity -> {
                    if (entity != null && entity.getData() != null) {
                        // A fetched order replaces the session order before the null check below.
                        SessionHolder.getInstance().setOrder(entity.getData());
                    }

                    // If there is still no order after the fetch, the activity finishes. The chain
                    // never emits, so no detail callback runs.
                    if (SessionHolder.getInstance().getOrder() == null) {
                        activity.finish();
                        return Single.never();
                    }

                    // The detail is requested with the number chosen above, not the number in the
                    // fetched order.
                    return orderService.fetchOrderDetail(finalOrderNo);
                }), activity, true,
                detail -> {
                    // Success feeds the detail through the full validate, cache and render path.
                    showOrderDetail(activity, detail);
                    return null;
                },
                e -> {
                    if (reload) {
                        activity.showReloadDialog(finalOrderNo, e.getMsg());
                    } else {
                        activity.showMessage(e.getMsg(), true);
                    }

                    return null;
                },
                e -> {
                    if (reload) {
                        activity.showReloadDialog(finalOrderNo, e.getMsg());
                    } else {
                        activity.showMessage(e.getMsg(), true);
                    }

                    return null;
                }
        );
    }

    /**
     * Posts the pickup with the session location; on success it reloads the detail so that the
     * screen moves to the next status.
     */
    private void postPickUpPassenger(@NonNull OrderOperationActivity activity, String orderNo) {
        if (SessionHolder.getInstance().getLocation() == null) {
            activity.showMessage(activity.getString(R.string.str_location_error), false);
            return;
        }
        if (orderService == null) {
            return;
        }

        LxHttpUtil.exec(orderService.pickUpPassenger(SessionHolder.getInstance().getLocation(), orderNo),
                activity,
                true,
                new Function1<Object, Unit>() {
                    @Override
                    public Unit invoke(Object o) {
                        refreshOrderDetail(orderNo, activity);
                        return null;
                    }
                },
                new Function1<VenusHttpError, Unit>() {
                    @Override
                    public Unit invoke(VenusHttpError e) {
                        activity.showMessage(e.getMsg(), true);
                        return null;
                    }
                },
                new Function1<VenusApiException, Unit>() {
            @Override
            public Unit invoke(VenusApiException venusApiException) {
                activity.showMessage(venusApiException.getMsg(), true);
                return null;
            }
        }
        );
    }

    private void startLocationRequest() {
        // The threshold is in milliseconds, so any fix older than 10 seconds triggers a restart.
        LocationHelper.getInstance().restartIfLocationOlderThan(10000L);
    }

    /**
     * Uses the exec overload without the boolean argument; both kinds of failure are ignored, so
     * the cancel rule is applied only on success.
     */
    private void fetchCancelRule(OrderOperationActivity activity, String orderNo) {
        LxHttpUtil.exec(orderService.getCancelRule(orderNo), activity,
                response -> {
                    activity.applyCancelRule(response);
                    return null;
                },
                error -> {

                    return null;
                },
                e -> {

                    return null;
                }
        );
    }

    /**
     * Arrival at the destination is reported with the session location; the success, HTTP-error
     * and API-error paths are handled by separate callback classes that hold this presenter.
     */
    private void arriveAtDestination(@NonNull OrderOperationActivity activity, @NonNull OrderDetail detail, int flag) {


        // Failed TCP messages are resent before the arrival is reported. A code of -1 means a
        // network failure and -2 a local storage failure, and either one aborts the report.
        TcpMsgCacheModel.getInstance().resentFailMsg(resendCode -> {
            if (resendCode == -1) {
                activity.showMessage(activity.getString(R.string.str_tcp_network_error), true);
                return;
            }

            if (resendCode == -2) {
                activity.showMessage(activity.getString(R.string.str_tcp_db_error), true);
                return;
            }

            // Location is checked after the resend finishes, not before, so a location lost during
            // the resend still aborts the report.
            if (SessionHolder.getInstance().getLocation() == null) {
                activity.showMessage(activity.getString(R.string.str_location_error), true);
                return;
            }
            if (orderService == null) {
                return;
            }

            VenusLocation venusLocation = SessionHolder.getInstance().getLocation();
            LxHttpUtil.exec(orderService.arriveAtDestination(venusLocation, detail.getOrderNo(), flag),
                    activity, true,
                    new ArriveAtDestinationSuccessCallback(this, activity, detail),
                    new ShowMessageErrorCallback(this, activity),
                    new ArriveAtDestinationErrorCallback(this, detail, activity)
            );
        });
    }

    /**
     * Requests a relay order and then always finishes the bill; the relay number is passed on only
     * when the response is non-null.
     */
    public void grabRelayOrder(OrderOperationActivity activity, SendBillRequest request, OrderDetail detail, String priceDetail) {
        LxHttpUtil.exec(orderService.requestRelayOrder(), activity,
                e -> {
                    if (e == null) {
                        finishOrderBill(activity, request, detail, priceDetail, null);
                        return null;
                    }

                    String relayOrderNo = e.getOrderNo();
                    // The voice announcement plays only if the relay-order view has not already
                    // notified the driver.
                    if (!RelayOrderViewControl.InstanceHolder.getInstance().getHasNotified()) {
                        //未弹出，语音播报提示
                        SpeechManager.INSTANCE.speak("接力单接单成功，请关注后续行程", Scene.Application, 5);
                    }
                    finishOrderBill(activity, request, detail, priceDetail, relayOrderNo);
                    return null;
                },
                e -> {
                    finishOrderBill(activity, request, detail, priceDetail, null);
                    return null;
                },
                e -> {
                    finishOrderBill(activity, request, detail, priceDetail, null);
                    return null;
                });

    }

    /**
     * Submits the final bill; on success it clears the session order, announces the bill, opens
     * the completion screen and closes this activity.
     */
    public void finishOrderBill(OrderOperationActivity activity, SendBillRequest request, OrderDetail detail, String priceDetail, String relayOrderNo) {
        if (orderService == null) {
            return;
        }
        UmengUtil.INSTANCE.stat(R.string.umeng_click_rev_money);
        LxHttpUtil.exec(orderService.finishBill(request), activity, true,
                new Function1<Object, Unit>() {
                    @Override
                    public Unit invoke(Object o) {
                        // Cleared first so that later steps, even ones that throw, cannot leave a
                        // finished order in the session.
                        SessionHolder.getInstance().clearOrder();
                        try {
                            String sendBillText = activity.getString(R.string.send_bill);
                            // The default announcement is replaced by the price-detail text only
                            // when the detail's advance value equals 0.
                            if (detail != null && detail.getAdvance() != null && detail.getAdvance().equals(0)) {
                                sendBillText = activity.getString(R.string.str_bill_were_sent_to_passengers, priceDetail);
                            }
                            SpeechManager.INSTANCE.speak(sendBillText, Scene.Application, 5);


                            if (!TextUtils.isEmpty(relayOrderNo) && !RelayOrderViewControl.InstanceHolder.getInstance().getHasNotified()) {//接力单
                                ToastManager.showInfo("接力单接单成功，请关注后续行程");
                            }

                            // Opens the completion screen with the request's order number and
                            // optional relay number, then starts a recording upload session for
                            // the detail's order.
                            CompleteActivity.launch(activity, request.getOrderNo(), relayOrderNo);
                            if (detail != null) {
                                RecordingUploadManager.INSTANCE.startSession(detail.getOrderNo());
                            }
                            activity.finish();
                        } catch (Exception e) {
                            // Any exception in the success steps is reported with the app version
                            // code, and the activity is still finished, so the screen does not
                            // stay on a billed order.
                            BuglyUtil.postCatchedException(DeviceUtil.Companion.getVersionCode(BaseApplication.appContext) + "-订单结束异常 : " + activity + " Cause " + e.getMessage());
                            if (activity != null) {
                                activity.finish();
                            }
                        }

                        return null;
                    }
                },
                new Function1<VenusHttpError, Unit>() {
                    @Override
                    public Unit invoke(VenusHttpError e) {
                        activity.showMessage(e.getMsg(), true);
                        return null;
                    }
                },
                new Function1<VenusApiException, Unit>() {
                    @Override
                    public Unit invoke(VenusApiException e) {
                        activity.showMessage(e.getMsg(), true);
                        return null;
                    }
                });
    }

    /**
     * Shows the driver's total amount when the price query returns data; failures and empty
     * results change nothing.
     */
    public void getPrice(String orderNo, OrderOperationActivity activity) {
        LogUtil.i(TAG, "getPrice");
        if (activity == null || TextUtils.isEmpty(orderNo)) {
            return;
        }

        if (orderService == null) {
            return;
        }

        LxHttpUtil.exec(orderService.queryPrice(orderNo), activity, e -> {
            if (e != null) {
                activity.showRightPrice(e.getDriverTotalAmount());
            }
            return null;
        }, e -> {

            return null;
        }, e -> {

            return null;
        });
    }

    /**
     * Asks the server for the current status and reports it to the activity; this needs a cached
     * session order.
     */
    public void getOrderStatus(OrderOperationActivity activity, String orderNo) {
        if (activity == null || TextUtils.isEmpty(orderNo) || orderService == null
                || SessionHolder.getInstance().getOrder() == null) {

            return;
        }
        OrderEntity cacheOrder = SessionHolder.getInstance().getOrder();
        String cacheOrderNo = cacheOrder != null ? cacheOrder.getOrderNo() : "";
        // Uses the same mismatch rule as loadOrderDetail: a differing non-empty cached number is
        // reported and replaces the argument.
        if (!TextUtils.isEmpty(cacheOrderNo) && !cacheOrderNo.equals(orderNo)) {
            BuglyUtil.postCatchedException("1.4.5-getOrderStatus orderNo = " + orderNo + ", cacheOrderNo = " + cacheOrderNo);
            //若缓存订单号和入参订单号不相同，上报，使用缓存订单号进行查询
            orderNo = cacheOrderNo;
        }
        final String finalOrderNo = orderNo;
        LxHttpUtil.exec(orderService.queryStatus(finalOrderNo), activity, false,
                new Function1<Integer, Unit>() {
                    @Override
                    public Unit invoke(Integer integer) {
                        activity.onOrderStatusChanged(integer);
                        return null;
                    }
                },
                new Function1<VenusHttpError, Unit>() {
                    @Override
                    public Unit invoke(VenusHttpError e) {
                        // Both failure types report a null status, so the activity can tell that
                        // the query failed.
                        activity.onOrderStatusChanged(null);
                        return null;
                    }
                },

                new Function1<VenusApiException, Unit>() {
                    @Override
                    public Unit invoke(VenusApiException e) {
                        activity.onOrderStatusChanged(null);
                        return null;
                    }
                });
    }

    /**
     * Uploads the navigation route only when an activity, an order number and a cached order all
     * exist; the result is only logged, and failures are ignored.
     */
    public void uploadFirstNavRoute(OrderOperationActivity activity, String orderNo, List<LatLon> navLatLons) {
        if (activity != null && !TextUtils.isEmpty(orderNo)) {
            if (SessionHolder.getInstance().getOrder() == null) {
                return;
            }

            if (orderService == null) {
                return;
            }

            LxHttpUtil.exec(orderService.uploadRoute(orderNo, navLatLons), activity, false,
                    e -> {
                        LogUtil.d(TAG, "uploadFirstNavRoute success");
                        return null;
                    },
                    e -> {

                        return null;
                    },
                    e -> {

                        return null;
                    });
        }
    }

    /**
     * For CONFIRM_REQUIRED_CODE, confirming sets the detail's flag to 1 and runs handleSlide
     * again, so status 1 retries confirmArrival and status 3 retries arriveAtDestination with flag
     * 1; cancelling re-renders the detail. Any other code just shows the message.
     */
    void handleConfirmRequiredError(OrderDetail detail, OrderOperationActivity activity, VenusApiException e, String confirmTip) {
        if (e.getCode() == CONFIRM_REQUIRED_CODE) {
            DialogManager.INSTANCE.showPlatformConfirm(
                    activity
                    , confirmTip
                    , "确认"
                    , "取消"
                    , () -> {
                        detail.setFlag(1);
                        handleSlide(activity, detail);
                        return null;
                    }
                    , () -> {
                        showOrderDetail(activity, detail);
                        return null;
                    });
        } else {
            activity.showMessage(e.getMsg(), true);
        }
    }

    /**
     * After this, the methods that check orderService return early, so late callbacks and calls
     * start no new request.
     */
    public void release() {
        orderService = null;
    }

    /**
     * On success it clears the whole session, stops the recorder for this order and returns to the
     * main screen; both error types show an error toast.
     */
    public void cancelOrder(ComponentActivity activity, String orderNo) {
        LxHttpUtil.exec(orderService.cancelOrder(orderNo), activity,
                e -> {
                    //取消成功后，返回起始页
                    SessionHolder.getInstance().clearSession();
                    AudioRecorderManager.Companion.getInstance().stopRecorder(orderNo);
                    JumpUtil.INSTANCE.gotoMainActivity();
                    return null;
                }, e -> {
                    ToastManager.show(e.getMsg(), ToastType.ERROR);
                    return null;
                }, e -> {
                    ToastManager.show(e.getMsg(), ToastType.ERROR);
                    return null;
                });
    }


    /**
     * Great-circle distance in metres on a sphere of radius 6371000 m, taking longitude before
     * latitude for each point. For example, two points on the same meridian one degree of latitude
     * apart give a ≈ 0.0174533 rad and s = a × 6371000 ≈ 111194.9266 m.
     */
    public static double calculateDistance(double longitude, double latitude, double longitude1, double latitude1) {
        double EARTH_RADIUS = 6371000.0;
        double radLat1 = OrderOperationPresenter.toRadians(latitude);
        double radLat2 = OrderOperationPresenter.toRadians(latitude1);

        double a = radLat1 - radLat2;
        double b = OrderOperationPresenter.toRadians(longitude) - OrderOperationPresenter.toRadians(longitude1);

        double s = 2 * Math.asin(
                Math.sqrt(
                        Math.pow(Math.sin(a / 2), 2)
                                + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)
                )
        );
        s *= EARTH_RADIUS;
        // Rounds to four decimal places: 111194.92664 × 10000 rounds to 1111949266, and dividing
        // by 10000.0 gives 111194.9266.
        return  Math.round(s * 10000) / 10000.0;
    }

    /**
     * Converts degrees to radians, for example 180 → π.
     */
    private static double toRadians(double value) {
        return value * Math.PI / 180.0;
    }
}
