/*
 * Shows the driver's vehicle details. initData first fills fixed rows and a rebuilt list of
 * extension rows from the session's user entity. It then asks a presenter for photos of kind
 * "car", and the results arrive in showDriverPhotos. Each photo group becomes one certificate
 * block, and tapping a photo opens a preview that loads its URL.
 */
package com.dorrenor.module.personmodule

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.fenrano.api.DriversPhotoCallback
import com.fenrano.api.SessionHolder
import com.torsavio.module.basecommon.base.BaseKoinActivity
import com.torsavio.module.basecommon.response.driver.DriversPhoto
import com.dorrenor.module.personmodule.presenter.DriversPhotoPresenter
import com.dorrenor.module.personmodule.view.CertificateLayout
import com.dorrenor.widget.glide.ImageLoader
import com.dorrenor.widget.image.preview.activity.PreviewViewActivity
import com.dorrenor.widget.viewgroup.tab.SettingTabLayout
import kotlinx.android.synthetic.main.activity_car_info.*

class CarInfoActivity : BaseKoinActivity(), DriversPhotoCallback {

    // Stays null until initData creates it.
    private var presenter: DriversPhotoPresenter? = null

    override fun getLayoutId(): Int = R.layout.activity_car_info

    override fun getNavigationIcon(): Int? = R.drawable.ic_white_back

    override fun getNavigationListener(): (() -> Unit)? = { onBackPressed() }

    override fun getBarTitle() = getString(R.string.str_car_information)

    override fun initView() {

    }

    override fun dealIntent(intent: Intent) {
    }

    override fun registerListener() {
    }

    override fun initData(savedInstanceState: Bundle?) {
        updateCarInfo()
        presenter = DriversPhotoPresenter(api)
        // The results come back through the showDriverPhotos callback below.
        presenter?.loadDriversPhoto(this, this, "car")
    }

    override fun showDriverPhotos(driversPhoto: DriversPhoto) {
        val photos = driversPhoto.photos
        // A null or empty photo list adds no blocks.
        if (!photos.isNullOrEmpty()) {
            for (pair in driversPhoto.photos!!) {
                ll_content.addView(CertificateLayout(this, pair).setOnPhotoClickListener { adapter, _, index ->
                    val item = adapter.getItem(index)
                    // A missing item or URL falls back to an empty string, which is still handed
                    // to the preview loader.
                    val url = item?.url ?: ""
                    PreviewViewActivity.start(this) {
                        ImageLoader.loadDefault(it, url)
                    }
                })
            }
        }
    }

    private fun updateCarInfo() {
        val userEntity = SessionHolder.instance.userEntity
        ll_car_type?.subTitle = userEntity.carTypeName
        ll_car_color?.subTitle = userEntity.carColor
        ll_car_number?.subTitle = userEntity.carNo
        // The seat suffix is appended to the seat count, and a null count leaves the row blank.
        ll_car_seat_number?.subTitle = userEntity.seats?.plus("座") ?: ""
        val fuelType = userEntity.fuelType
        // The energy row is shown only when fuelType is non-null, and its divider appears only
        // when extension rows follow it.
        fuelType?.let {
            ll_type_of_vehicle_energy?.visibility = View.VISIBLE
            ll_type_of_vehicle_energy?.subTitle = it
            ll_type_of_vehicle_energy.dividerVisibility = userEntity.carExtension.size > 0
        }

        // Clearing first stops repeated calls from stacking duplicate rows.
        extension_data.removeAllViews()
        userEntity.carExtension.forEachIndexed { index, pair ->
            val settingTabLayout = SettingTabLayout(this).apply {
                iconVisibility = false
                title = pair.title
                subTitle = pair.value
                // Every row but the last gets a divider; with 3 extensions, rows 0 and 1 get one.
                dividerVisibility = index != userEntity.carExtension.size - 1
            }
            extension_data.addView(settingTabLayout)
        }
    }
}
