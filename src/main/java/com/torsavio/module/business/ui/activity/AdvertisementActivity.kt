/*
 * Shows a splash advertisement with a skip counter, then routes to the home path. The ad and a
 * redirect URL arrive through the intent; the view shows the ad image and its tag, and a click on
 * the ad opens its jump URL in a web view. A one-second interval advances elapsedTime only while
 * resumed is true, which onResume and onPause toggle, so paused time is not counted. When the
 * count reaches COUNTDOWN_SECONDS, on an error, or on a skip click, gotoHome forwards the redirect
 * URL.
 */
package com.torsavio.module.business.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.lifecycle.Lifecycle
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.fenrano.api.AdvertisementContract
import com.fenrano.api.StatusBarHelper
import com.torsavio.module.basecommon.base.BaseMvpKoinActivity
import com.torsavio.module.basecommon.response.driver.AdsResponse
import com.torsavio.module.business.R
import com.torsavio.module.business.presenters.AdvertisementPresenter
import com.dorrenor.widget.glide.ImageLoader
import com.dorrenor.widget.glide.RoundedCorners
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.bralevex.arch.mvp.RequiresPresenter
import com.bralevex.library.baselibrary.utils.JumpUtil
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

@RequiresPresenter(presenter = AdvertisementPresenter::class)
@Route(path = "/app/advertisement")
class AdvertisementActivity : BaseMvpKoinActivity<AdvertisementContract.View, AdvertisementPresenter>(),
    AdvertisementContract.View {

    companion object {
        /**
         * Number of counted (resumed) seconds before the countdown completes and goes home.
         */
        const val COUNTDOWN_SECONDS = 3
    }

    private var advertisement: AdsResponse.Ads? = null
    private var redirectUrl: String? = null
    /**
     * Seconds counted so far. It is atomic because interval ticks read and bump it off the main
     * thread. Nothing in this class resets it.
     */
    var elapsedTime = AtomicLong()
    /**
     * Gate read on every tick while lifecycle callbacks write it on the main thread; ticks that
     * arrive during a pause are dropped.
     */
    var resumed = AtomicBoolean()

    override fun dealIntent(intent: Intent) {
        super.dealIntent(intent)
        // Kept only to be passed on to the home route under the same key.
        redirectUrl = intent.getStringExtra("r_url")
        advertisement = intent.getParcelableExtra(
            "EXTRA_ADVERTISEMENT"
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_advertisement
    }

    override fun initData(savedInstanceState: Bundle?) {
        presenter?.apply {
            setLxApi(this@AdvertisementActivity.getApi())
        }
        startCountdown()
    }

    override fun initView() {
        findViewById<ImageView>(R.id.iv_app_logo)
            .let { ivAppLogo ->
                ImageLoader.loadUrlRoundedCorners(ivAppLogo, R.mipmap.ic_launcher, 6)

                // 启动界面广告页面下会显示
                advertisement?.let { ad ->
                    loadAdImage(findViewById<ImageView>(R.id.iv_advertisement), ad.pictureUrl)
                    // When there is no ad, this block is skipped and the tag keeps its layout
                    // visibility.
                    findViewById<TextView>(R.id.tv_advertisement_identity)?.apply {
                        visibility = if (ad.isShowAdTag()) View.VISIBLE else View.GONE
                    }
                }

            }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setDarkIcons(this, false)
        // setDecorFitsSystemWindows exists only from API 30; true keeps the content inside the
        // system bar insets.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window?.setDecorFitsSystemWindows(true);
        }
    }

    override fun onPause() {
        super.onPause()
        markPaused()
    }

    override fun onResume() {
        super.onResume()
        markResumed()
    }

    override fun openFullScreenView(): Boolean {
        return true
    }

    override fun registerListener() {
        // 跳过倒计时
        findViewById<FrameLayout>(R.id.fl_countdown).apply {
            // Skipping goes home at once instead of waiting for the count to finish.
            setOnClickListener { view: View -> gotoHome() }
        }

        // 启动页广告
        findViewById<ImageView>(R.id.iv_advertisement).apply {
            // Does nothing when the ad or its jumpUrl is null.
            this?.setOnClickListener { view ->
                advertisement?.jumpUrl?.let { jumpUrl ->
                    Bundle().apply {
                        putInt("r_page_from_type", 3)
                        // The title is an empty string when the ad reports a picture URL,
                        // otherwise null.
                        putString(
                            "r_title",
                            advertisement
                                ?.takeIf { it.isPictureUrl() }
                                ?.let {
                                    ""
                                }
                        )
                    }.also { bundle ->
                        JumpUtil.gotoWebview(jumpUrl, bundle)
                    }
                }
            }
        }
    }

    //开始倒计时，结束后跳转首页
    @SuppressLint("AutoDispose")
    private fun startCountdown() {
        // Upstream already holds the new elapsed count, and this reads elapsedTime again to show
        // remaining plus one. Elapsed 1, 2 and 3 display 3, 2 and 1, and the next tick fails
        // takeWhile and completes.
        createCountdownObservable().map { aLong: Long -> COUNTDOWN_SECONDS - elapsedTime.get() + 1 }
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .`as`(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(
                        this,
                        Lifecycle.Event.ON_DESTROY
                    )
                )
            )
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    // Shows the full count before the first tick arrives, so the first tick shows
                    // 3 again.
                    updateCountdown(COUNTDOWN_SECONDS)
                }

                override fun onNext(aLong: Long) {
                    updateCountdown(aLong.toInt())
                }

                override fun onError(e: Throwable) {
                    // An error ends the splash the same way completion does.
                    gotoHome()
                }

                override fun onComplete() {
                    gotoHome()
                }
            })
    }

    //每秒计时一次，暂停时不计时，计满后结束
    fun createCountdownObservable(): Observable<Long> {
        // Marks resumed before the zero-delay first tick, so that tick is counted.
        resumed.set(true)
        // takeWhile is checked before the increment, so the stream stops on the first tick after
        // elapsed reaches the limit. Ticks filtered out while paused still pass takeWhile but
        // leave elapsed unchanged.
        return Observable.interval(0, 1, TimeUnit.SECONDS)
            .takeWhile { aLong -> 0L != COUNTDOWN_SECONDS - elapsedTime.get() }
            .filter { aLong -> resumed.get() }
            .map { aLong -> elapsedTime.addAndGet(1L) }
    }

    fun markResumed() {
        resumed.set(true)
    }

    fun markPaused() {
        resumed.set(false)
    }

    private fun updateCountdown(second: Int) {
        var tvCountdown: TextView = findViewById<TextView>(R.id.tv_countdown)
        tvCountdown.setText("跳过 $second")
    }

    //跳转其他页面或者跳转首页
    private fun gotoHome() {
        val bundle: Bundle = Bundle().apply {
            // redirectUrl may be null and is forwarded as it is.
            putString("r_url", redirectUrl)
        }
        JumpUtil.gotoPath(
            path = "/app/home",
            bundle = bundle
        )
    }

    /**
     * Loads the ad picture center-cropped at immediate priority and caches both source and
     * transformed data on disk. A placeholder, when given, also serves as the error image.
     */
    fun loadAdImage(imageView: ImageView, imageUrl: String?, @DrawableRes placeholderRes: Int? = null) {
        val requestOptions = RequestOptions().centerCrop()
            .priority(Priority.IMMEDIATE)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
        if (placeholderRes != null) {
            requestOptions.placeholder(placeholderRes).error(placeholderRes)
        }
        Glide.with(imageView.context).load(imageUrl).apply(requestOptions).into(imageView)
    }

    /**
     * Member extension used for the logo. The url parameter takes a drawable resource id. It
     * applies rounded corners of the given radius with no animation and caches only the
     * transformed result on disk.
     */
    fun ImageLoader.loadUrlRoundedCorners(
        imageView: ImageView,
        @DrawableRes url: Int?,
        radius: Int = 2
    ) {
        val requestOptions = RequestOptions()
            .transform(RoundedCorners(radius))
            .priority(Priority.NORMAL)
            .dontAnimate()
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        Glide.with(imageView.context)
            .load(url)
            .apply(requestOptions)
            .into(imageView)
    }

}
