/*
 * Shows a full-width, top-aligned dialog holding an auto-scrolling Banner of AdsResponse.Ads
 * images and a close button. onCreate inflates the layout, and initView then binds the pages and
 * listeners. onStart and onStop resume and pause autoplay while the dialog is visible. Each page
 * loads pictureUrl with rounded corners, and tapping a page opens its jumpUrl in a web view
 * through JumpUtil.
 */
package com.torsavio.module.business.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.torsavio.module.basecommon.extens.dpToPx
import com.torsavio.module.basecommon.response.driver.AdsResponse
import com.torsavio.module.business.R
import com.ms.banner.Banner
import com.ms.banner.holder.BannerViewHolder
import com.ms.banner.listener.OnBannerClickListener
import com.dorrenor.widget.glide.ImageLoader
import com.bralevex.library.baselibrary.utils.JumpUtil

class AdvertisementsDialog(context: Context, val adsList: MutableList<AdsResponse.Ads>) : Dialog(context, R.style.common_dialog) {

    init {
        // ownerActivity is set only when the dialog is built from an Activity context.
        if (context is Activity) {
            ownerActivity = context
        }
    }

    private fun setupBanner() {
        findViewById<Banner>(R.id.banner).setOnBannerClickListener(BannerClickListener)
        // The banner's delay is set to DELAY_TIME, 10000, before autoplay starts.
        findViewById<Banner>(R.id.banner).setPages(adsList, AdsBannerHolder()).setDelayTime(DELAY_TIME).start()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LayoutInflater.from(context).inflate(R.layout.dialog_advertisements, null).apply {
            setContentView(this)
            // The cast holds because setContentView has already placed the view in the dialog's
            // FrameLayout content. Its width is then forced to the screen width, with a 20dp
            // bottom margin.
            layoutParams = (layoutParams as FrameLayout.LayoutParams).apply {
                width = context.resources.displayMetrics.widthPixels
                gravity = Gravity.TOP
                bottomMargin = 20f.dpToPx()
            }
        }
        initView()
    }

    override fun onStart() {
        super.onStart()
        findViewById<Banner>(R.id.banner)?.run {
            // isPrepare guards against calls made before setPages has run, and isStart keeps
            // autoplay from being started or stopped twice.
            if (isPrepare){
                if (!isStart) startAutoPlay()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        findViewById<Banner>(R.id.banner)?.run {
            if (isPrepare){
                if (isStart) stopAutoPlay()
            }
        }
    }

    fun initView() {
        setupBanner()
        findViewById<ImageView>(R.id.iv_close)?.setOnClickListener { view ->
            dismiss()
        }
    }

    companion object {
        const val DELAY_TIME = 10000

    }

    inner class AdsBannerHolder : BannerViewHolder<AdsResponse.Ads> {
        /**
         * createView stores the inflated item's ImageView here so that onBind can load into it.
         */
        private var imageView: ImageView? = null
        override fun createView(context: Context?): View {

            return LayoutInflater.from(context).inflate(R.layout.item_advertisements, null).apply {
                imageView = findViewById(R.id.imageView)
            }
        }

        override fun onBind(context: Context?, i: Int, ads: AdsResponse.Ads?) {
            // A null ad or a missing image view leaves the page empty.
            if (ads != null) imageView?.let { ImageLoader.loadRoundedCorners(it, ads.pictureUrl) }
        }
    }

    private object BannerClickListener : OnBannerClickListener {
        override fun onBannerClick(list: MutableList<Any>?, i: Int) {
            // list holds the pages passed to setPages, so position i maps back to an ad.
            val ads = list!![i] as AdsResponse.Ads?
            if (ads != null) {
                ads.jumpUrl?.let {
                    JumpUtil.gotoWebview(
                        it, Bundle().apply {
                            putString(
                                "r_title", if (ads.isPictureUrl()) "" else null
                            )
                        }
                    )
                }
            }
        }
    }

}
