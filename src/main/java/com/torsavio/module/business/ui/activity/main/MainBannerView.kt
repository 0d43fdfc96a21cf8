/*
 * Shows a rotating banner of ads inside a view that inflates its own layout. setAds hands the ad
 * list to the Banner widget together with BannerImageHolder, which inflates one picture view per
 * page and loads each ad's picture with rounded corners. A tap on a page records a statistics
 * event and opens that ad's jump URL in a web view. setAds has to be called after construction,
 * because the Banner is looked up in the layout that the constructor inflates.
 */
package com.torsavio.module.business.ui.activity.main

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.torsavio.module.basecommon.response.driver.AdsResponse
import com.torsavio.module.business.R
import com.ms.banner.Banner
import com.ms.banner.holder.BannerViewHolder
import com.dorrenor.widget.glide.ImageLoader
import com.bralevex.library.baselibrary.utils.JumpUtil
import com.bralevex.library.baselibrary.utils.UmengUtil

class MainBannerView : FrameLayout {


    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(mContext: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        mContext,
        attrs,
        defStyleAttr
    ) {
        // Inflating with this view as the root puts the banner layout under the FrameLayout, which
        // is why findViewById in setAds can reach R.id.banner.
        inflate(mContext, R.layout.activity_main_banner, this)
    }

    /**
     * A null response or a null ad list leaves the banner untouched. stayTime is in seconds, so a
     * missing value becomes 5000 ms and a value of 3 becomes 3000 ms.
     */
    fun setAds(response: AdsResponse?) {
        response?.adList?.run {
            findViewById<Banner>(R.id.banner).setOnBannerClickListener { list, position ->
                UmengUtil.stat(R.string.umeng_click_banner)
                val any = list[position]
                // The clicked entry is cast to Ads. For a null entry, or an ad without a jumpUrl,
                // only the statistics event is recorded.
                if (any != null) {
                    (any as AdsResponse.Ads).jumpUrl?.run {
                        JumpUtil.gotoWebview(this)
                    }
                }
            }

            findViewById<Banner>(R.id.banner).setPages(this, BannerImageHolder())
                .setDelayTime((response.stayTime ?: 5) * 1000)
                .start()
        }
    }

    inner class BannerImageHolder : BannerViewHolder<AdsResponse.Ads> {

        private var imageView : ImageView? = null

        override fun createView(context: Context?): View {
            val view = LayoutInflater.from(context).inflate(R.layout.item_homepage_banner, null)
            // The view is kept in a field so that onBind can load the picture into the view from
            // the most recent createView on this holder.
            imageView = view?.findViewById(R.id.iv_picture)
            return view
        }

        override fun onBind(context: Context?, position: Int, data: AdsResponse.Ads?) {

            data?.run {
                imageView?.run {
                    ImageLoader.loadRoundedCorners(this, data.pictureUrl)
                }
            }
        }

    }
}
