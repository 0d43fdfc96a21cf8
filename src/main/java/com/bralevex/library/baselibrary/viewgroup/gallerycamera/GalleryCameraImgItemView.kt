/*
 * Renders one gallery cell with a picture, a camera entry, a delete button and a video play
 * marker, switched on and off through visibility. initView must run first so the cell and its
 * inner container get their sizes. initData then branches on whether editing is enabled and
 * whether the item equals typeValue. Items starting with "http" load through ImageLoader with a
 * rotation parsed from the string, while other items in edit mode are set as a URI.
 */
package com.bralevex.library.baselibrary.viewgroup.gallerycamera

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.dorrenor.widget.glide.ImageLoader
import com.bralevex.library.baselibrary.R
import com.bralevex.library.log.LogUtil
import kotlinx.android.synthetic.main.gallery_camera_img_item_view.view.*

class GalleryCameraImgItemView @JvmOverloads constructor(
    private val mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
):FrameLayout(mContext, attrs, defStyleAttr) {
    init {
        inflate(mContext, R.layout.gallery_camera_img_item_view, this)
    }
    // The rotation angle is embedded in the item between "_rstart_" and "_rend_".
    fun getVideoImageRotate(item: String):Float {
        var rotate = 0f
        if (item.contains("_rstart_") && item.contains("_rend_")) {
            // For example "a_rstart_90_rend_.jpg" gives 90f, while a string lacking either marker
            // returns 0f.
            val value = item.substring(item.indexOf("_rstart_") + "_rstart_".length, item.indexOf("_rend_"))
            // A value that does not parse is logged and the rotation stays 0f.
            try {
                rotate = value.toFloat()
            } catch (e: Exception) {
                LogUtil.e(e)
            }
        }
        return rotate
    }
    fun initData(typeValue: String, editEnable: Boolean, item: String, delClick: () -> Unit) {
        // In read-only mode there is no camera entry or delete button, and every item loads
        // through ImageLoader.
        if (editEnable) {
            if (item == typeValue) {
                galleryCameraImgItemCamera.visibility = View.VISIBLE
                galleryCameraImgItemDel.visibility = View.GONE
            } else {
                // Anything not starting with "http" is treated as a local URI string.
                if (item.startsWith("http")) {
                    ImageLoader.loadWithRadius(this.galleryCameraImgItemPic, item, getVideoImageRotate(item), R.drawable.gallery_camera_image_placeholder)
                }else {
                    this.galleryCameraImgItemPic.setImageURI(Uri.parse(item))
                }
                galleryCameraImgItemCamera.visibility = View.GONE
                galleryCameraImgItemDel.visibility = View.VISIBLE
                // Each bind sets a new listener, replacing the one from an earlier bind.
                galleryCameraImgItemDel.setOnClickListener { delClick.invoke() }
            }
        } else {
            galleryCameraImgItemCamera.visibility = View.GONE
            galleryCameraImgItemDel.visibility = View.GONE
            ImageLoader.loadWithRadius(this.galleryCameraImgItemPic, item, getVideoImageRotate(item), R.drawable.gallery_camera_image_placeholder)
        }
        // The play marker is shown only on non-camera items, and only when typeValue is one of the
        // four video modes.
        if (item != typeValue &&
            (typeValue == "PREVIEW_VIDEO"
                    || typeValue == "VIDEO_RECODE_BACK"
                    || typeValue == "VIDEO_RECODE_FRONT"
                    || typeValue == "GALLERY_VIDEO_RECODE")) {
            this.galleryCameraImgItemPlayer.visibility = View.VISIBLE
        } else {
            this.galleryCameraImgItemPlayer.visibility = View.GONE
        }
    }
    fun initView(imageWidth: Int, delSpaceWidth: Int) {
        // The cell is a square of imageWidth plus delSpaceWidth and the container is imageWidth
        // square, so 100 and 20 give a 120 cell with a 100 container.
        val realWidth = imageWidth + delSpaceWidth
        val layoutParams = FrameLayout.LayoutParams(realWidth, realWidth)
        this.layoutParams = layoutParams
        val containerParams = (this.galleryCameraImgItemContainer.layoutParams) as LayoutParams
        containerParams.width = imageWidth
        containerParams.height = imageWidth
        this.galleryCameraImgItemContainer.requestLayout()
    }
}
