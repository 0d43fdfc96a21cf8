/*
 * Routes gallery, camera, video recording and preview actions to helper libraries, and supplies
 * the labels and option lists for menus that offer those actions. Every method except
 * previewImageClick first requires the Context to be an Activity; otherwise it logs an error and
 * returns, and the caller's lambda is never invoked. Photo and video results reach the caller only
 * through the lambda it passes in, which is registered on the helper's callback builder. Nothing
 * is stored between calls, so the methods can be called in any order.
 */
package com.bralevex.library.baselibrary.viewgroup.gallerycamera

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.LogUtils
import com.dorrenor.widget.glide.ImageLoader
import com.dorrenor.widget.image.preview.activity.PreviewViewActivity
import com.bralevex.library.player.video.VideoActivity
import com.bralevex.library.takephoto.TakePhotoHelper
import com.bralevex.library.takephoto.camera.record.utils.TakeVideoHelp

/**
 * @desc 相册拍照管理
 */
object GalleryCameraManager {

    /**
     * Integer codes numbered 0 to 5. Nothing in this object reads them, so their meaning rests
     * with the code that compares against them.
     */
    var RESULT_STARTED = 0
    var RESULT_PROGRESS = 1
    var RESULT_SUCCESS = 2
    var RESULT_FAILURE = 3
    var RESULT_ERROR = 4
    var RESULT_DEL = 5


    /**
     * String keys naming each kind of action. They are separate from the CONTENT_ labels below,
     * and no method here maps one to the other.
     */
    const val TYPE_GALLERY_IMAGE = "GALLERY_IMAGE"
    const val TYPE_GALLERY_CAMERA = "GALLERY_CAMERA"
    const val TYPE_GALLERY_VIDEO_RECODE = "GALLERY_VIDEO_RECODE"
    const val TYPE_GALLERY_VIDEO = "GALLERY_VIDEO"
    const val TYPE_CAMERA_FRONT = "CAMERA_FRONT"
    const val TYPE_CAMERA_BACK = "CAMERA_BACK"
    const val TYPE_PREVIEW_IMAGE = "PREVIEW_IMAGE"
    const val TYPE_PREVIEW_VIDEO = "PREVIEW_VIDEO"
    const val TYPE_VIDEO_RECODE_FRONT = "VIDEO_RECODE_FRONT"
    const val TYPE_VIDEO_RECODE_BACK = "VIDEO_RECODE_BACK"


    /**
     * Display labels for menu entries. The option lists below are built from these, so changing a
     * label changes every list that contains it.
     */
    const val CONTENT_CAMERA = "拍照"
    const val CONTENT_GALLERY = "从相册选择"
    const val CONTENT_VIDEO_RECODE = "录制视频"
    const val CONTENT_PERVIEW_IMAGE = "预览大图"

    const val CONTENT_PERVIEW_VIDEO = "预览视频"

    //相册和相机选项
    val galleryCameraContent: List<String>
        get() {
        return listOf(CONTENT_GALLERY, CONTENT_CAMERA)
    }

    //预览大图、相册和相机选项
    val previewGalleryCameraContent: List<String>
        get() {
        return listOf(CONTENT_PERVIEW_IMAGE, CONTENT_GALLERY, CONTENT_CAMERA)
    }

    //预览大图和相册选项
    val previewGalleryContent: List<String>
        get() {
        return listOf(CONTENT_PERVIEW_IMAGE, CONTENT_GALLERY)
    }

    //预览大图和相机选项
    val previewCameraContent: List<String>
        get() {
        return listOf(CONTENT_PERVIEW_IMAGE, CONTENT_CAMERA)
    }


    //相册和录制视频选项
    val galleryVideoRecodeContent: List<String>
        get() {
        return listOf(CONTENT_GALLERY, CONTENT_VIDEO_RECODE)
    }

    //预览视频、相册和录制视频选项
    val previewGalleryVideoRecodeContent: List<String>
        get() {
        return listOf(CONTENT_PERVIEW_VIDEO, CONTENT_GALLERY, CONTENT_VIDEO_RECODE)
    }

    //预览视频和录制视频选项
    val previewVideoRecodeContent: List<String>
        get() {
        return listOf(CONTENT_PERVIEW_VIDEO, CONTENT_VIDEO_RECODE)
    }

    //预览视频和相册选项
    val previewGalleryVideoContent: List<String>
        get() {
        return listOf(CONTENT_PERVIEW_VIDEO, CONTENT_GALLERY)
    }

    //相册点击
    fun galleryImageClick(context: Context, imageWidth: Int? = null, onTakePhoto: (uri: Uri) -> Unit) {
        if (context !is Activity) {
            LogUtils.e("当前上下文不是Activity")
            return
        }
        if (imageWidth == null) {
            TakePhotoHelper.getInstance().pickPictureFromGallery(context) {
                onTakePhoto {
                    onTakePhoto(it)
                }
            }
        } else {
            TakePhotoHelper.getInstance().pickPictureFromGalleryWithCrop(context, imageWidth, imageWidth) {
                onTakePhoto {
                    onTakePhoto(it)
                }
            }
        }

    }


    //相机点击
    fun cameraClick(context: Context, imageWidth: Int? = null, onTakePhoto: (uri: Uri) -> Unit) {
        if (context !is Activity) {
            LogUtils.e("当前上下文不是Activity")
            return
        }
        if (imageWidth == null) {
            TakePhotoHelper.getInstance().takePhoto(context) {
                onTakePhoto {
                    onTakePhoto(it)
                }
            }
        } else {
            TakePhotoHelper.getInstance().takePhotoWithCrop(context, imageWidth, imageWidth) {
                onTakePhoto {
                    onTakePhoto(it)
                }
            }
        }
    }

    fun videoClick(context: Context, onRecodeVideo: (path: String) -> Unit) {
        if (context !is Activity) {
            LogUtils.e("当前上下文不是Activity")
            return
        }

        // Records with the back camera. The onTakeVideo handler's receiver, the path String, is
        // passed unchanged to onRecodeVideo.
        TakeVideoHelp.instance.takeVideoFromBackCamera(context) {
            onTakeVideo {
                onRecodeVideo(this)
            }
        }
    }


    fun galleryVideoClick(context: Context, onTakeVideo: (path: String) -> Unit) {
        if (context !is Activity) {
            LogUtils.e("当前上下文不是Activity")
            return
        }
        // Picks an existing video. Its path arrives as the handler's receiver and is forwarded
        // unchanged to the caller.
        TakeVideoHelp.instance.takeVideoFromPhoto(context) {
            this.onTakeVideo {
                onTakeVideo(this)
            }
        }
    }


    fun frontVideoClick(context: Context, onRecodeVideo: (path: String) -> Unit) {
        if (context !is Activity) {
            LogUtils.e("当前上下文不是Activity")
            return
        }

    }


    fun frontCameraClick(context: Context, onTakePhoto: (uri: Uri) -> Unit) {
        if (context !is Activity) {
            LogUtils.e("当前上下文不是Activity")
            return
        }

        // Opens the front camera with no crop option, since this method takes no size.
        TakePhotoHelper.getInstance().openFrontCamera(context) {
            onTakePhoto {
                onTakePhoto(it)
            }
        }
    }


    /**
     * There is no Activity check here: the Context only starts the preview screen. The screen's
     * lambda loads data with ImageLoader's default loading into the view it receives.
     */
    fun previewImageClick(context: Context, data: String) {

        PreviewViewActivity.start(context) {
            ImageLoader.loadDefault(it, data)
        }
    }


    fun previewVideoClick(context: Context, data: String) {

        if (context !is Activity) {
            LogUtils.e("当前上下文不是Activity")
            return
        }
        val intent = Intent(context, VideoActivity::class.java)

        // The source is passed under the extra key "url", and it is the only extra sent.
        intent.putExtra("url", data)

        context.startActivity(intent)

    }


}
