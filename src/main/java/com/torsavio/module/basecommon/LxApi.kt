/*
 * Declares the Retrofit contract for the backend's HTTP endpoints, which cover trip steps, orders,
 * wallet and withdrawals, messages, reward activities, appeals, work-order and health reports, and
 * settings. Retrofit builds the implementation from the annotations. Each call returns a cold
 * Single that sends the request only when subscribed and emits the body decoded into
 * HttpResult<T>. Typed request objects go through the configured converter. Raw okhttp3
 * RequestBody arguments bypass it and are sent as given. Three parameter defaults read the current
 * user's driverNo from SessionHolder each time the caller omits that argument.
 */
package com.torsavio.module.basecommon

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import com.fenrano.api.SessionHolder
import com.torsavio.module.basecommon.request.AppEventRequest
import com.torsavio.module.basecommon.request.BillListRequest
import com.torsavio.module.basecommon.request.BindAliPayAccountRequest
import com.torsavio.module.basecommon.request.BindBankCardRequest
import com.torsavio.module.basecommon.request.CancelOrderRequest
import com.torsavio.module.basecommon.request.CancelRelayOrderRequest
import com.torsavio.module.basecommon.request.CoordinateRequest
import com.torsavio.module.basecommon.request.DriverProtocolSaveRequest
import com.torsavio.module.basecommon.request.GeneratePresignedUrlRequest
import com.torsavio.module.basecommon.request.HomeAddressRequest
import com.torsavio.module.basecommon.request.MessageIdRequest
import com.torsavio.module.basecommon.request.MessageNoRequest
import com.torsavio.module.basecommon.request.MessageReadRequest
import com.torsavio.module.basecommon.request.ModeSettingRequest
import com.torsavio.module.basecommon.request.PushReadRequest
import com.torsavio.module.basecommon.request.SaveEpidemicLogRequest
import com.torsavio.module.basecommon.request.SendBillRequest
import com.torsavio.module.basecommon.request.UpdateDriverClientRequest
import com.torsavio.module.basecommon.request.WithdrawRequest
import com.torsavio.module.basecommon.response.account.CheckCity
import com.torsavio.module.basecommon.response.account.LogoutVisibleBean
import com.torsavio.module.basecommon.response.driver.AdsResponse
import com.torsavio.module.basecommon.response.driver.BannerResponse
import com.torsavio.module.basecommon.response.driver.DriverProtocolResponse
import com.torsavio.module.basecommon.response.driver.DriversPhoto
import com.torsavio.module.basecommon.response.driver.EventMessage
import com.torsavio.module.basecommon.response.driver.EventMessageResponse
import com.torsavio.module.basecommon.response.driver.HomePageMessageResponse
import com.torsavio.module.basecommon.response.driver.MessageListResponse
import com.torsavio.module.basecommon.response.driver.ModeSettingResponse
import com.torsavio.module.basecommon.response.driver.NaviSettingResponse
import com.torsavio.module.basecommon.response.driver.PersonalActivitiesResponse
import com.torsavio.module.basecommon.response.driver.ProvinceBean
import com.torsavio.module.basecommon.response.driver.QueryToolsResponse
import com.torsavio.module.basecommon.response.driver.TodaySummary
import com.torsavio.module.basecommon.response.driver.WithdrawRuleResponse
import com.torsavio.module.basecommon.response.map.HeatOverlayResponse
import com.torsavio.module.basecommon.response.order.BillDetail
import com.torsavio.module.basecommon.response.order.CancelOrderResponse
import com.torsavio.module.basecommon.response.order.CancelRuleCountResponse
import com.torsavio.module.basecommon.response.order.CancelRuleResponse
import com.torsavio.module.basecommon.response.order.DriverStatusResponse
import com.torsavio.module.basecommon.response.order.EpidemicResponse
import com.torsavio.module.basecommon.response.order.OrderDetail
import com.torsavio.module.basecommon.response.order.OrderEntity
import com.torsavio.module.basecommon.response.order.OrderReportResponse
import com.torsavio.module.basecommon.response.order.OrderTrackResponse
import com.torsavio.module.basecommon.response.order.RealFeeResponse
import com.torsavio.module.basecommon.response.order.list.OrderBean
import com.torsavio.module.basecommon.response.wallet.AccountData
import com.torsavio.module.basecommon.response.wallet.Bill
import com.torsavio.module.basecommon.response.wallet.BillConfig
import com.torsavio.module.basecommon.response.wallet.BillMonthly
import com.torsavio.module.basecommon.response.wallet.WithdrawInfo
import com.torsavio.module.basecommon.response.wallet.WithdrawListResponse
import com.torsavio.module.basecommon.response.wallet.WithdrawResponse
import com.bralevex.library.activity.ui.list.bean.ActivityWeekBean
import com.bralevex.library.activity.ui.mine.bean.MineRewardResult
import com.bralevex.library.activity.view.item.bean.ActivityItemBean
import com.bralevex.library.appeal.edit.bean.AppealCauseBean
import com.bralevex.library.appeal.edit.bean.AppealResult
import com.bralevex.library.appeal.list.bean.PunishDetail
import com.bralevex.library.appeal.list.bean.PunishOrderBean
import com.bralevex.library.baselibrary.entity.AppConfigResponse
import com.bralevex.library.baselibrary.entity.UserEntity
import com.bralevex.library.baselibrary.entity.UserInfoAudit
import com.bralevex.library.baselibrary.http.HttpResult
import com.bralevex.library.covid.entity.CovidReportCheckFaceBean
import com.bralevex.library.covid.entity.CovidReportEditRequestBean
import com.bralevex.library.covid.entity.CovidReportEditResponseBean
import com.bralevex.library.covid.entity.HealthCountBean
import com.bralevex.library.covid.entity.HealthReportRuleBean
import com.bralevex.library.covid.entity.HealthStatusBean
import com.bralevex.library.order.report.entity.ReportEditRequestBean
import com.bralevex.library.order.report.entity.ReportEditResponseBean
import com.bralevex.library.order.report.entity.ReportListBean
import com.bralevex.library.order.report.entity.ReportListItemBean
import com.bralevex.library.order.report.entity.ReportReasonItemBean

import io.reactivex.Single

import okhttp3.RequestBody

/**
 * Members have no bodies, and Retrofit reads each one's annotations the first time it is called. A
 * new endpoint therefore needs an HTTP method annotation and a Retrofit annotation on every
 * parameter, or that first call throws instead of sending a request. Paths have no leading slash,
 * so Retrofit resolves them relative to the base URL's path.
 */
interface LxApi {

    /**
     * Posts the bill for a finished order. The payload type is Any, so nothing past the HttpResult
     * wrapper is decoded into a specific class.
     */
    @POST("app-bff/v1/orders/pay")
    fun sendBillToPassenger(
        @Body request: SendBillRequest
    ): Single<HttpResult<Any>>


    /**
     * Takes the same SendBillRequest as sendBillToPassenger and serializes it the same way, but
     * posts to a separate path. The caller picks the endpoint.
     */
    @POST("app-bff/v1/orders/payFen")
    fun sendBillToPassengerByFen(
        @Body request: SendBillRequest
    ): Single<HttpResult<Any>>

    @POST("app-bff/v1/accounts/bindingCard")
    fun bindCard(@Body request: BindBankCardRequest): Single<HttpResult<String>>

    /**
     * Posts with no parameters at all, so nothing in this call's arguments says which account or
     * card is unbound.
     */
    @POST("app-bff/v1/accounts/unbind")
    fun unbind(): Single<HttpResult<String>>


    /**
     * The ready, start and finish trip steps each take a prebuilt RequestBody. Retrofit sends it
     * unchanged with the caller's media type and runs no converter, so the caller alone defines
     * the body's shape.
     */
    @POST("app-bff/v1/orders/ready")
    fun arriveStartAddress(@Body body: RequestBody): Single<HttpResult<Any>>


    /**
     * Same raw-body rule as arriveStartAddress. This is the start step of the trip sequence.
     */
    @POST("app-bff/v1/orders/start")
    fun pickUpPassenger(@Body body: RequestBody): Single<HttpResult<Any>>


    /**
     * Same raw-body rule as arriveStartAddress. This is the finish step of the trip sequence.
     */
    @POST("app-bff/v1/orders/finish")
    fun arriveDestination(@Body body: RequestBody): Single<HttpResult<Any>>


    /**
     * Returns the whole province tree as one list, with no paging or filter parameters.
     */
    @GET("app-bff/v1/province/tree")
    fun getProvinceCity(): Single<HttpResult<List<ProvinceBean>>>

    @GET("app-bff/v1/config")
    fun getAppConfig(): Single<HttpResult<AppConfigResponse>>


    @GET("app-bff/v1/getBanner")
    fun getBanner(): Single<HttpResult<List<BannerResponse>>>

    /**
     * The Int argument is sent as the adPlaceId query parameter, written as decimal text.
     */
    @GET("app-bff-common/v1/ad")
    fun getAds(@Query("adPlaceId") type: Int): Single<HttpResult<AdsResponse>>

    /**
     * 查询当前账户协议状态
     */
    @GET("app-bff/v1/driver_protocol/content")
    fun getDriverProtocol(): Single<HttpResult<Map<Int, DriverProtocolResponse>>>

    /**
     * 提交当前账户协议状态
     */
    @POST("app-bff/v1/driver_protocol/save")
    fun saveProtocolStatus(@Body request: DriverProtocolSaveRequest): Single<HttpResult<Any>>

    @GET("app-bff/v1/accounts/real")
    fun accountsReal(): Single<HttpResult<AccountData>>

    @GET("app-bff/v1/auditResult")
    fun getAuditResult(): Single<HttpResult<UserInfoAudit>>

    @GET("app-bff/v1/drivers/info")
    fun getDriverInfo(): Single<HttpResult<UserEntity>>

    @GET("app-bff/v1/today")
    fun getTodaySummary(): Single<HttpResult<TodaySummary>>

    @POST("app-bff/v1/drivers/homeAddress")
    fun homeAddress(@Body request: HomeAddressRequest): Single<HttpResult<Any>>

    /**
     * The id is written into the path as decimal text. Punish details here and appeal details
     * below both decode into PunishDetail, so one model serves both screens.
     */
    @GET("app-bff/v1/risk/punish/appDetails/{id}")
    fun queryPunishDetail(@Path("id") id: Long): Single<HttpResult<PunishDetail>>

    @GET("app-bff/v1/risk/appeal/appDetails/{id}")
    fun queryAppealDetail(@Path("id") id: Long): Single<HttpResult<PunishDetail>>

    /**
     * When driverNo is omitted, Kotlin evaluates the SessionHolder default on every call, not
     * once. If the session user's driverNo is null, Retrofit leaves that query parameter out
     * rather than sending an empty value.
     */
    @GET("app-bff/v1/rewardActivity/getRewardActivityDetail")
    fun getActivityDetail(
        @Query("activityId") activityId: String, @Query("activityDate") activityDate: String,
        @Query("driverNo") driverNo: String? = SessionHolder.getInstance().getUser().driverNo
    ): Single<HttpResult<ActivityItemBean>>

    @GET("app-bff/v1/rewardActivity/getActivationDay")
    fun queryActivityWeek(): Single<HttpResult<List<ActivityWeekBean>>>

    /**
     * The Kotlin parameter pageNo is sent under the name pageNum, the same mapping used by the
     * other paged queries here.
     */
    @GET("app-bff/v1/rewardActivity/rewardList")
    fun queryRewardList(
        @Query("type") type: Int, @Query("pageNum") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): Single<HttpResult<MineRewardResult>>

    /**
     * Every map entry becomes one query parameter. An empty map sends the request with no filters.
     */
    @GET("app-bff/v1/rewardActivity/list")
    fun queryActivityList(@QueryMap params: Map<String, String>): Single<HttpResult<List<ActivityItemBean>>>

    /**
     * The fixed paging parameters and the map entries are both appended. If the map also holds
     * pageNum or pageSize, both copies appear in the URL.
     */
    @GET("app-bff/v1/rewardActivity/getOrderList")
    fun queryOrderList(
        @Query("pageNum") pageNo: Int, @Query("pageSize") pageSize: Int,
        @QueryMap params: Map<String, String>
    ): Single<HttpResult<OrderBean>>

    @GET("app-bff/v1/risk/punish/appSearch")
    fun queryAppealOrderList(
        @Query("pageNum") pageNo: Int, @Query("pageSize") pageSize: Int
    ): Single<HttpResult<PunishOrderBean>>

    /**
     * Retrofit repeats orderNos once per list element, for example orderNos=A&orderNos=B for two
     * orders, and adds nothing for an empty list. The return type is written fully qualified
     * because the imported OrderBean names a different class.
     */
    @GET("app-bff/v1/risk/punish/orderList")
    fun querySelectAppealOrderList(
        @Query("orderNos") orderNos: ArrayList<String>
    ): Single<HttpResult<com.bralevex.library.appeal.edit.bean.OrderBean>>

    /**
     * The appeal body is a raw RequestBody built by the caller, so its encoding is decided outside
     * this interface.
     */
    @POST("app-bff/v1/risk/appeal/create")
    fun uploadAppeal(@Body body: RequestBody): Single<HttpResult<AppealResult>>

    @GET("app-bff/v1/risk/appeal_type/option")
    fun queryAppealCauseList(): Single<HttpResult<List<AppealCauseBean>>>

    @GET("app-bff/v1/workOrder/getReason")
    fun queryReportReasonList(): Single<HttpResult<List<ReportReasonItemBean>>>

    @GET("app-bff/v1/workOrder/list")
    fun queryReportList(@QueryMap params: Map<String, String>): Single<HttpResult<ReportListBean>>

    @GET("app-bff/v1/workOrder/details")
    fun queryReportDetails(@QueryMap params: Map<String, String>): Single<HttpResult<ReportListItemBean>>

    /**
     * Overloaded with the createReport below. Kotlin picks the endpoint from the argument's type:
     * ReportEditRequestBean posts a work order, CovidReportEditRequestBean posts a health report.
     */
    @POST("app-bff/v1/workOrder")
    fun createReport(@Body request: ReportEditRequestBean): Single<HttpResult<ReportEditResponseBean>>

    /**
     * Unlike the reasoned cancel at updateDriverCancelReason, this cancel takes a raw body and
     * decodes a typed CancelOrderResponse.
     */
    @POST("app-bff/v1/orders/driverCancel")
    fun driverCancelOrder(@Body body: RequestBody): Single<HttpResult<CancelOrderResponse>>

    /**
     * Second createReport overload. Passing a CovidReportEditRequestBean routes here to
     * health/insert, not to the work-order endpoint.
     */
    @POST("app-bff/v1/drivers/health/insert")
    fun createReport(@Body request: CovidReportEditRequestBean): Single<HttpResult<CovidReportEditResponseBean>>

    @POST("app-bff/v1/risk/appeal/edit")
    fun editAppeal(@Body body: RequestBody): Single<HttpResult<Any>>

    /**
     * phoneNo goes into the path, and Retrofit URL-encodes it, so characters such as '+' cannot
     * change the route.
     */
    @GET("app-bff-common/v1/logout/visable/{phoneNo}")
    fun logoutVisible(
        @Path("phoneNo") phoneNo: String
    ): Single<HttpResult<LogoutVisibleBean>>


    /**
     * cityCode is a path segment here, while checkCityEnable and queryCancelEnable send their city
     * code as a query parameter.
     */
    @GET("app-bff-common/v1/nevigation/other/enable/{cityCode}")
    fun queryNavigationEnableState(@Path("cityCode") citycode: String): Single<HttpResult<NaviSettingResponse>>

    /**
     * The whole query string comes from the caller's map. This interface adds no parameters of its
     * own.
     */
    @GET("app-bff/v1/web/checkFace")
    fun checkFace(@QueryMap params: Map<String, String>): Single<HttpResult<CovidReportCheckFaceBean>>

    @GET("app-bff/v1/workOrder/check")
    fun checkIfReportOrder(
        @Query("orderNo") orderNo: String
    ): Single<HttpResult<OrderReportResponse>>

    /**
     * The current and earlier health-report queries both decode into the request bean type, so a
     * fetched report has the same shape as one being submitted.
     */
    @GET("app-bff/v1/drivers/health/query")
    fun queryReportDetail(@QueryMap params: Map<String, String>): Single<HttpResult<CovidReportEditRequestBean>>

    @GET("app-bff/v1/drivers/health/queryBefor")
    fun queryBeforeReportDetail(@QueryMap params: Map<String, String>): Single<HttpResult<CovidReportEditRequestBean>>

    /**
     * The default empty map adds no query parameters, so a plain call fetches the status without
     * filters.
     */
    @GET("app-bff/v1/drivers/health/queryStatus")
    fun queryHealthStatus(@QueryMap params: Map<String, String>? = mutableMapOf()): Single<HttpResult<HealthStatusBean>>

    @GET("app-bff/v1/drivers/health/count")
    fun queryHealthComplainCount(): Single<HttpResult<HealthCountBean>>

    @GET("app-bff/v1/drivers/health/rule")
    fun queryHealthReportRule(): Single<HttpResult<HealthReportRuleBean>>

    @GET("app-bff/v1/drivers/photo")
    fun getDriversPhoto(@Query("type") type: String): Single<HttpResult<DriversPhoto>>

    /**
     * Both arguments are required query parameters. mapType is sent as an Int and cityCode as
     * text.
     */
    @GET("app-bff/v1/checkCity")
    fun checkCityEnable(
        @Query("mapType") type: Int, @Query("cityCode") cityCode: String
    ): Single<HttpResult<CheckCity>>

    /**
     * orderNo fills the path and the route body is a raw RequestBody, so the route's format is
     * entirely the caller's choice.
     */
    @POST("app-bff/v1/orders/{orderNo}/route")
    fun uploadFirstNavRoute(
        @Path("orderNo") orderNo: String, @Body body: RequestBody
    ): Single<HttpResult<Any>>

    @GET("app-bff/v1/query/tool")
    fun queryTools(): Single<HttpResult<List<QueryToolsResponse>>>

    /**
     * Fetches the cancel rule for one order. queryCancelTimes takes a ruleId string, and
     * updateDriverCancelReason then posts the reason as a typed request.
     */
    @GET("app-bff/v1/orders/driverCancel/rule")
    fun queryCancelRule(
        @Query("orderNo")orderNo: String
    ): Single<HttpResult<CancelRuleResponse>>

    @GET("app-bff/v1/orders/driverCancel/allowTimes")
    fun queryCancelTimes(
        @Query("ruleId")ruleId: String
    ): Single<HttpResult<CancelRuleCountResponse>>

    @POST("app-bff/v1/orders/driverCancel/reason")
    fun updateDriverCancelReason(@Body request: CancelOrderRequest): Single<HttpResult<Any>>

    /**
     * The result is a bare Int rather than a model object, so callers read its meaning straight
     * from the number.
     */
    @GET("app-bff/v1/orders/driverCancel/enable")
    fun queryCancelEnable(
        @Query("cityCode") cityCode: String
    ): Single<HttpResult<Int>>

    @GET("app-bff/v1/orders/realFee")
    fun realFee(
        @Query("orderNo") orderNo: String): Single<HttpResult<RealFeeResponse>>

    /**
     * Starting and stopping work both post a CoordinateRequest, so each change of work state goes
     * with a position.
     */
    @POST("app-bff/v1/cars/start")
    fun startWork(
        @Body request: CoordinateRequest
    ): Single<HttpResult<Any>>

    @POST("app-bff/v1/cars/stop")
    fun stopWork(
        @Body request: CoordinateRequest
    ): Single<HttpResult<Any>>

    /**
     * Reads the current work status with no arguments, as a counterpart to startWork, stopWork and
     * reportWorkStatus.
     */
    @GET("app-bff/v1/driver_status")
    fun queryDriverWorkStatus(): Single<HttpResult<DriverStatusResponse>>

    @GET("app-bff/v1/drivers/health/epidemic/rule")
    fun queryEpidemicRule(
        @Query("orderNo") orderNo: String
    ): Single<HttpResult<EpidemicResponse>>

    @POST("app-bff-common/v1/epidemic/log")
    fun saveEpidemicLog(
        @Body request: SaveEpidemicLogRequest
    ): Single<HttpResult<Any>>

    /**
     * messageNo is nullable. A null value makes Retrofit drop the parameter, so the request goes
     * out without any message number.
     */
    @GET("app-bff/v1/message/activity/detail")
    fun getEventMessageDetail(
        @Query("messageNo") messageNo: String?
    ): Single<HttpResult<EventMessage>>

    @POST("app-bff/v1/message/delete")
    fun deleteTcpMsg(@Body request: MessageNoRequest): Single<HttpResult<Any>>

    @POST("app-bff/v1/message/push/setRead")
    fun pushSetRead(@Body request: PushReadRequest): Single<HttpResult<Any>>

    @POST("app-bff/v1/message/save/driverCid")
    fun updateDriverClientId(@Body request: UpdateDriverClientRequest): Single<HttpResult<Any>>

    /**
     * Both paging values are nullable. Any that is null is omitted from the URL, leaving paging to
     * the server.
     */
    @GET("app-bff/v1/message/list")
    fun getMessageList(
        @Query("pageNum") pageNum: Int?,
        @Query("pageSize") pageSize: Int?
    ): Single<HttpResult<MessageListResponse>>

    /**
     * Same nullable paging behaviour as getMessageList, applied to activity messages.
     */
    @GET("app-bff/v1/message/activity/getList")
    fun getEventMessageList(
        @Query("pageNum") pageNum: Int?,
        @Query("pageSize") pageSize: Int?
    ): Single<HttpResult<EventMessageResponse>>

    @GET("app-bff/v1/message/index/getList")
    fun getHomepageMessageList(): Single<HttpResult<HomePageMessageResponse>>

    /**
     * Marks every message read with no body parameter. messageSetRead takes a request naming the
     * messages to mark.
     */
    @POST("app-bff/v1/message/updateAllRead")
    fun updateAllReadMsg(): Single<HttpResult<Any>>

    @POST("app-bff/v1/message/setRead")
    fun messageSetRead(@Body request: MessageReadRequest): Single<HttpResult<Any>>

    @POST("app-bff/v1/message/index/pushMsgDelete")
    fun deletePushMsg(@Body request: MessageIdRequest): Single<HttpResult<Any>>

    @POST("app-bff/v1/orders/relayCancel")
    fun cancelRelayOrder(@Body request: CancelRelayOrderRequest): Single<HttpResult<Any>>

    @POST("app-bff-common/v1/driver-event/order/tape")
    fun sendAppEvent(@Body request: AppEventRequest): Single<HttpResult<Any>>

    /**
     * uid fills the path and the other eight values are non-null strings. Coordinates arrive
     * already formatted, so their precision is whatever text the caller builds. The current
     * position and the center point are sent as separate pairs.
     */
    @GET("app-bff-common/v1/heatMap/{uid}")
    fun fetchHeatOverlay(
        @Path("uid") uid: String,
        @Query("lat") lat: String,
        @Query("lng") lng: String,
        @Query("centerLat") centerLat: String,
        @Query("centerLng") centerLng: String,
        @Query("osType") osType: String,
        @Query("deviceId") deviceId: String,
        @Query("driverNo") driverNo: String,
        @Query("cityCode") cityCode: String
    ): Single<HttpResult<HeatOverlayResponse>>

    /**
     * Posts one request and gets back a list of URL strings.
     */
    @POST("app-bff/v1/web/generatePresignedUrl")
    fun generatePresignedUrl(@Body request: GeneratePresignedUrlRequest): Single<HttpResult<MutableList<String>>>

    /**
     * Loading and saving the mode setting use the v3 path segment, while almost every other
     * endpoint here uses v1.
     */
    @GET("app-bff/v3/drivers/screen")
    fun loadModeSetting(): Single<HttpResult<ModeSettingResponse>>

    @POST("app-bff/v3/drivers/put/screen")
    fun saveModeSetting(@Body request: ModeSettingRequest): Single<HttpResult<Any>>

    /**
     * The order number is a path segment. Retrofit encodes it, so it must be non-null and
     * non-empty to form a valid path.
     */
    @GET("app-bff/v1/orders/{orderNo}")
    fun orderDetail(@Path("orderNo") orderNo: String): Single<HttpResult<OrderDetail>>

    /**
     * Waiting and current orders both decode into OrderEntity, so one model covers both states.
     */
    @GET("app-bff/v1/drivers/orders/wait")
    fun orderWait(): Single<HttpResult<OrderEntity>>

    @GET("app-bff/v1/drivers/orders/current")
    fun currentOrders(): Single<HttpResult<OrderEntity>>

    @GET("app-bff/v1/orders")
    fun getOrders(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): Single<HttpResult<OrderBean>>

    /**
     * Returns the order status as a bare Int inside the wrapper.
     */
    @GET("app-bff/v1/orders/{orderNo}/status")
    fun getOrderStatus(@Path("orderNo") orderNo: String): Single<HttpResult<Int>>

    /**
     * Work status is reported through a raw RequestBody, with no typed request class.
     */
    @POST("app-bff/v1/report")
    fun reportWorkStatus(@Body body: RequestBody): Single<HttpResult<Any>>

    @POST("app-bff/v1/accounts/extract")
    fun withdraw(
        @Body request: WithdrawRequest
    ): Single<HttpResult<WithdrawResponse>>

    /**
     * As with getActivityDetail, omitting driveNo reads the session user's driverNo at call time.
     * A null value drops the parameter.
     */
    @GET("app-bff/v1/accounts/getExtractList")
    fun withdrawlist(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("driverNo") driveNo: String? = SessionHolder.getInstance().getUser().driverNo
    ): Single<HttpResult<WithdrawListResponse>>

    @POST("app-bff/v1/accounts/alipay/binding")
    fun bindAliPayAccount(
        @Body request: BindAliPayAccountRequest
    ): Single<HttpResult<Any>>

    @GET("app-bff/v1/accounts/queryRule")
    fun queryWithdrawRule(): Single<HttpResult<WithdrawRuleResponse>>


    @GET("app-bff/v1/accounts/getConfig")
    fun getBillConfig(): Single<HttpResult<BillConfig>>

    /**
     * Fetching the bill list is a POST with a BillListRequest body rather than query parameters,
     * and the result groups bills under BillMonthly.
     */
    @POST("app-bff/v1/accounts/getTransactionsList")
    fun getBillList(@Body request: BillListRequest): Single<HttpResult<BillMonthly>>

    @GET("app-bff-common/v1/personCenter/requireActivityList")
    fun requireActivityList(): Single<HttpResult<List<PersonalActivitiesResponse>>>



    /**
     * The trailing comma after the only parameter is legal Kotlin and changes nothing in the
     * request.
     */
    @GET("app-bff/v1/orders/{orderNo}/locus")
    fun getTripTrack(
        @Path("orderNo") orderNo: String,
    ): Single<HttpResult<OrderTrackResponse>>

    /**
     * withdrawNo is a required query parameter. A withdrawal listed by withdrawlist is opened here
     * by its number.
     */
    @GET("app-bff/v1/accounts/extract/details")
    fun withdrawInfo(
        @Query("withdrawNo") withdrawNo: String,
    ): Single<HttpResult<WithdrawInfo>>

    @GET("app-bff/v1/orders/{orderNo}/fare")
    fun getBillDetail(@Path("orderNo") orderNo: String): Single<HttpResult<BillDetail>>

    /**
     * Fetches a single transaction by number in the path and decodes it into the same Bill type
     * used for wallet entries.
     */
    @GET("app-bff/v1/accounts/trans/{transNo}/detail")
    fun transNoDetail(@Path("transNo") transNo: String):Single<HttpResult<Bill>>
}
