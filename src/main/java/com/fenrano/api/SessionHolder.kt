/*
 * Sits between the screens and the stored state: the user and work status live in UserCacheModel,
 * the location and bill config in SPUtil with in-memory copies, and the order and message state
 * only in memory. The companion hands out the one instance held in an AtomicReference, and all of
 * its accessors resolve to holder.get(). The lifecycle calls init, resetSession, clearSession,
 * clear and release each reset a chosen part of that state and set the work status. Two server
 * queries, withLogin and playPrompt, run through RxJava and report back on the main thread.
 */
package com.fenrano.api

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.bralevex.library.baselibrary.cache.CommonCacheModel
import com.bralevex.library.baselibrary.cache.UserCacheModel
import com.bralevex.library.baselibrary.entity.UserEntity
import com.bralevex.library.location.common.entity.VenusLocation
import com.bralevex.library.util.storage.SPUtil
import com.torsavio.module.basecommon.LxApi
import com.torsavio.module.basecommon.response.order.OrderEntity
import com.torsavio.module.basecommon.response.wallet.BillConfig
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.atomic.AtomicReference

/**
 * The driver's session: the logged-in user (kept by [UserCacheModel] in SPUtil), the work status,
 * the order in service, the last location (kept in SPUtil), and the unread-message state.
 *
 * One process-wide instance. Callers reach it under several names (getInstance(), instance,
 * instance(), getSession(), session(), current(), getSessionManager(), holder.get()); each read
 * under several names too, all answered by the same state below.
 *
 * Work status moves: init()/clearSession()/release()/setPassive() -> UNKNOWN_PASSIVE (the server
 * state is to be fetched again); setOnline()/resetSession() -> ONLINE; setOffline()/clear() ->
 * OFFLINE; setOrder(order) -> ON_SERVICE; clearOrder() -> ONLINE when an order was in service
 * (the driver keeps taking orders), else OFFLINE (work has stopped).
 */
class SessionHolder private constructor() {

    companion object {
        /**
         * Keys under which saveLocation and saveBillConfig store their copies in SPUtil.
         */
        private const val SP_KEY_LOCATION = "session_location"
        private const val SP_KEY_BILL_CONFIG = "session_bill_config"

        /** The one instance. */
        @JvmField
        val holder: AtomicReference<SessionHolder> = AtomicReference(SessionHolder())

        /** Whether the health report is enabled for this driver; published by [withLogin]. */
        @JvmField
        val healthReportEnable: MutableLiveData<Boolean> = MutableLiveData(false)

        /**
         * Every accessor reads holder.get() at call time, so whatever instance holder contains is
         * what all of them return.
         */
        @JvmStatic
        fun getInstance(): SessionHolder = holder.get()

        /**
         * The JvmName on this getter and on session below keeps their JVM names apart from
         * getInstance() and getSession(), which would otherwise have the same signature.
         */
        val instance: SessionHolder
            @JvmName("instanceProperty") get() = holder.get()

        fun instance(): SessionHolder = holder.get()

        fun getSession(): SessionHolder = holder.get()

        val session: SessionHolder
            @JvmName("sessionProperty") get() = holder.get()

        fun session(): SessionHolder = holder.get()

        fun current(): SessionHolder = holder.get()

        fun getSessionManager(): SessionHolder = holder.get()
    }

    /** The unread-message state shown as red tips. */
    class MessageState {
        /**
         * Volatile so that a value written on one thread is seen by reads on other threads.
         */
        @Volatile
        private var pushMessageCount: Int = 0

        @Volatile
        private var newMessageType: Boolean = false

        fun getPushMessageCount(): Int = pushMessageCount

        fun setPushMessageCount(count: Int) {
            pushMessageCount = count
        }

        fun isNewMessageType(): Boolean = newMessageType

        fun setNewMessageType(value: Boolean) {
            newMessageType = value
        }

        /** Unread pushes or a newly arrived message. */
        fun hasNew(): Boolean = pushMessageCount > 0 || newMessageType

        /**
         * Internal, so only code in this module, such as clear(), zeroes both fields.
         */
        internal fun reset() {
            pushMessageCount = 0
            newMessageType = false
        }
    }

    /**
     * Created with the holder and never replaced; clear() resets its fields instead of creating a
     * new one.
     */
    private val messageState = MessageState()

    /**
     * Kept only in memory: nothing in this class saves it to SPUtil, so a new process starts with
     * no order.
     */
    @Volatile
    private var currentOrderEntity: OrderEntity? = null

    @Volatile
    private var currentVenusLocation: VenusLocation? = null

    @Volatile
    private var billConfigCache: BillConfig? = null

    /**
     * False while a start/stop-work request is in flight (set by its caller), true once its
     * outcome is known. Location reports pause while it is false ([isServiceOpen]).
     */
    @Volatile
    var isSessionLocked: Boolean = true

    // ---- the session under its other names

    val session: SessionHolder
        @JvmName("sessionOfHolder") get() = this

    fun session(): SessionHolder = this

    fun instance(): SessionHolder = this

    fun manager(): UserCacheModel = UserCacheModel.instance

    // ---- user

    val user: UserEntity
        /**
         * Without this JvmName the getter would compile to getUser(), the same JVM signature as
         * the function below.
         */
        @JvmName("userProperty") get() = UserCacheModel.instance.getUser()

    fun getUser(): UserEntity = UserCacheModel.instance.getUser()

    val userEntity: UserEntity
        @JvmName("userEntityProperty") get() = UserCacheModel.instance.getUser()

    fun getUserEntity(): UserEntity = UserCacheModel.instance.getUser()

    val userInfo: UserEntity
        get() = UserCacheModel.instance.getUser()

    fun userInfo(): UserEntity = UserCacheModel.instance.getUser()

    fun currentUser(): UserEntity = UserCacheModel.instance.getUser()

    fun get(): UserEntity = UserCacheModel.instance.getUser()

    /** The driver's details as last fetched from the server (same stored user). */
    val driver: UserEntity
        get() = UserCacheModel.instance.getUser()

    /** Stores driver details fetched from the server, keeping the session's token and uid. */
    fun setDriver(entity: UserEntity?) {
        // A null entity is ignored, so the stored user stays as it was.
        if (entity != null) UserCacheModel.instance.saveUser(entity, false)
    }

    fun updateUser(entity: UserEntity, coverToken: Boolean = true) {
        // coverToken is passed straight to saveUser; setDriver passes false, while this defaults
        // to true.
        UserCacheModel.instance.saveUser(entity, coverToken)
    }

    fun getUserName(): String? = getUser().name

    fun getUserPhone(): String? = getUser().phone

    fun getUserId(): String = getUser().uid

    /** The brand number of the app configuration, "" until the configuration is loaded. */
    val brandNo: String
        get() = CommonCacheModel.instance.getCommonConfig().brandNo ?: ""

    // ---- login

    val isLogin: Boolean
        /**
         * A Boolean property named isLogin compiles its getter to isLogin(), which clashes with
         * the function below without this JvmName.
         */
        @JvmName("isLoginProperty") get() = UserCacheModel.instance.isLogin()

    fun isLogin(): Boolean = UserCacheModel.instance.isLogin()

    fun isLoggedIn(): Boolean = UserCacheModel.instance.isLogin()

    /**
     * Logged out: [onNo]. Logged in: asks the server whether the health report is enabled,
     * publishes it in [healthReportEnable], then [onYes] when enabled, else [onNo] (also on
     * failure). The answer arrives on the main thread while [owner] is alive.
     */
    fun withLogin(api: LxApi, owner: LifecycleOwner, onYes: () -> Unit, onNo: () -> Unit) {
        // The logged-out path answers at once on the calling thread and leaves healthReportEnable
        // unchanged.
        if (!isLogin()) {
            onNo()
            return
        }
        // The query runs on the io scheduler and answers on the main thread, where
        // MutableLiveData.value must be set; AutoDispose drops the subscription when the owner's
        // lifecycle ends, so neither callback runs after that.
        api.queryHealthReportRule()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
            .subscribe({ result ->
                val enabled = result.data?.enable == true
                // Published before the callback runs, so onYes or onNo can already read the new
                // value; null data or a null enable flag counts as false.
                healthReportEnable.value = enabled
                if (enabled) onYes() else onNo()
            }, {
                // On failure healthReportEnable keeps its previous value and only onNo is called.
                onNo()
            })
    }

    // ---- order

    val order: OrderEntity?
        get() = currentOrderEntity

    /** Puts [entity] in service; a null order leaves the work status as it is. */
    fun setOrder(entity: OrderEntity?) {
        // A null entity also drops any order held, while the work status stays.
        currentOrderEntity = entity
        if (entity != null) UserCacheModel.instance.workStatus = UserEntity.WorkStatus.ON_SERVICE
    }

    fun order(entity: OrderEntity?) = setOrder(entity)

    val currentOrder: OrderEntity?
        get() = currentOrderEntity

    fun currentOrder(): OrderEntity? = currentOrderEntity

    /**
     * With no order held this throws IllegalStateException instead of returning null.
     */
    fun requireOrder(): OrderEntity =
        currentOrderEntity ?: throw IllegalStateException("No order in the session")

    fun clearOrder() {
        // The stored ON_SERVICE status also counts, so a status left in service without an order
        // in memory still leads to ONLINE. Example: two calls in a row give ONLINE, then OFFLINE,
        // because the second call finds neither an order nor ON_SERVICE.
        val inService = currentOrderEntity != null ||
                UserCacheModel.instance.workStatus == UserEntity.WorkStatus.ON_SERVICE
        currentOrderEntity = null
        UserCacheModel.instance.workStatus =
            if (inService) UserEntity.WorkStatus.ONLINE else UserEntity.WorkStatus.OFFLINE
    }

    // ---- location

    /** The latest fix of this run, else the one saved by an earlier run. */
    val location: VenusLocation?
        get() = currentVenusLocation ?: storedLocation()

    fun location(): VenusLocation? = location

    fun currentLocation(): VenusLocation? = location

    val lastLocation: VenusLocation?
        get() = location

    fun lastLocation(): VenusLocation? = location

    /** Stands in for a missing fix: the city the driver is registered in. */
    val defaultLocation: VenusLocation
        get() = VenusLocation().apply {
            // A new object on each read, with only cityCode and city taken from the stored user;
            // its coordinates stay at VenusLocation's defaults.
            val user = getUser()
            cityCode = user.cityCode
            city = user.cityName
        }

    fun saveLocation(loc: VenusLocation) {
        // location returns the in-memory copy first; the SPUtil copy is what a later run falls
        // back to.
        currentVenusLocation = loc
        SPUtil.saveObject(SP_KEY_LOCATION, loc)
    }

    /**
     * A hit is cached in currentVenusLocation, so SPUtil is read once per run; with nothing stored
     * it returns null and is read again on the next call.
     */
    private fun storedLocation(): VenusLocation? =
        SPUtil.getObject(SP_KEY_LOCATION, VenusLocation::class.java)?.also { currentVenusLocation = it }

    // ---- work status

    val workStatus: UserEntity.WorkStatus
        get() = UserCacheModel.instance.workStatus

    fun workStatus(): UserEntity.WorkStatus = UserCacheModel.instance.workStatus

    fun currentWorkStatus(): UserEntity.WorkStatus = UserCacheModel.instance.workStatus

    fun setOnline() {
        UserCacheModel.instance.workStatus = UserEntity.WorkStatus.ONLINE
    }

    fun setOffline() {
        UserCacheModel.instance.workStatus = UserEntity.WorkStatus.OFFLINE
    }

    /** The server state is unknown (lost or not yet fetched). */
    fun setPassive() {
        UserCacheModel.instance.workStatus = UserEntity.WorkStatus.UNKNOWN_PASSIVE
    }

    /** Location reports run once no start/stop-work request is pending and the status is known. */
    fun isServiceOpen(): Boolean = isSessionLocked && workStatus().state > 0

    // ---- messages and other state

    fun messageState(): MessageState = messageState

    /**
     * Shortcut to the MessageState flag; the push count is reachable only through messageState().
     */
    var newMessageType: Boolean
        get() = messageState.isNewMessageType()
        set(value) = messageState.setNewMessageType(value)

    /**
     * A null config also removes the SPUtil copy, so billConfig then returns null rather than the
     * last saved config.
     */
    fun saveBillConfig(config: BillConfig?) {
        billConfigCache = config
        if (config != null) SPUtil.saveObject(SP_KEY_BILL_CONFIG, config) else SPUtil.remove(SP_KEY_BILL_CONFIG)
    }

    /**
     * Memory first, then SPUtil; a copy found in SPUtil is kept in memory for later reads.
     */
    val billConfig: BillConfig?
        get() = billConfigCache
            ?: SPUtil.getObject(SP_KEY_BILL_CONFIG, BillConfig::class.java)?.also { billConfigCache = it }

    /**
     * After starting work, [covidPrompt] when the server asks for epidemic prevention, else
     * [defaultPrompt] (also when the question fails). Runs on the main thread while [owner] lives.
     */
    fun playPrompt(api: LxApi, owner: LifecycleOwner, covidPrompt: () -> Unit, defaultPrompt: () -> Unit) {
        // Without an order the rule is queried with an empty order number; threads and lifecycle
        // are handled as in withLogin.
        api.queryEpidemicRule(currentOrderEntity?.orderNo ?: "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
            .subscribe({ result ->
                if (result.data?.epidemicPrevent == 1) covidPrompt() else defaultPrompt()
            }, {
                // An error falls back to defaultPrompt, so one of the two prompts runs unless the
                // owner's lifecycle has ended first.
                defaultPrompt()
            })
    }

    // ---- lifecycle

    /** Start of the main screen: reads the stored user and location; the server state is refetched. */
    fun init() {
        // Both reads discard their result; reading location loads a stored location into memory
        // through storedLocation.
        UserCacheModel.instance.getUser()
        location
        isSessionLocked = true
        setPassive()
    }

    /** Back to taking orders: no order, ONLINE. */
    fun resetSession() {
        currentOrderEntity = null
        setOnline()
    }

    fun reset() = resetSession()

    /** Drops the order; the work status is fetched again from the server. */
    fun clearSession() {
        currentOrderEntity = null
        setPassive()
    }

    /** Logout: the stored user is emptied, nothing of the session is kept. */
    fun clear() {
        // The stored user, the order, the bill config in memory and in SPUtil, the message state
        // and the lock are all reset; the last location, in memory and in SPUtil, is not touched.
        UserCacheModel.instance.clearUser()
        currentOrderEntity = null
        billConfigCache = null
        SPUtil.remove(SP_KEY_BILL_CONFIG)
        messageState.reset()
        // Reset so that location reports start unpaused for the next login.
        isSessionLocked = true
        setOffline()
    }

    /** The main screen is gone: the in-memory order and status are dropped, the user is kept. */
    fun release() {
        // The same two steps as clearSession; the user, the location and the bill config stay.
        currentOrderEntity = null
        setPassive()
    }
}
