/*
 * A screen routed at "/appeal/detail" that shows one appeal's review result. ARouter fills the
 * route extras in onCreate, initData asks the presenter to load the detail by id, and the
 * presenter calls back setAppealDetail to fill the views. When the appeal state is 0, a re-edit
 * button routes to "/appeal/edit" with the loaded detail and closes this screen. When mRefresh is
 * set or the state is -1, the PunishDetail passed in at launch is posted on EventBus.
 */
package com.bralevex.library.appeal.detail.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.fenrano.api.formatDayLabel
import com.fenrano.api.formatTime
import com.bralevex.arch.mvp.RequiresPresenter
import com.bralevex.library.appeal.R
import com.bralevex.library.appeal.detail.presenter.AppealDetailContract
import com.bralevex.library.appeal.detail.presenter.AppealDetailPresenter
import com.bralevex.library.appeal.edit.adapter.AppealOrderNoAdapter
import com.bralevex.library.appeal.list.bean.PunishDetail
import com.bralevex.library.appeal.view.AppealInfoView
import com.bralevex.library.baselibrary.base.mvp.MvpBaseBarActivity
import com.bralevex.library.baselibrary.viewgroup.gallerycamera.GalleryCameraView
import org.greenrobot.eventbus.EventBus

@Route(path = "/appeal/detail")
@RequiresPresenter(presenter = AppealDetailPresenter::class)
class AppealDetailActivity : MvpBaseBarActivity<AppealDetailContract.View, AppealDetailPresenter>(),
    AppealDetailContract.View {
    /**
     * The PunishDetail passed in by the caller. It is forwarded to the presenter and later posted
     * on EventBus, while the views show the freshly loaded detail instead.
     */
    @Autowired(name = "POSITION_DATA")
    @JvmField
    var mPunishDetail: PunishDetail? = null

    @Autowired(name = "REFRESH")
    @JvmField
    var mRefresh: Boolean = false

    /**
     * This defaults to -1 when the extra is absent, and since the field is non-null, the presenter
     * always receives an id and always issues the query.
     */
    @Autowired(name = "PARAMS_ID")
    @JvmField
    var mPunishId: Long = -1L

    override fun getNavigationIcon(): Int {
        return R.drawable.ic_white_back
    }

    override fun getNavigationListener(): (() -> Unit)? {
        return {
            finish()
        }
    }

    override fun getBarTitle(): String {
        return "申诉详情"
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_appeal_detail_layout
    }

    override fun registerListener() {

    }

    override fun initData(savedInstanceState: Bundle?) {
        presenter?.getAppealDetail(mPunishId, mPunishDetail)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the route fields already hold their extras when
        // the base class starts its setup.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
    }

    override fun showMvpLoading() {
        showLoadingDialog()
    }

    override fun dismissMvpLoading() {
        dismissLoading()
    }

    @SuppressLint("SetTextI18n")
    override fun setAppealDetail(
        detail: PunishDetail?,
        punishDetail: PunishDetail?
    ) {
        // A null detail, or any state other than 0, leaves the re-edit section as the layout
        // defines it.
        if (detail?.appealState == 0) {
            findViewById<FrameLayout>(R.id.reedit_appeal_info_root).visibility = View.VISIBLE
            findViewById<TextView>(R.id.reedit_appeal_info).setOnClickListener {
                // The edit screen receives this same object as POSITION_DATA, so the order numbers
                // and the appealId from the caller's PunishDetail are copied onto it first.
                detail.orderNoList = detail.punishOrderNoList
                detail.appealId = punishDetail?.appealId
                ARouter.getInstance().build("/appeal/edit")
                    .withLong("PARAMS_ID", detail.id)
                    .withParcelable("POSITION_DATA", detail)
                    .withBoolean("REFRESH", false)
                    .navigation()
                // This screen closes once the edit screen is launched, so going back from edit
                // does not land on this detail.
                finish()
            }
        }
        detail?.apply {
            findViewById<AppealInfoView>(R.id.punish_detail).setNewData(this, true)
            findViewById<ImageView>(R.id.audit_status).setImageResource(this.getIconRes())
            findViewById<TextView>(R.id.audit_status_hint).text = this.appealStateShow
            findViewById<TextView>(R.id.audit_content).text = this.auditContent
            // An empty or null order list hides the whole section instead of showing an empty
            // list.
            if (this.appealOrderNoList.isNullOrEmpty()) {
                findViewById<LinearLayout>(R.id.detail_order_list_root).visibility = View.GONE
            } else {
                val orderListAdapter = AppealOrderNoAdapter(true, R.color.black_222222)
                findViewById<LinearLayout>(R.id.detail_order_list_root).visibility = View.VISIBLE
                findViewById<RecyclerView>(R.id.appeal_order_list).apply {
                    layoutManager = LinearLayoutManager(this@AppealDetailActivity)
                    adapter = orderListAdapter
                }
                orderListAdapter.setNewData(this.appealOrderNoList ?: ArrayList())
            }
            findViewById<TextView>(R.id.appeal_cause).text = this.appealTypeName
            findViewById<TextView>(R.id.appeal_date).text = "${this.appealDate?.formatDayLabel()} ${this.appealDate?.formatTime()}"
            findViewById<TextView>(R.id.appeal_content).text = this.appealContent
            // The gallery view is set up on every callback, even when the photo section is hidden
            // just below.
            findViewById<GalleryCameraView>(R.id.upload_image).init("upload_image", "PREVIEW_IMAGE", false,  6)
            if (this.appealPhotoList.isNullOrEmpty()) {
                findViewById<LinearLayout>(R.id.photo_list_root).visibility = View.GONE
            } else {
                findViewById<LinearLayout>(R.id.photo_list_root).visibility = View.VISIBLE
                findViewById<GalleryCameraView>(R.id.upload_image).setNewData(this.appealPhotoList)
            }
            // What gets posted is the PunishDetail from the launch extras, not the loaded detail,
            // and nothing is posted when it is null.
            if (mRefresh || this.appealState == -1) {
                punishDetail?.let {
                    EventBus.getDefault().post(it)
                }
            }
        }
    }
}
