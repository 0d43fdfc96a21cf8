/*
 * Shows an appeal form for a punishment record, with trips, a cause, a description of up to 100
 * characters and photos, and sends it through the presenter. The screen runs in edit mode when a
 * PunishDetail is injected through the route, and in new-appeal mode when only a punish id is
 * given, in which case the detail is loaded by id. Each input handler writes into whichever of the
 * two params builders matches the mode. On commit, that builder is built and passed to the
 * presenter as either an edit or an upload call. Picking trips and causes opens other routes and
 * returns through onActivityResult.
 */
package com.bralevex.library.appeal.edit.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.fenrano.api.setOnClickWithDebounce
import com.fenrano.api.showToast
import com.dorrenor.widget.text.TextWatcherAdapter
import com.bralevex.arch.mvp.RequiresPresenter
import com.bralevex.library.appeal.R
import com.bralevex.library.appeal.edit.bean.AppealCauseBean
import com.bralevex.library.appeal.edit.bean.EditAppealParams
import com.bralevex.library.appeal.edit.bean.UploadAppealParams
import com.bralevex.library.appeal.edit.presenter.AppealEditDetailContract
import com.bralevex.library.appeal.edit.presenter.AppealEditDetailPresenter
import com.bralevex.library.appeal.list.bean.PunishDetail
import com.bralevex.library.appeal.view.AppealInfoView
import com.bralevex.library.baselibrary.base.mvp.MvpBaseBarActivity
import com.bralevex.library.baselibrary.viewgroup.gallerycamera.GalleryCameraView

/**
 * 类描述：处罚申诉页面
 */
@Route(path = "/appeal/edit")
@RequiresPresenter(presenter = AppealEditDetailPresenter::class)
class AppealEditDetailActivity : MvpBaseBarActivity<AppealEditDetailContract.View, AppealEditDetailPresenter>(),
    AppealEditDetailContract.View {
    companion object {
        /**
         * Request codes matched in onActivityResult to tell the trip-selection result from the
         * cause-selection result.
         */
        const val SELECT_ORDER_REQUEST_CODE = 3000
        const val SELECT_CAUSE_REQUEST_CODE = 3001
    }

    /**
     * Route extra whose presence selects edit mode; every mode check in this class tests this
     * field for non-null.
     */
    @Autowired(name = "POSITION_DATA")
    @JvmField
    var mPunishDetail: PunishDetail? = null
    /**
     * Each builder access below is guarded by the same mode check, so a given screen only ever
     * creates one of these two lazy builders.
     */
    private val mParamsBuilder: UploadAppealParams.Builder by lazy(NewUploadAppealParamsBuilder)
    private val mEditParamsBuilder: EditAppealParams.Builder by lazy(NewEditAppealParamsBuilder)

    /**
     * Used only when no PunishDetail was injected, to fetch the record; -1 means no id was passed.
     */
    @Autowired(name = "PARAMS_ID")
    @JvmField
    var mPunishId: Long = -1
    /**
     * Currently selected order numbers: seeded from the record, replaced by the trip-selection
     * result and pushed into the active builder by showOrderSelected.
     */
    private var list: ArrayList<String> = arrayListOf()
    private val MAX_EDIT_LEN = 100

    override fun getNavigationListener(): (() -> Unit)? = AppealLeaveConfirmAction(this)

    /**
     * Fills the form from a record and chooses which builder receives its ids. An overdue record
     * still populates the form after the dialog is requested.
     */
    override fun setPunishDetail(detail: PunishDetail?) {
        detail?.let {
            if (it.punishState == -1) {//已经逾期
                presenter?.showOverdueDialog()
            }
            list = if (it.appealOrderNoList != null) it.appealOrderNoList as ArrayList<String> else arrayListOf()
            showOrderSelected()
            if (!TextUtils.isEmpty(it.appealContent)) {
                findViewById<EditText>(R.id.appeal_describe).setText(it.appealContent)
                showDescEditNum(it.appealContent?.length)
            }
            // Existing photos are preloaded only in edit mode. The view shows appealPhotoList,
            // while the builder receives originalAppealPhotoList.
            if (mPunishDetail != null && it.appealPhotoList != null && it.appealPhotoList!!.isNotEmpty()) {
                findViewById<GalleryCameraView>(R.id.upload_image).setNewData(it.appealPhotoList)
                val list = if (it.originalAppealPhotoList != null) it.originalAppealPhotoList as ArrayList<String> else arrayListOf()
                mEditParamsBuilder.buildAppealPhoto(list)
            }
            showCaseSelected(AppealCauseBean(it.appealTypeId, it.appealTypeName))
            // Edit mode also records the existing appeal id, defaulting to -1 when absent; a new
            // appeal carries only the punish id.
            if (mPunishDetail != null) {//编辑
                mEditParamsBuilder.buildPunishId(it.id)
                mEditParamsBuilder.buildAppealId(it.appealId ?: -1)
            } else {
                mParamsBuilder.buildPunishId(it.id)
            }
            findViewById<AppealInfoView>(R.id.punish_detail).setNewData(detail, false)
            // Without any orders on the record the trip picker and its divider are hidden, so the
            // order list stays as seeded.
            if (detail.getOrderList(false).isNullOrEmpty()) {
                findViewById<LinearLayout>(R.id.select_order_root).visibility = View.GONE
                findViewById<View>(R.id.select_order_divider).visibility = View.GONE
            } else {
                findViewById<LinearLayout>(R.id.select_order_root).visibility = View.VISIBLE
                findViewById<View>(R.id.select_order_divider).visibility = View.VISIBLE
                findViewById<TextView>(R.id.select_order).setOnClickWithDebounce {
                    // Passes all orders plus the current selection under the same key that
                    // onActivityResult reads back.
                    ARouter.getInstance().build("/appeal/select")
                        .withStringArrayList("PARAMS_ORDER_LIST", detail.getOrderList(false) as ArrayList<String>)
                        .withSerializable("ORDER_WITHDRAWN_MEMO", list)
                        .navigation(
                            this@AppealEditDetailActivity,
                            SELECT_ORDER_REQUEST_CODE
                        )
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_appeal_edit_layout
    }

    override fun getBarTitle(): String {
        return "处置申诉"
    }

    override fun getNavigationIcon(): Int {
        return R.drawable.ic_white_back
    }

    /**
     * Renders the injected record directly, or otherwise asks the presenter to load it by
     * mPunishId.
     */
    override fun initData(savedInstanceState: Bundle?) {
        if (mPunishDetail == null) {
            presenter?.getPunishDetail(mPunishId)
        } else {
            setPunishDetail(mPunishDetail)
        }
    }

    override fun initView() {
        // The limit is one above MAX_EDIT_LEN, so the text can briefly reach 101 characters; the
        // watcher in registerListener then sees the overflow, removes the extra character and
        // shows the toast.
        findViewById<EditText>(R.id.appeal_describe).filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(MAX_EDIT_LEN + 1)
        )
        findViewById<GalleryCameraView>(R.id.upload_image).init("appeal_pic", "GALLERY_CAMERA", true, 6)
        // On every gallery change the builder's photo list is replaced by the view's full current
        // result, not appended to.
        findViewById<GalleryCameraView>(R.id.upload_image).setCallback { _, _, _ ->
            if (mPunishDetail != null) {
                mEditParamsBuilder.buildAppealPhoto(findViewById<GalleryCameraView>(R.id.upload_image).getResult() as ArrayList<String>)
            } else {
                mParamsBuilder.buildAppealPhoto(findViewById<GalleryCameraView>(R.id.upload_image).getResult() as ArrayList<String>)
            }
        }
    }

    override fun showMvpLoading() {
        showLoadingDialog()
    }

    override fun dismissMvpLoading() {
        dismissLoading()
    }

    /**
     * Results are ignored unless RESULT_OK and the expected extra is present, so cancelling keeps
     * the previous trips and cause.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SELECT_ORDER_REQUEST_CODE) {
                if (data != null && data.hasExtra("ORDER_WITHDRAWN_MEMO")) {
                    list = data.getSerializableExtra("ORDER_WITHDRAWN_MEMO") as ArrayList<String>
                    showOrderSelected()
                }
            } else if (requestCode == SELECT_CAUSE_REQUEST_CODE) {
                if (data != null && data.hasExtra("appeal_cause")) {
                    val appealCause = data.getParcelableExtra<AppealCauseBean>("appeal_cause")
                    showCaseSelected(appealCause)
                }
            }
        }
    }

    /**
     * A null cause shows the placeholder text. The colour only changes when a name exists, so the
     * placeholder keeps its layout colour. The cause, even null, is still passed to the builder.
     */
    private fun showCaseSelected(appealCause: AppealCauseBean?) {
        findViewById<TextView>(R.id.select_cause).text = appealCause?.name ?: "请选择"
        if (!TextUtils.isEmpty(appealCause?.name)) {
            findViewById<TextView>(R.id.select_cause).setTextColor(
                ContextCompat.getColor(
                    this@AppealEditDetailActivity,
                    R.color.black_222222
                )
            )
        }
        if (mPunishDetail != null) {//编辑
            mEditParamsBuilder.buildAppealCause(appealCause)
        } else {
            mParamsBuilder.buildAppealCause(appealCause)
        }
    }

    /**
     * Builds a counter such as "37/100" and colours only the part before the slash, indices 0 to 2
     * here. At exactly 100 the box also gets the error background, at 0 the count turns grey, and
     * anything else is dark.
     */
    private fun showDescEditNum(length: Int?) {
        val len = length ?: 0
        val desc = "$len/$MAX_EDIT_LEN"
        val spannableString = SpannableString(desc)
        if (len == MAX_EDIT_LEN) {//等于最大字数，显示红色
            findViewById<LinearLayout>(R.id.reportEditDescContainer).setBackgroundResource(R.drawable.shape_appeal_edit_error)
            val colorSpan = ForegroundColorSpan(Color.parseColor("#FF3B30"))
            spannableString.setSpan(colorSpan, 0, desc.indexOf("/"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else if (len == 0) {//为0，显示灰色
            findViewById<LinearLayout>(R.id.reportEditDescContainer).setBackgroundResource(R.drawable.shape_appeal_edit_normal)
            val colorSpan = ForegroundColorSpan(Color.parseColor("#999999"))
            spannableString.setSpan(colorSpan, 0, desc.indexOf("/"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {//否则显示深色
            findViewById<LinearLayout>(R.id.reportEditDescContainer).setBackgroundResource(R.drawable.shape_appeal_edit_normal)
            val colorSpan = ForegroundColorSpan(Color.parseColor("#222222"))
            spannableString.setSpan(colorSpan, 0, desc.indexOf("/"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        findViewById<TextView>(R.id.appeal_describe_count).text = spannableString
    }

    /**
     * setText inside the watcher fires onTextChanged again with the trimmed text, which then falls
     * through to showDescEditNum and updates the counter.
     */
    override fun registerListener() {
        findViewById<EditText>(R.id.appeal_describe).addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val len = s?.length ?: 0
                // Because of the 101-character filter, at most one character is over the limit.
                // With 100 characters and a character typed at index 50, the cursor sits at 51 (<
                // 101), so the character at index 50 is cut and the cursor goes back to 50. If the
                // cursor is at 101 (typed at the end), the text is simply cut to its first 100
                // characters.
                if (len > MAX_EDIT_LEN) {
                    if (findViewById<EditText>(R.id.appeal_describe).selectionStart < MAX_EDIT_LEN + 1) {
                        val selectionStart = findViewById<EditText>(R.id.appeal_describe).selectionStart
                        val newStr = s!!.toString().substring(
                            0,
                            selectionStart - 1
                        ) +
                                s.toString().substring(
                                    selectionStart,
                                    s.length
                                )
                        findViewById<EditText>(R.id.appeal_describe).setText(newStr)
                        findViewById<EditText>(R.id.appeal_describe).setSelection(
                            selectionStart - 1
                        )
                    } else {
                        findViewById<EditText>(R.id.appeal_describe).setText(s?.toString()?.substring(0, MAX_EDIT_LEN))
                        findViewById<EditText>(R.id.appeal_describe).setSelection(MAX_EDIT_LEN)
                    }
                    showToast(this@AppealEditDetailActivity, "不可超过规定字数")
                } else {
                    showDescEditNum(len)
                }
            }
        })
        findViewById<TextView>(R.id.select_cause).setOnClickWithDebounce {
            ARouter.getInstance().build("/appeal/cause")
                .navigation(this@AppealEditDetailActivity, SELECT_CAUSE_REQUEST_CODE)
        }
        // Content is trimmed and set last, just before building. If build() returns null, nothing
        // is sent; the presenter gets mPunishDetail, which is null in new-appeal mode.
        findViewById<TextView>(R.id.commit_btn).setOnClickWithDebounce {
            if (mPunishDetail != null) {
                mEditParamsBuilder.buildAppealContent(findViewById<EditText>(R.id.appeal_describe).text.toString().trim())
                val body = mEditParamsBuilder.build()
                if (body != null)
                    presenter?.editAppeal(body, mPunishDetail)
            } else {
                mParamsBuilder.buildAppealContent(findViewById<EditText>(R.id.appeal_describe).text.toString().trim())
                val body = mParamsBuilder.build()
                if (body != null)
                    presenter?.uploadAppeal(body, mPunishDetail)
            }
        }
    }

    /**
     * Example: three selected trips show "已选择3个行程" in dark text, and an empty list shows the grey
     * placeholder. The list is then handed to the active builder.
     */
    private fun showOrderSelected() {
        findViewById<TextView>(R.id.select_order).text =
            if (list.isEmpty()) "请选择" else "已选择${list.size}个行程"
        val textColor =
            if (list.size > 0) R.color.black_222222 else R.color.gary_C4C4C6
        findViewById<TextView>(R.id.select_order).setTextColor(ContextCompat.getColor(
            this@AppealEditDetailActivity,
            textColor
        ))
        if (mPunishDetail != null) {//编辑
            mEditParamsBuilder.buildOrderNo(list)
        } else {
            mParamsBuilder.buildOrderNo(list)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * Leaving the screen goes only through the toolbar navigation listener from
     * getNavigationListener.
     */
    override fun onBackPressed() {
        //禁用返回键
    }

    override fun softInputClickOutsideAutoDismiss(): Boolean {
        return true
    }
}
