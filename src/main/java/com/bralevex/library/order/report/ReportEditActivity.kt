/*
 * Screen for filing a trip report against an order: the user picks a reason on a separate screen,
 * types a description of up to MAX_EDIT_LEN characters and attaches images, then submits. Fields
 * injected by ARouter supply the order, which is shown at the top and whose number is sent with
 * the request. The reason comes back through onActivityResult and is kept in
 * reportReasonSelectedId. Submitting passes the order number, reason id, text and image results to
 * the presenter, which answers through editReportSuccess or editReportError; success opens the
 * report detail and closes this screen.
 */
package com.bralevex.library.order.report

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.fenrano.api.showToast
import com.dorrenor.widget.dialog.loading.SkioAlertDialog
import com.dorrenor.widget.text.SimpleTextWatcher
import com.dorrenor.widget.toast.ToastHelper
import com.bralevex.library.baselibrary.base.BaseBarActivity
import com.bralevex.library.baselibrary.utils.JumpUtil
import com.bralevex.library.baselibrary.viewgroup.gallerycamera.GalleryCameraManager
import com.bralevex.library.order.R
import com.bralevex.library.order.report.contract.ReportEditContract
import com.bralevex.library.order.report.entity.ReportEditResponseBean
import com.bralevex.library.order.report.entity.ReportListItemBean
import com.bralevex.library.order.report.entity.ReportReasonItemBean
import com.bralevex.library.order.report.presenter.ReportEditPresenter
import kotlinx.android.synthetic.main.report_edit.*
import kotlin.jvm.JvmField

@Route(path = "/report/edit")
class ReportEditActivity : BaseBarActivity(), ReportEditContract.View {

    /**
     * Filled by ARouter.inject in onCreate from the launch extra of this name; stays null if the
     * caller sent none.
     */
    @Autowired(name = "EXTRA_ORDER_DATA")
    @JvmField
    var orderData: ReportListItemBean? = null

    /**
     * Null until a reason is returned from the reason screen; submission is blocked while it is
     * null.
     */
    private var reportReasonSelectedId: String? = null

    private val MAX_EDIT_LEN = 500

    private val mPresenter: ReportEditPresenter by lazy { ReportEditPresenter(this) }

    /**
     * Stops the scrolling parent from taking touches while the description has more lines than
     * maxLines, so the text box can scroll its own content.
     */
    private fun fixScrollEditConflict() {
        reportEditDesc.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                if (v.id == R.id.reportEditDesc) {
                    if (reportEditDesc.lineCount > reportEditDesc.maxLines) {
                        // Held only for the current gesture and handed back to the parent on
                        // ACTION_UP.
                        v.parent.requestDisallowInterceptTouchEvent(true)
                        if (event.action == MotionEvent.ACTION_UP) {
                            v.parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }
                // Returning false lets the EditText still handle the touch itself.
                return false
            }
        })
    }

    private fun initDescEdit() {
        fixScrollEditConflict()
        reportEditDesc.setHintTextColor(Color.parseColor("#C4C4C6"))
        // 长度限制
        reportEditDesc.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(MAX_EDIT_LEN + 1)))
        reportEditDesc.setSelection(reportEditDesc.length())
        showDescEditNum(reportEditDesc.length())
        val twText = object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val editable = s?.length ?: 0
                if (editable > MAX_EDIT_LEN) {
                    // If the cursor is inside the text, the character just before it (the one just
                    // typed) is removed. For example, with 500 characters, typing at position 200
                    // gives length 501 and selectionStart 201, so index 200 is cut and the cursor
                    // returns to 200.
                    if (reportEditDesc.selectionStart<MAX_EDIT_LEN+1) {
                        val selStart = reportEditDesc.selectionStart
                        val strNew = s!!.subSequence(0, selStart - 1).toString() +
                                s!!.subSequence(selStart, s!!.length).toString()
                        // setText fires this watcher again with length 500, and that pass goes
                        // through the else branch to refresh the counter.
                        reportEditDesc.setText(strNew)
                        reportEditDesc.setSelection(selStart - 1)
                    } else {
                        // Cursor at the end: keep only the first MAX_EDIT_LEN characters.
                        reportEditDesc.setText(s!!.subSequence(0, MAX_EDIT_LEN).toString())
                        reportEditDesc.setSelection(MAX_EDIT_LEN)
                    }
                    showToast(this@ReportEditActivity, "详情描述超过字符限制")
                } else {
                    showEditCommit(editable)
                    showDescEditNum(editable)
                }
            }
        }
        reportEditDesc.addTextChangedListener(twText)
        reportEditReasonContainer.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                startActivityForResult(Intent(this@ReportEditActivity, ReportReasonActivity::class.java), 1)
            }
        })
    }

    private fun initRecycler() {
        reportEditImgRecycler.init("report_detail_pic")
        reportEditImgRecycler.setCallback { status, path, url ->
            if (status == GalleryCameraManager.RESULT_STARTED) {
                ToastHelper.showInfo("正在上传")
            } else if (status == GalleryCameraManager.RESULT_SUCCESS) {
                ToastHelper.showInfo("上传成功")
            }
        }
    }

    /**
     * Shows "count/limit" and colours only the count part before the slash. At 500 it shows
     * "500/500" with a red count and the error background. At 0 the count is grey; otherwise it is
     * dark.
     */
    private fun showDescEditNum(length: Int?) {
        var length = length ?: 0
        val tips = "$length/$MAX_EDIT_LEN"
        val ss = SpannableString(tips)
        if (length == MAX_EDIT_LEN) {
            reportEditDescContainer.setBackgroundResource(R.drawable.shape_report_edit_error)
            ss.setSpan(
                ForegroundColorSpan(Color.parseColor("#FF3B30")), 0, tips.indexOf("/"),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else if (length == 0) {
            reportEditDescContainer.setBackgroundResource(R.drawable.shape_report_edit_normal)
            ss.setSpan(
                ForegroundColorSpan(Color.parseColor("#999999")), 0, tips.indexOf("/"),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            reportEditDescContainer.setBackgroundResource(R.drawable.shape_report_edit_normal)
            ss.setSpan(
                ForegroundColorSpan(Color.parseColor("#222222")), 0, tips.indexOf("/"),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        reportEditDescNum.text = ss
    }

    override fun editReportError(msg: String?) {
        dismissLoading()
        msg?.let {
            showToast(this@ReportEditActivity, it)
        }
    }

    /**
     * Opens the detail screen with the new report number and finishes, so going back does not
     * return to the submitted form.
     */
    override fun editReportSuccess(data: ReportEditResponseBean?) {
        dismissLoading()
        JumpUtil.gotoPath(
            "/report/detail",
            params = mapOf(
                Pair(
                    "EXTRA_REPORT_DATA", data?.reportNo
                )
            )
        )
        finish()
    }

    override fun getBarTitle(): String? {
        return "行程报备"
    }

    override fun getNavigationIcon(): Int {
        return R.drawable.ic_white_back
    }

    override fun getNavigationListener(): (() -> Unit)? {
        return { onBackPressed() }
    }

    override fun getLayoutId(): Int {
        return R.layout.report_edit
    }

    override fun initData(savedInstanceState: Bundle?) {
        initRecycler()
        // The copy puts a label in front of the order number for display only; orderData keeps the
        // raw number used in the request.
        reportEditItem.initData(orderData?.copy(orderNo = "订单编号：${orderData?.orderNo}"))
    }

    override fun initView() {
        initDescEdit()
        reportEditImgNum.text = "最多${reportEditImgRecycler.getImageNumLimit()}张"
    }

    override fun isBarDarkMode(): Boolean {
        return true
    }

    /**
     * Request code 1 matches the launch in initDescEdit; a cancelled or empty result leaves the
     * current reason unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            val res = data.getParcelableExtra<ReportReasonItemBean>("EXTRA_DATA")
            reportEditReason.text = res?.reasonDetail
            reportEditReason.setTextColor(Color.parseColor("#222222"))
            reportReasonSelectedId = res?.reasonId
            showEditCommit(reportEditDesc.length())
        }
    }

    /**
     * Both the system back action and the toolbar icon lead here. The dialog cannot be cancelled,
     * so the user must confirm leaving or stay.
     */
    override fun onBackPressed() {
        SkioAlertDialog.Builder(this)
            .message("确定要离开报备页面吗？")
            .positiveText("确定")
            .positiveListener(object : SkioAlertDialog.OnPositiveClickListener {
                override fun onClick(tag: String?, dialog: SkioAlertDialog) {
                    dialog.dismiss()
                    finish()
                }
            })
            .negativeText("取消")
            .negativeColor(Color.parseColor("#07AFFF"))
            .negativeListener(object : SkioAlertDialog.OnNegativeClickListener {
                override fun onClick(tag: String?, dialog: SkioAlertDialog) {
                    dialog.dismiss()
                }
            })
            .cancelable(false)
            .show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before the base onCreate so orderData is already set when the activity
        // sets itself up.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the image picker and uploader after the base teardown.
        reportEditImgRecycler.destroy()
    }

    override fun registerListener() {
        reportEditCommit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // When both reason and description are missing, one general message is shown;
                // otherwise each missing field gets its own message, reason first.
                if (reportReasonSelectedId == null) {
                    if (reportEditDesc.text.isNullOrEmpty()) {
                        showToast(this@ReportEditActivity, "请检查是否有未填内容")
                        return
                    }
                }
                if (reportReasonSelectedId == null) {
                    showToast(this@ReportEditActivity, "请选择报备原因")
                    return
                }
                if (reportEditDesc.text.isNullOrEmpty()) { // 描述不能为空
                    showToast(this@ReportEditActivity, "请填写详情描述")
                    return
                }
                // The loading dialog is dismissed by either presenter callback.
                showLoadingDialog()
                mPresenter.startRequest(
                    orderData?.orderNo, reportReasonSelectedId,
                    reportEditDesc.text.toString(),
                    reportEditImgRecycler.getResult()
                )
            }
        })
    }

    private fun showEditCommit(editable:Int) {
    }
}
