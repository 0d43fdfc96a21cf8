/*
 * Shows the session user's personal details and certificate photos. initData first fills the name,
 * ID card and city rows, plus one row for each extension entry, from SessionHolder's user. It then
 * creates a presenter and asks it for "driver" photos. showDriverPhotos appends one certificate
 * view per photo, and tapping a photo opens a preview of it.
 */
package com.dorrenor.module.personmodule

import android.content.Intent
import android.os.Bundle
import com.fenrano.api.DriversPhotoCallback
import com.fenrano.api.SessionHolder
import com.torsavio.module.basecommon.base.BaseKoinActivity
import com.torsavio.module.basecommon.response.driver.DriversPhoto
import com.dorrenor.module.personmodule.presenter.DriversPhotoPresenter
import com.dorrenor.module.personmodule.view.CertificateLayout
import com.dorrenor.widget.glide.ImageLoader
import com.dorrenor.widget.image.preview.activity.PreviewViewActivity
import com.dorrenor.widget.viewgroup.tab.SettingTabLayout
import kotlinx.android.synthetic.main.activity_personal_info.*

class PersonalInfoActivity : BaseKoinActivity(), DriversPhotoCallback {
    private var presenter: DriversPhotoPresenter? = null

    private fun loadUserInfo() {

        SessionHolder.instance.user.apply {
            this.name?.let {
                ll_name?.subTitle = it
            }
            this.idcard?.let {
                ll_ID_card_number?.subTitle = it
            }
            this.cityName?.let {
                ll_city?.subTitle = it
                // The city row shows its divider only when extension rows follow below it.
                ll_city.dividerVisibility = this.userExtension.size>0
            }
            // Clearing first means running loadUserInfo again replaces the extension rows instead
            // of duplicating them.
            extension_data.removeAllViews()
            this.userExtension.forEachIndexed { index, userExtension ->
                SettingTabLayout(this@PersonalInfoActivity).also {
                    it.iconVisibility = false
                    it.title = userExtension.title
                    it.subTitle = userExtension.value
                    // Only the last row hides its divider: with 3 entries, indices 0 and 1 show
                    // one and index 2 does not.
                    it.dividerVisibility = index != this.userExtension.size-1
                }.also { settingTabLayout -> extension_data.addView(settingTabLayout) }
            }
        }
    }

    override fun getBarTitle(): String {
        return getString(R.string.str_personal_information)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_personal_info
    }

    override fun initData(savedInstanceState: Bundle?) {
        loadUserInfo()
        presenter = DriversPhotoPresenter(getApi())
        // The activity is passed as both of the first two arguments.
        presenter?.loadDriversPhoto(this, this, "driver")
    }

    override fun dealIntent(intent: Intent) {
    }

    override fun registerListener() {
    }

    override fun initView() {

    }


    override fun getNavigationIcon(): Int? {
        return R.drawable.ic_white_back
    }

    override fun getNavigationListener(): (() -> Unit)? {
        return {
            // The toolbar's back icon behaves like the system back action.
            onBackPressed()
        }
    }

    override fun showDriverPhotos(driversPhoto: DriversPhoto) {
        driversPhoto.photos?.let {
            // A null or empty photo list leaves ll_content unchanged.
            if (it.isNotEmpty()) {
                it.forEach { photo ->
                    ll_content.addView(CertificateLayout(this@PersonalInfoActivity, photo)?.setOnPhotoClickListener { adapter, _, position ->
                        val url = adapter.getItem(position)?.url ?: ""
                        // The tapped item's url, or an empty string if the item or its url is
                        // null, is loaded into the view that the preview hands to this lambda.
                        PreviewViewActivity.start(this@PersonalInfoActivity) {
                            ImageLoader.loadDefault(it, url)
                        }
                    })
                }
            }
        }
    }
}
