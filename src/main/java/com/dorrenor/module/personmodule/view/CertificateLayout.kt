package com.dorrenor.module.personmodule.view

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dorrenor.module.personmodule.R
import com.dorrenor.widget.glide.ImageLoader
import com.torsavio.module.basecommon.response.driver.DriversPhoto

/**
 * One group of certificate photos (driver's licence, car photos, ...) on the personal and car
 * information screens: the group's name over a grid of its pictures.
 */
class CertificateLayout(context: Context, private val photo: DriversPhoto.Photo) : LinearLayout(context) {

    private val adapter = PhotoAdapter()

    init {
        orientation = VERTICAL
        addView(TextView(context).apply { text = photo.name })
        addView(RecyclerView(context).apply {
            layoutManager = GridLayoutManager(context, 3)
            adapter = this@CertificateLayout.adapter
        })
        adapter.setNewData(photo.photoUrls ?: emptyList())
    }

    /** Calls [listener] with the adapter, the picture and its index when a picture is tapped. */
    fun setOnPhotoClickListener(
        listener: (BaseQuickAdapter<DriversPhoto.PhotoUrls, BaseViewHolder>, View, Int) -> Unit
    ): CertificateLayout {
        adapter.setOnItemClickListener { _, view, position -> listener(adapter, view, position) }
        return this
    }

    private class PhotoAdapter :
        BaseQuickAdapter<DriversPhoto.PhotoUrls, BaseViewHolder>(R.layout.item_certificate_photo) {
        override fun convert(helper: BaseViewHolder, item: DriversPhoto.PhotoUrls?) {
            helper.setText(R.id.tv_photo_name, item?.name)
            helper.getView<ImageView>(R.id.iv_photo)?.let { ImageLoader.loadDefault(it, item?.url ?: "") }
        }
    }
}
