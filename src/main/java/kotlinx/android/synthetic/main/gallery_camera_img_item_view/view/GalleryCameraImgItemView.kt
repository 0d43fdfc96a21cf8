/*
 * View extension properties for the gallery item's four ImageViews and its FrameLayout, each found
 * under the receiver by id from the base library R on every read; a missing id throws.
 */
package kotlinx.android.synthetic.main.gallery_camera_img_item_view.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.bralevex.library.baselibrary.R

/**
 * Accessors for the views of layout gallery_camera_img_item_view that GalleryCameraImgItemView
 * reads (what the kotlin-android-extensions plugin would generate).
 */
val View.galleryCameraImgItemCamera: ImageView
    get() = findViewById(R.id.galleryCameraImgItemCamera)

val View.galleryCameraImgItemDel: ImageView
    get() = findViewById(R.id.galleryCameraImgItemDel)

/**
 * All four image accessors share the ImageView type, so swapping their ids in the layout would not
 * fail the cast.
 */
val View.galleryCameraImgItemPic: ImageView
    get() = findViewById(R.id.galleryCameraImgItemPic)

val View.galleryCameraImgItemPlayer: ImageView
    get() = findViewById(R.id.galleryCameraImgItemPlayer)

val View.galleryCameraImgItemContainer: FrameLayout
    get() = findViewById(R.id.galleryCameraImgItemContainer)
