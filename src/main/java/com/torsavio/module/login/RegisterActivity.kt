/*
 * Drives the screen shown while a driver's registration audit is pending. On start it asks
 * RegisterViewModel to refresh the user, then routes on the cached audit status to the web
 * registration page, a processing or rejected layout, or the main screen. Success and error arrive
 * through two LiveData observers, and retryCount ties them together so that one failed load is
 * retried silently before an error toast appears. Both web page launches use REQUEST_CODE, and a
 * RESULT_OK return reloads the status. The toolbar menu gets its sign-out text only in the
 * processing and rejected states.
 */
package com.torsavio.module.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.fenrano.api.callSupportPhone
import com.fenrano.api.setOnClickWithDebounce
import com.fenrano.api.showToast
import com.torsavio.module.login.model.RegisterRepository
import com.torsavio.module.login.model.RegisterViewModel
import com.dorrenor.widget.dialog.loading.SkioAlertDialog
import com.bralevex.library.baselibrary.base.BaseBarActivity
import com.bralevex.library.baselibrary.cache.CommonCacheModel
import com.bralevex.library.baselibrary.cache.UserCacheModel
import com.bralevex.library.baselibrary.entity.UserEntity
import com.bralevex.library.baselibrary.event.TokenExpiredEvent
import com.bralevex.library.baselibrary.utils.JumpUtil
import com.bralevex.library.login.http.ApiManager

import org.greenrobot.eventbus.EventBus

import java.text.MessageFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Route(path = "/login/register")
class RegisterActivity : BaseBarActivity() {

    /**
     * Created on first use, which is the load started from initData; it wraps the login API from
     * ApiManager in a repository.
     */
    private val viewModel: RegisterViewModel by lazy {
        val api = ApiManager.instance.getLoginApi()
        RegisterViewModel(RegisterRepository(api))
    }

    /**
     * Counts silent retries after a failed load: 0 means the next failure is retried, and anything
     * above 0 means the failure is shown. It is reset on success, on a register click and when the
     * user is routed to the web page.
     */
    private var retryCount = 0

    override fun getLayoutId(): Int = R.layout.activity_register

    override fun initData(savedInstanceState: Bundle?) {
        loadAuditStatus()
    }

    override fun initView() {
        // The emitted value is not used, because handleAuditStatus reads the user from
        // UserCacheModel instead.
        viewModel.userLiveData.observe(this) {
            dismissLoading()
            handleAuditStatus()

            retryCount = 0
        }

        viewModel.messageLiveData.observe(this) { message ->
            dismissLoading()
            // 首次失败时自动重试一次，之后才提示错误
            if (retryCount > 0) {
                message?.let { showToast(it) }
            } else {
                // Example: the first failure moves the counter from 0 to 1 and reloads, and a
                // second failure then shows the toast and stops. Later failures keep showing the
                // toast until something resets the counter.
                retryCount++
                loadAuditStatus()
            }
        }
    }

    /**
     * Menu text stays null until the processing or rejected branch of handleAuditStatus sets it.
     */
    override fun getMenuListener(): (() -> Unit)? = {
        showSignOutDialog()
    }

    override fun getMenuText(): String? = null

    override fun getBarTitle(): String? = null

    override fun isBarDarkMode(): Boolean = false

    override fun isGradientStatusBar(): Boolean = false

    override fun registerListener() {
        findViewById<Button>(R.id.btn_register).setOnClickWithDebounce {
            retryCount = 0
            // appName is joined after an '&' without URL encoding, so the configured register URL
            // is used exactly as stored.
            val url = CommonCacheModel.instance.getCommonConfig().getRegisterUrl() + "&appName=" + getString(R.string.app_name)
            ARouter.getInstance()
                .build("/app/webview")
                .withString("url", url)
                .navigation(this, REQUEST_CODE)
        }
        findViewById<TextView>(R.id.tv_support).setOnClickWithDebounce {
            callSupportPhone(CommonCacheModel.instance.getCommonConfig().getSupportPhone())
        }
    }

    override fun dealIntent(intent: Intent) {
    }

    override fun getNavigationIcon(): Int? {
        return null
    }

    override fun getNavigationListener(): (() -> Unit)? = {
    }

    /**
     * The loading dialog opened here is closed by whichever observer fires next.
     */
    private fun loadAuditStatus() {
        showLoadingDialog()
        viewModel.register(this)
    }

    /**
     * Opens the same page as the register button but adds r_page_from_type 2, and runs without a
     * click when the status is NO_AUTH.
     */
    private fun jumpToOCR() {
        val url = CommonCacheModel.instance.getCommonConfig().getRegisterUrl() + "&appName=" + getString(R.string.app_name)
        ARouter.getInstance()
            .build("/app/webview")
            .withString("url", url)
            .withInt("r_page_from_type", 2)
            .navigation(this, REQUEST_CODE)
    }

    private fun initToolbar() {
        mToolbar
        title = getString(R.string.app_name)
        findViewById<TextView>(R.id.tv_support).visibility = View.VISIBLE
    }

    private fun handleAuditStatus() {
        val user = UserCacheModel.instance.getUser()
        val state = user.auditStatus
        when {
            // 未验证过
            state == UserEntity.AuthStatus.NO_AUTH.state -> {
                retryCount = 0
                jumpToOCR()
            }
            // 验证中
            state == UserEntity.AuthStatus.AUTH_PROCESSING.state -> {
                initToolbar()
                findViewById<ImageView>(R.id.iv_register_bg).setImageResource(R.drawable.ic_register_processing)
                findViewById<TextView>(R.id.tv_content).text = getString(R.string.str_register_content_3)
                // A null submitTime falls back to the current time.
                val dateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault())
                val date = dateFormat.format(UserCacheModel.instance.getUser().submitTime ?: Date())
                val textFormat = MessageFormat.format(getString(R.string.str_register_summary_3), date)
                val content = SpannableStringBuilder()
                // The date string is used as a split pattern with limit 2, so only its first
                // occurrence is coloured. For a formatted text "A<date>B" the split gives ["A",
                // "B"], and the coloured date is put back between the two parts.
                val result = textFormat.split(date.toRegex(), 2)
                val strSpan = SpannableString(date)
                strSpan.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_register)), 0, date.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                if (result.size > 1) {
                    content.append(result[0]).append(strSpan).append(result[1])
                } else {
                    // If the template has no slot for the date, the split gives one part and the
                    // text is shown uncoloured.
                    content.append(textFormat)
                }
                findViewById<TextView>(R.id.tv_summary).text = content
                findViewById<TextView>(R.id.tv_summary).visibility = View.VISIBLE
                findViewById<Button>(R.id.btn_register).visibility = View.GONE
                mToolbar?.menuText = getString(R.string.str_sign_out)
            }
            // 认证失败
            state == UserEntity.AuthStatus.AUTH_FAIL.state -> {
                initToolbar()
                findViewById<ImageView>(R.id.iv_register_bg).setImageResource(R.drawable.ic_register_rejected)
                findViewById<TextView>(R.id.tv_content).text = getString(R.string.str_register_content_4)
                val textFormat = getString(R.string.str_register_summary_4)
                // A null failMsg fills the slot with an empty string.
                val content = MessageFormat.format(textFormat, user.failMsg ?: "")
                findViewById<TextView>(R.id.tv_summary).text = content
                findViewById<TextView>(R.id.tv_summary).visibility = View.VISIBLE
                findViewById<Button>(R.id.btn_register).text = getString(R.string.str_register_btn_4)
                findViewById<Button>(R.id.btn_register).visibility = View.VISIBLE
                mToolbar?.menuText = getString(R.string.str_sign_out)
            }
            // 认证成功
            state == UserEntity.AuthStatus.AUTH_SUCCESS.state -> {
                // Approved users leave this screen, and finish keeps it off the back stack.
                JumpUtil.gotoMainActivity()
                finish()
            }
            else -> {
                showToast("司机状态无效：${user.driverStatus}")
                finish()
            }
        }
    }

    /**
     * Only a RESULT_OK from a page launched with REQUEST_CODE triggers a reload, so a cancelled
     * web page leaves the current layout as it is.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE) {
            loadAuditStatus()
        }
    }

    /**
     * Confirming only posts TokenExpiredEvent(false) on the default EventBus, and nothing here
     * closes the activity.
     */
    private fun showSignOutDialog() {
        SkioAlertDialog.Builder(this)
            .message(getString(R.string.str_sign_out_confirm))
            .positiveText(getString(R.string.str_ok))
            .positiveListener { d, w ->
                EventBus.getDefault().post(TokenExpiredEvent(false))
            }
            .negativeText(getString(R.string.str_cancel))
            .build()
            .show()
    }

    companion object {
        const val REQUEST_CODE = 1
    }
}
