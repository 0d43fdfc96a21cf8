package com.bralevex.library.takephoto.util

import android.content.Intent
import android.provider.MediaStore

/**
 * The picker intents of PickUtil; each read gives a new Intent.
 */
object IntentUtil {

    /** 从相册选择图片 */
    val pickIntentWithGallery: Intent
        get() = Intent(Intent.ACTION_PICK).apply {
            setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        }

    /** 从文档选择图片 */
    val pickIntentWithDocuments: Intent
        get() = Intent(Intent.ACTION_GET_CONTENT).apply {
            type = "image/*"
            addCategory(Intent.CATEGORY_OPENABLE)
        }

    /** 从相册选择视频 */
    val pickIntentWithVideo: Intent
        get() = Intent(Intent.ACTION_PICK).apply {
            setDataAndType(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/*")
        }
}
