/*
 * Confirms a passenger by having them type the trailing digits of the phone number passed in, and
 * finishes with RESULT_OK once the input matches as a suffix (RESULT_CANCELED from the back icon).
 * Separately, initData asks the server for the epidemic rule of the order, taken from the intent
 * or else from the session's current order. If prevention is on and the passenger is inside the
 * fence, a HealthCheckDialog is shown; otherwise only a reminder message appears. The dialog's
 * onConfirmed and onDenied callbacks both go to saveEpidemicLog2, which uploads a log and closes
 * the dialog on success. start() launches the screen for a result.
 */
package com.dorrenor.ordermodule

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.EditText
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.KeyboardUtils
import com.fenrano.api.DialogManager
import com.fenrano.api.SessionHolder
import com.fenrano.api.setOnClickWithDebounce
import com.fenrano.api.showToast
import com.torsavio.module.basecommon.base.BaseKoinActivity
import com.torsavio.module.basecommon.config.ConfigHelper
import com.torsavio.module.basecommon.extens.formatOrderNo
import com.torsavio.module.basecommon.request.SaveEpidemicLogRequest
import com.torsavio.module.basecommon.response.order.EpidemicResponse
import com.dorrenor.ordermodule.dialog.HealthCheckDialog
import com.dorrenor.widget.toast.ToastManager
import com.dorrenor.widget.viewgroup.VerificationCodeInputView
import com.bralevex.library.baselibrary.http.LxHttpUtil.Companion.exec
import com.bralevex.library.log.LogUtil
import kotlinx.android.synthetic.main.activity_verify_passenger_phone.*

class VerifyPassengerPhoneActivity : BaseKoinActivity(), HealthCheckDialog.ResultCallback {
    // The as? cast gives null when the extra is missing or not a String.
    private val phone by lazy { intent?.extras?.get(PHONE_KEY) as? String }
    private val orderNo by lazy { intent?.extras?.get(ORDER_NO_KEY) as? String }
    // Kept so that a successful log upload can close the health dialog.
    private var healthDialog: Dialog? = null

    // If neither the intent nor the session has an order number, no request is sent and no health
    // check follows. All three outcomes go to checkEpidemicPrevent, and the failures pass null,
    // which never blocks the passenger.
    private fun queryEpidemicRule2() {
        val orderNo = orderNo ?: SessionHolder.instance.session().currentOrder()?.orderNo
        orderNo?.let {
            exec(
                    api.queryEpidemicRule(
                            it
                    ),
                    this,
                    true,
                    success = {
                        checkEpidemicPrevent(it)
                    },
                    apiError = {
                        checkEpidemicPrevent(null)
                    },
                    error = {
                        checkEpidemicPrevent(null)
                    }
            )
        }
    }

    override fun dealIntent(intent: Intent) {
        // Without a phone there is nothing to match the suffix against. finish() only schedules
        // the close, so the rest of setup still runs.
        if (TextUtils.isEmpty(phone)) {
            finish()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_verify_passenger_phone
    }

    override fun getNavigationIcon(): Int? {
        return R.drawable.ic_black_back
    }

    override fun getNavigationListener(): (() -> Unit)? {
        return {
            finish()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        ConfigHelper.updateSts {
        }
        queryEpidemicRule2()
    }

    override fun initView() {
        // post waits until the input view is laid out. A missing or non-EditText first child makes
        // the cast throw, and that is only logged.
        verifyNumber.post {
            if (!KeyboardUtils.isSoftInputVisible(this@VerifyPassengerPhoneActivity)) {
                try {
                    (verifyNumber.getChildAt(0) as EditText).requestFocus()
                } catch (e: Exception) {
                    LogUtil.e(e)
                }
            }
        }
    }

    // A refusal is logged as type 0, with no temperature or picture.
    override fun onDenied() {
        saveEpidemicLog2(
                false,
                null,
                null
        )
    }

    override fun registerListener() {
        iv_back?.let {
            it.setOnClickWithDebounce {
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
        }
        verifyNumber?.let {
            it.setListener(object : VerificationCodeInputView.OnInputListener {
                override fun onInputChanged(content: String) {
                    // 输入内容须为手机号的尾号
                    val minPhoneNumber = phone?.length?.minus(content.length) ?: 0
                    if ((phone?.lastIndexOf(
                                    content
                            ) ?: -1) >= minPhoneNumber
                    ) {
                        // This is the only path that returns RESULT_OK. It runs on the first input
                        // change that matches.
                        setResult(Activity.RESULT_OK)
                        finish()
                    } else {
                        showToast(
                                this@VerifyPassengerPhoneActivity,
                                getString(R.string.str_passenger_phone_suffix_error)
                        )
                    }
                }

            })
        }
    }

    override fun statusBarColor(): Int {
        return ContextCompat.getColor(this, R.color.white)
    }

    companion object {
        private const val PHONE_KEY = "phone"
        private const val ORDER_NO_KEY = "order_no"

        /**
         * Both extras are put even when they are null. The caller gets the outcome through
         * onActivityResult with requestCode.
         */
        fun start(
                ctx: Activity,
                phone: String?,
                orderNo: String?,
                requestCode: Int
        ) {
            ctx.startActivityForResult(
                    Intent(
                            ctx,
                            VerifyPassengerPhoneActivity::class.java
                    ).apply {
                        putExtra(PHONE_KEY, phone)
                        putExtra(ORDER_NO_KEY, orderNo)
                    },
                    requestCode
            )
        }
    }

    /**
     *检查防疫规则
     */
    private fun checkEpidemicPrevent(response: EpidemicResponse?) {
        val epidemicPrevent = response?.epidemicPrevent
        // Only an epidemicPrevent value of exactly 1 turns the check on.
        if (response == null || epidemicPrevent != 1) {
            //未开启乘客健康确认功能，或接口返回异常，都不拦截
            return
        }

        val inTheFence = response.inTheFence
        // A value of 1 means inside the fence. A null or any other value falls to the reminder.
        if (inTheFence != null && inTheFence == 1) {
            //乘客在电子围栏范围内，弹出健康检查
            healthDialog =
                    HealthCheckDialog.show(this, (orderNo ?: SessionHolder.instance.session().currentOrder()?.orderNo).formatOrderNo(), this)
        } else {
            //乘客在电子围栏范围外，温馨提醒
            DialogManager.showSkioMessage(
                    this,
                    getString(R.string.str_confirm_passenger_health_state_hint),
                    getString(R.string.btn_confirmed)
            ) { }
        }
    }

    // d is stored as passengerBodyTemperature and picUrlOnOss as healthCodePictureUrl.
    override fun onConfirmed(d: Double, picUrlOnOss: String) {
        saveEpidemicLog2(
                true,
                d,
                picUrlOnOss
        )
    }

    // The request's order number uses the same intent-then-session fallback as the rule query.
    private fun saveEpidemicLog2(
            isConfirmed: Boolean,
            d: Double?,
            s: String?
    ) {
        exec(
                api.saveEpidemicLog(
                        SaveEpidemicLogRequest().also {
                            it.orderNo = orderNo ?: SessionHolder.instance.session().currentOrder()?.orderNo
                            // The if block sets the branch-specific fields as side effects, and
                            // its last value, 1 or 0, becomes the type.
                            it.type =
                                    if (isConfirmed) {
                                        // requireOrder is called only when the check is confirmed,
                                        // so the session must have an order at that point.
                                        it.driverNo =
                                                SessionHolder.instance.session().requireOrder()
                                                        .driverNo
                                        it.healthCodePictureUrl = s
                                        it.passengerBodyTemperature = d
                                        1
                                    } else {
                                        it.remark = "乘客不配合"
                                        0
                                    }

                        }
                ),
                this,
                true,
                success = {
                    healthDialog?.let {
                        // The dialog is closed only after a successful upload. On failure it stays
                        // open and the server message is toasted.
                        if (it.isShowing) {
                            healthDialog?.dismiss()
                        }
                    }
                    if (isConfirmed) {
                        // A successful refusal log shows no toast.
                        ToastManager.showInfo(getString(R.string.str_health_submit_success))
                    }
                },
                apiError = {
                    ToastManager.showInfo(it.msg)
                },
                error = {
                    ToastManager.showInfo(it.msg)
                }
        )
    }
}
