/*
 * Shows the driver's current points total and a list of points tasks, with entries to the points
 * mall and the points details page. The presenter is built with this activity as its view; each
 * onResume asks it for the driver info and the task list, and it answers through
 * setDriverIntegralData, setIntegralTaskList or one of the two empty-state setters. initView sizes
 * the header, then sets up the list and click listeners. Sign-in taps on a task row go back to the
 * presenter with the adapter and row position, and onDestroy drops the presenter so later ?. calls
 * do nothing.
 */
package com.bralevex.library.activity.tianpeng.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.fenrano.api.StatusBarUtils
import com.bralevex.library.activity.R
import com.bralevex.library.activity.tianpeng.ui.adapter.IntegralTaskLisAdapter
import com.bralevex.library.activity.tianpeng.ui.bean.DriverIntegralDataBean
import com.bralevex.library.activity.tianpeng.ui.bean.IntegralTask
import com.bralevex.library.activity.tianpeng.ui.presenter.MyIntegralContract
import com.bralevex.library.activity.tianpeng.ui.presenter.MyIntegralPresenter
import com.bralevex.library.baselibrary.base.BaseBarActivity
import com.bralevex.library.baselibrary.cache.BuildInfoCacheModel
import com.bralevex.library.baselibrary.config.ParamConfig

@Route(path = "/my/integral")
class MyIntegralActivity : BaseBarActivity(), MyIntegralContract.View {

    /**
     * Nullable so onDestroy can release it; every use goes through ?.
     */
    private var mPresenter: MyIntegralPresenter? = MyIntegralPresenter(this)

    private val mAdapter = IntegralTaskLisAdapter()

    override fun setDriverIntegralData(info: DriverIntegralDataBean?) {
        val txtIntegral = findViewById<TextView>(R.id.total_integral)
        // A null info or a null count both show "0".
        txtIntegral.text = if (info?.currentPointsCnt != null) "${info?.currentPointsCnt}" else "0"

        val mall = findViewById<LinearLayout>(R.id.integral_mall)
        // The listener is set again on every data callback, so the mall link always uses the token
        // from the latest response.
        mall.setOnClickListener {
            try {
                val brandNo = ParamConfig.brandNo
                val buildInfo = BuildInfoCacheModel.getInstance().getBuildInfo("INTENT_FILTER_SCHEME2");
                // String concatenation turns a null token or null build info into the text "null"
                // inside the URL.
                val url = "pointsmall://item.pointsmall.example/?token=" + info?.token + "&brand_no=" + brandNo + "&talrivan_app_scheme=" +
                buildInfo;
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // startActivity throws when no installed app handles this scheme, which sends
                // control to the catch below.
                startActivity(intent)
            } catch (e: Exception) {
                // Fall back to the web page of the points mall
                if (!TextUtils.isEmpty(info?.pointsStoreUrl)) {
                    // The web fallback opens only when pointsStoreUrl is non-empty; otherwise the
                    // tap does nothing.
                    ARouter.getInstance()
                        .build("/app/webview")
                        .withString("r_url", info?.pointsStoreUrl)
                        .withString("r_title", "积分商城")
                        .withString("interface_name",
                            "pointsMallBridge")
                        .navigation(this@MyIntegralActivity)
                }
            }
        }

    }

    override fun setEmptyView(msg: String?) {
        // Clearing the data makes the adapter show its empty view, whose text becomes msg or the
        // default when msg is null or empty.
        mAdapter.setNewData(null)
        mAdapter.getEmptyView()?.findViewById<TextView>(R.id.emptyText)?.let {
            it.text = if (msg.isNullOrEmpty()) "暂无积分任务" else msg
        }
    }

    /**
     * Does the same as setEmptyView.
     */
    override fun setIntegralTaskEmpty(msg: String?) {
        mAdapter.setNewData(null)
        mAdapter.getEmptyView()?.findViewById<TextView>(R.id.emptyText)?.let {
            it.text = if (msg.isNullOrEmpty()) "暂无积分任务" else msg
        }
    }

    override fun setIntegralTaskList(list: MutableList<IntegralTask>) {
        mAdapter.setNewData(list)
    }

    override fun getLayoutId(): Int = R.layout.activity_my_integral_layout

    override fun initView() {
        StatusBarUtils.setBarMode(this, isBarDarkMode(), isBarDarkMode())
        val statusBarHeight = StatusBarUtils.getStatusBarHeight(this)
        // Top padding equal to the status bar height keeps the header content below the status
        // bar.
        findViewById<RelativeLayout>(R.id.heade).setPadding(0, statusBarHeight, 0, 0)
        val layoutParams =
            ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT)
        // Example: a 72 px status bar plus 195 dp at density 3 (585 px) gives a 657 px background.
        layoutParams.height = statusBarHeight + com.fenrano.api.DensityUtils.dpToPx(this, 195f).toInt()
        val bg = findViewById<ImageView>(R.id.header_bg)
        bg.layoutParams = layoutParams
        initRecycleView()
        initListener()
    }

    private fun initListener() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }

        val integral = findViewById<LinearLayout>(R.id.integral_details)
        integral.setOnClickListener {
            ARouter.getInstance().build("/integral/details").navigation()
        }
    }

    private fun initRecycleView() {
        val emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, null)
        val emptyText = emptyView?.findViewById<TextView>(R.id.emptyText)
        // Cast as nullable so a missing text view or missing params skips the margin change.
        val layoutParams = emptyText?.layoutParams as LinearLayout.LayoutParams?
        layoutParams?.let {
            it.bottomMargin = com.fenrano.api.DensityUtils.dp2px(this, 13f)
        }
        emptyText?.text = "暂无积分任务"
        mAdapter.setEmptyView(emptyView)
        findViewById<RecyclerView>(R.id.list).apply {
            layoutManager = LinearLayoutManager(this@MyIntegralActivity)
        }
        findViewById<RecyclerView>(R.id.list).adapter = mAdapter
        // Only taps on the sign_in child reach the presenter, along with the row position in this
        // adapter.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.sign_in) {
                mPresenter?.integralSignIn(mAdapter, position)
            }
        }
    }

    override fun isBarDarkMode(): Boolean = true

    override fun registerListener() {
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter = null
    }

    override fun onResume() {
        super.onResume()
        // Both requests run on every resume, so the total and task states refresh after returning
        // from another screen.
        mPresenter?.getIntegralDriverInfo()
        mPresenter?.getIntegralTaskList()
    }
}
