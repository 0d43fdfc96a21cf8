/*
 * Shows a grid of picked photos and videos plus an add cell, lets the user take or choose media,
 * uploads each file to OSS and reports each step to a host callback. init stores the settings and
 * calls initView, which seeds the adapter with one add-cell pair whose two halves both equal
 * TYPE_VALUE, then builds the grid only after the first layout has given the view a width. A tap
 * goes through the item listener to itemClick, either directly or through a bottom dialog whose
 * chosen label is passed back into itemClick; capture helpers hand a file path to uploadOss, and
 * on success updateImgAdapter writes the OSS URL into the adapter. Each adapter item is a Pair:
 * the first half is the stored path or URL, and the second is the path drawn in the cell or the
 * add-cell marker; getResult turns the first halves into OSS object names. init should run before
 * any other call, because the lazily built adapter captures the edit flag and delete width when it
 * is first touched.
 */
package com.bralevex.library.baselibrary.viewgroup.gallerycamera

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.fenrano.api.DensityUtils
import com.dorrenor.widget.dialog.BottomSelectDialog
import com.dorrenor.widget.toast.ToastHelper
import com.bralevex.library.baselibrary.config.EnvConfigManager
import com.bralevex.library.baselibrary.oss.OssServiceManager
import com.bralevex.library.baselibrary.oss.UploadFileCallback
import com.bralevex.library.log.LogUtil
import com.bralevex.library.takephoto.TakePhotoUtil
import com.bralevex.library.takephoto.camera.utils.CameraUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GalleryCameraView @JvmOverloads constructor(
    private val mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    RecyclerView(mContext, attrs, defStyleAttr) {

    /**
     * Folder prefix placed before the file name of each local file to form its OSS object name in
     * getOssObj.
     */
    private var OBJECT_KEY = ""
    /**
     * Serves both as the mode that picks which capture actions and dialogs apply and as the marker
     * stored in both halves of the add cell; any item whose half equals it is treated as the add
     * cell.
     */
    private var TYPE_VALUE = "GALLERY_CAMERA"
    private var EDIT_ENABLE = true
    /**
     * Item count at which updateImgAdapter drops the add cell instead of keeping it at the end.
     */
    private var IMAGE_NUM_LIMIT = 6
    private var SPAN_COUNT = 3
    /**
     * Widths in dp; they are converted to pixels with DensityUtils where they are used.
     */
    private var IMAGE_SPACE_WIDTH = 15.toFloat()
    private var DEL_SPACE_WIDTH = 7.toFloat()

    init {
        // No item animator, so the frequent setNewData refreshes redraw without change animations.
        itemAnimator = null
    }

    /**
     * Back-camera photo: the returned Uri is turned into a file path and uploaded for the tapped
     * position, and nothing happens when no path can be resolved.
     */
    private fun cameraBackClick(adapterPosition: Int) {
        GalleryCameraManager.cameraClick(mContext) { uri ->
            TakePhotoUtil.uri2FilePath(mContext!!, uri)?.let { filePath ->
                uploadOss(filePath, adapterPosition)
            }
        }
    }

    private fun cameraFrontClick(adapterPosition: Int) {
        GalleryCameraManager.frontCameraClick(mContext) { uri ->
            TakePhotoUtil.uri2FilePath(mContext!!, uri)?.let { filePath ->
                uploadOss(filePath, adapterPosition)
            }
        }
    }

    private fun galleryImageClick(adapterPosition: Int) {
        GalleryCameraManager.galleryImageClick(mContext) { uri ->
            TakePhotoUtil.uri2FilePath(mContext!!, uri)?.let { filePath ->
                uploadOss(filePath, adapterPosition)
            }
        }
    }

    /**
     * The video picker returns a path directly; the video itself is uploaded while its thumbnail
     * becomes the drawn path, or an empty string when no thumbnail comes back.
     */
    private fun galleryVideoClick(adapterPosition: Int) {
        GalleryCameraManager.galleryVideoClick(mContext) { filePath ->
            CameraUtil.getLocalVideoImage(mContext, filePath).let { videoImagePath ->
                LogUtils.e("videoImagePath = ${videoImagePath}")
                uploadOss(filePath, videoImagePath.orEmpty(), adapterPosition)
            }
        }
    }

    /**
     * Each default is the current field value, so omitted arguments keep what was set before, and
     * a null typeValue also keeps the current mode. The call ends in initView, which resets the
     * items to a single add cell.
     */
    fun init(
        objectKey: String = OBJECT_KEY,
        typeValue: String? = TYPE_VALUE,
        editEnable: Boolean = EDIT_ENABLE,
        imageNumLimit: Int = IMAGE_NUM_LIMIT,
        spanCount: Int = SPAN_COUNT,
        imgSpaceWidth: Float = IMAGE_SPACE_WIDTH,
        delSpaceWidth: Float = DEL_SPACE_WIDTH
    ) {
        this.OBJECT_KEY = objectKey
        this.TYPE_VALUE = typeValue ?: this.TYPE_VALUE
        this.EDIT_ENABLE = editEnable
        this.IMAGE_NUM_LIMIT = imageNumLimit
        this.SPAN_COUNT = spanCount
        this.IMAGE_SPACE_WIDTH = imgSpaceWidth
        this.DEL_SPACE_WIDTH = delSpaceWidth
        initView()
    }

    /**
     * Receives an event code from GalleryCameraManager RESULT_*, then a path, URL or progress
     * percent as text, then the adapter position.
     */
    private var callback: ((Int, String, Int) -> Unit)? = null

    fun setCallback(callback: (Int, String, Int) -> Unit) {
        this.callback = callback
    }

    /**
     * Built on first access with the edit flag and delete width as they stand at that moment;
     * later changes to those fields do not reach it.
     */
    private val mImgAdapter by lazy {
        GalleryCameraImgAdapter(
            mContext,
            EDIT_ENABLE,
            DensityUtils.dp2px(mContext, DEL_SPACE_WIDTH),
            mutableListOf(Pair(TYPE_VALUE, TYPE_VALUE))
        )
    }

    /**
     * Runs from the first global layout, so the adapter already has its image width before it is
     * attached.
     */
    private fun initRecyclerView() {
        layoutManager = GridLayoutManager(mContext, SPAN_COUNT)
        adapter = mImgAdapter
        // The second half of an item decides the action. Add-cell markers open a capture or pick
        // action, either at once or through a dialog of choices. Any other value means a real
        // file, and TYPE_VALUE then picks which preview dialog to show.
        mImgAdapter.setOnItemClickListener { adapter, _, i ->
            val (filePath, type) = adapter.data[i] as Pair<String, String>
            when (type) {
                "CAMERA_BACK" -> {
                    itemClick("CAMERA_BACK", type, i)
                }
                "CAMERA_FRONT" -> {
                    itemClick("CAMERA_FRONT", type, i)
                }
                "GALLERY_IMAGE" -> {
                    itemClick("GALLERY_IMAGE", type, i)
                }
                "GALLERY_VIDEO" -> {
                    // Video markers pass the first half instead of the second; on the add cell
                    // both halves hold TYPE_VALUE, so the text is the same.
                    itemClick("GALLERY_VIDEO", filePath, i)
                }
                "VIDEO_RECODE_BACK" -> {
                    itemClick("VIDEO_RECODE_BACK", filePath, i)
                }
                "VIDEO_RECODE_FRONT" -> {
                    itemClick("VIDEO_RECODE_FRONT", filePath, i)
                }
                "GALLERY_CAMERA" -> {
                    showBottomSelectDialog(
                        GalleryCameraManager.galleryCameraContent, type, i
                    )
                }
                "GALLERY_VIDEO_RECODE" -> {
                    showBottomSelectDialog(
                        GalleryCameraManager.galleryVideoRecodeContent, filePath, i
                    )
                }
                "PREVIEW_IMAGE" -> {
                    itemClick("PREVIEW_IMAGE", type, i)
                }
                "PREVIEW_VIDEO" -> {
                    itemClick("PREVIEW_VIDEO", filePath, i)
                }
                else -> {
                    when (TYPE_VALUE) {
                        "GALLERY_CAMERA" -> {
                            showBottomSelectDialog(
                                GalleryCameraManager.previewGalleryCameraContent,
                                type,
                                i
                            )
                        }
                        "GALLERY_VIDEO_RECODE" -> {
                            showBottomSelectDialog(
                                GalleryCameraManager.previewGalleryVideoRecodeContent,
                                filePath,
                                i
                            )
                        }
                        "GALLERY_VIDEO" -> {
                            showBottomSelectDialog(
                                GalleryCameraManager.previewGalleryVideoContent,
                                filePath,
                                i
                            )
                        }
                        "GALLERY_IMAGE" -> {
                            showBottomSelectDialog(
                                GalleryCameraManager.previewGalleryContent,
                                type,
                                i
                            )
                        }
                        "CAMERA_FRONT" -> {
                            showBottomSelectDialog(
                                GalleryCameraManager.previewCameraContent,
                                type,
                                i
                            )
                        }
                        "CAMERA_BACK" -> {
                            showBottomSelectDialog(
                                GalleryCameraManager.previewCameraContent,
                                type,
                                i
                            )
                        }
                        "VIDEO_RECODE_BACK" -> {
                            showBottomSelectDialog(
                                GalleryCameraManager.previewVideoRecodeContent,
                                filePath,
                                i
                            )
                        }
                        "VIDEO_RECODE_FRONT" -> {
                            showBottomSelectDialog(
                                GalleryCameraManager.previewVideoRecodeContent,
                                filePath,
                                i
                            )
                        }
                        "PREVIEW_IMAGE" -> {
                            itemClick("PREVIEW_IMAGE", type, i)
                        }
                        "PREVIEW_VIDEO" -> {
                            itemClick("PREVIEW_VIDEO", filePath, i)
                        }
                    }
                }
            }
        }

    }

    /**
     * Handles both the dialog labels chosen in BottomSelectDialog and the marker names sent by the
     * item listener. For the shared labels, TYPE_VALUE picks the back or front camera, or image
     * versus video gallery. Values that match no branch do nothing.
     */
    private fun itemClick(value: String, filePath: String, position: Int) {
        when (value) {
            "拍照" -> {
                when (TYPE_VALUE) {
                    "CAMERA_BACK" -> {
                        cameraBackClick(position)
                    }
                    "CAMERA_FRONT" -> {
                        cameraFrontClick(position)
                    }
                    else -> {
                        cameraBackClick(position)
                    }
                }
            }
            "录制视频" -> {
                when (TYPE_VALUE) {
                    "VIDEO_RECODE_BACK" -> {
                        videoRecodeBackClick(position)
                    }
                    "VIDEO_RECODE_FRONT" -> {
                        videoRecodeFrontClick(position)
                    }
                    else -> {
                        videoRecodeBackClick(position)
                    }
                }
            }
            "从相册选择" -> {
                // Only GALLERY_VIDEO_RECODE opens the video picker here; every other mode picks an
                // image.
                when (TYPE_VALUE) {
                    "GALLERY_IMAGE" -> {
                        galleryImageClick(position)
                    }
                    "GALLERY_CAMERA" -> {
                        galleryImageClick(position)
                    }
                    "GALLERY_VIDEO_RECODE" -> {
                        galleryVideoClick(position)
                    }
                    else -> {
                        galleryImageClick(position)
                    }
                }
            }
            "预览大图" -> {
                GalleryCameraManager.previewImageClick(mContext, filePath)
            }
            "预览视频" -> {
                GalleryCameraManager.previewVideoClick(mContext, filePath)
            }
            "CAMERA_FRONT" -> {
                cameraFrontClick(position)
            }
            "CAMERA_BACK" -> {
                cameraBackClick(position)
            }
            "GALLERY_IMAGE" -> {
                galleryImageClick(position)
            }
            "GALLERY_VIDEO" -> {
                galleryVideoClick(position)
            }
            "VIDEO_RECODE_BACK" -> {
                videoRecodeBackClick(position)
            }
            "VIDEO_RECODE_FRONT" -> {
                videoRecodeFrontClick(position)
            }
            "PREVIEW_IMAGE" -> {
                GalleryCameraManager.previewImageClick(mContext, filePath)
            }
            "PREVIEW_VIDEO" -> {
                GalleryCameraManager.previewVideoClick(mContext, filePath)
            }
        }
    }

    private var mDialog: BottomSelectDialog? = null

    /**
     * Each call replaces mDialog, so destroy only dismisses the latest dialog. The chosen label is
     * fed back to itemClick together with the tapped item's path and position.
     */
    private fun showBottomSelectDialog(dataList: List<String>, filePath: String, position: Int) {
        mDialog = BottomSelectDialog(mContext).apply {
            setItems(dataList, object : BottomSelectDialog.ItemClickListener {
                override fun itemClick(name: String, index: Int) {
                    this@GalleryCameraView.itemClick(name, filePath, position)
                }
            })
            show()
        }
    }

    /**
     * These getters return the values set by init, or the defaults before init runs.
     */
    fun getSpanCount(): Int {
        return SPAN_COUNT
    }

    fun getImageSpaceWidth(): Float {
        return IMAGE_SPACE_WIDTH
    }

    fun getDelSpaceWidth(): Float {
        return DEL_SPACE_WIDTH
    }

    fun getImageNumLimit(): Int {
        return IMAGE_NUM_LIMIT
    }

    /**
     * Seeds the list with a single add cell, forwards adapter deletes to the host as RESULT_DEL,
     * and defers sizing to the first layout.
     */
    fun initView() {
        addItemDecoration(
            GalleryCameraItemDecoration(IMAGE_SPACE_WIDTH, DEL_SPACE_WIDTH, SPAN_COUNT)
        )
        mImgAdapter.setTypeValue(TYPE_VALUE)
        mImgAdapter.setNewData(
            mutableListOf(
                Pair(
                    TYPE_VALUE, TYPE_VALUE
                )
            )
        )
        mImgAdapter.setCallback { path, position ->
            callback?.invoke(GalleryCameraManager.RESULT_DEL, path, position)
        }
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed at once so the width is computed and the grid set up only once per
                // initView call.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                // With the defaults: 15 - 7 + 15 * 2 = 38 dp of gaps. At 2 px per dp that is 76
                // px, so a 1080 px wide grid gives (1080 - 76) / 3 = 334 px per image, using
                // integer division.
                val totalSpace =
                    DensityUtils.dp2px(
                        mContext,
                        IMAGE_SPACE_WIDTH - DEL_SPACE_WIDTH + (IMAGE_SPACE_WIDTH * (SPAN_COUNT - 1))
                    )
                imageWidth = (width - totalSpace) / SPAN_COUNT
                mImgAdapter.setImageWidth(imageWidth)
                initRecyclerView()
            }
        })
    }

    private fun videoRecodeBackClick(adapterPosition: Int) {
        GalleryCameraManager.videoClick(mContext) { filePath ->
            CameraUtil.getLocalVideoImage(mContext, filePath).let { videoImagePath ->
                uploadOss(filePath, videoImagePath.orEmpty(), adapterPosition)
            }
        }
    }

    private fun videoRecodeFrontClick(adapterPosition: Int) {
        GalleryCameraManager.frontVideoClick(mContext) { }
    }

    /**
     * Call when the host goes away, so a choice dialog that is still open gets dismissed.
     */
    fun destroy() {
        mDialog?.dismiss()
    }

    /**
     * Holds WRAP_CONTENT until the first layout sets the real pixel width.
     */
    private var imageWidth = ViewGroup.LayoutParams.WRAP_CONTENT

    /**
     * The height is measured as AT_MOST with a very large size, so the grid takes the full height
     * of all its rows and does not scroll itself inside a scrolling parent. The shift keeps the
     * size within the bits a MeasureSpec can hold.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val expandSpec = View.MeasureSpec.makeMeasureSpec(
            Int.MAX_VALUE shr 2, View.MeasureSpec.AT_MOST
        )
        super.onMeasure(widthMeasureSpec, expandSpec)
    }

    /**
     * A URL is reduced to its object name. A local path keeps only its file name under OBJECT_KEY;
     * for example, key user and /sdcard/DCIM/a.jpg give user/a.jpg.
     */
    fun getOssObj(filePath: String): String {
        if (filePath.startsWith("http")) {
            return subOssObj(filePath)
        } else {
            val oSS_OBJECT_NAME =
                filePath.substring(filePath.lastIndexOf("/") + 1)
            return OBJECT_KEY + "/" + oSS_OBJECT_NAME
        }
    }

    /**
     * Takes the text after the first .com/ up to the first ? or the end, so a URL ending in
     * .com/user/a.jpg?s=1 yields user/a.jpg. Any exception thrown by substring is logged and
     * yields an empty string.
     */
    private fun subOssObj(filePath: String) = try {
        if (filePath.contains("?")) {
            filePath.substring(filePath.indexOf(".com/") + 5, filePath.indexOf("?"))
        } else {
            filePath.substring(filePath.indexOf(".com/") + 5, filePath.length)
        }
    } catch (e: Exception) {
        LogUtil.e(e)
        ""
    }

    /**
     * Skips the add cell by comparing the first half with TYPE_VALUE, and maps every other stored
     * path or URL to its OSS object name, keeping list order.
     */
    fun getResult(): MutableList<String> {
        val resultImg: MutableList<String> = ArrayList()
        for ((file) in mImgAdapter.data) {
            if (file != TYPE_VALUE) {
                resultImg.add(getOssObj(file))
            }
        }
        return resultImg
    }

    /**
     * Removes an item, then appends the add cell again when the last remaining item is not one, as
     * happens after deleting from a full list.
     */
    fun resetImgAdapter(adapterPosition: Int) {
        mImgAdapter.data.removeAt(adapterPosition)
        val lastData = mImgAdapter.getItem(mImgAdapter.itemCount - 1)
        if (lastData?.second != TYPE_VALUE) {
            mImgAdapter.data.add(Pair(TYPE_VALUE, TYPE_VALUE))
        }
        mImgAdapter.setNewData(mImgAdapter.data)
    }

    /**
     * Plain strings become pairs with the same value in both halves, and a null list gives an
     * empty grid. Neither method appends an add cell.
     */
    fun setNewData(data: List<String>?) {
        val pairList = mutableListOf<Pair<String, String>>().apply {
            data?.forEach {
                add(Pair(it, it))
            }
        }
        setNewPairData(pairList)
    }

    fun setNewPairData(data: List<Pair<String, String>>) {
        mImgAdapter.setNewData(data)
    }

    fun updateImgAdapter(filePath: String, adapterPosition: Int) {
        updateImgAdapter(filePath, filePath, adapterPosition)
    }

    fun updateVideoAdapter(filePath: String, adapterPosition: Int) {
        // Thumbnail extraction runs on the IO dispatcher, then the adapter is changed on the main
        // thread, with an empty drawn path if no thumbnail comes back.
        GlobalScope.launch(Dispatchers.Main) {
            val videoImagePath = withContext(Dispatchers.IO) {
                CameraUtil.getLocalVideoImage(mContext, filePath)
            }
            updateImgAdapter(filePath, videoImagePath.orEmpty(), adapterPosition)
        }
    }

    private fun uploadOss(filePath: String, adapterPosition: Int) {
        // For images, the uploaded file also serves as the drawn path.
        uploadOss(filePath, filePath, adapterPosition)
    }

    /**
     * Sends STARTED, then uploads to the configured bucket under the object name from getOssObj.
     */
    private fun uploadOss(filePath: String, videoImagePath: String, adapterPosition: Int) {
        callback?.invoke(
            GalleryCameraManager.RESULT_STARTED, filePath, adapterPosition
        )
        // The item is captured now because other uploads may move it before this one succeeds;
        // Pairs compare by value when it is looked up again.
        val target = mImgAdapter.getItem(adapterPosition)
        val ossService = OssServiceManager.getInstance().createOssService()
        if (ossService != null) {
            ossService.uploadSingleFile(
                EnvConfigManager.ossBucketName,
                getOssObj(filePath),
                filePath,
                object : UploadFileCallback {
                    override fun success() {
                        // The first half becomes the OSS URL while the drawn half stays local, so
                        // the cell keeps showing the local file.
                        val ossUrl = ossService.createOssObjUrl(getOssObj(filePath))
                        // The OSS client calls back on its own thread; the adapter and the
                        // callback's views are changed on the main thread.
                        (mContext as Activity).runOnUiThread {
                            // If the captured item is gone, the adapter is left as it is, but
                            // SUCCESS is still sent with the original position.
                            val position = target?.let { mImgAdapter.data.indexOf(it) } ?: -1
                            if (position >= 0) {
                                updateImgAdapter(ossUrl.orEmpty(), videoImagePath, position)
                            }
                            callback?.invoke(
                                GalleryCameraManager.RESULT_SUCCESS, ossUrl.orEmpty(), adapterPosition
                            )
                        }
                    }

                    // A failed upload logs, shows a toast and sends an ERROR event, and only when
                    // the context is an Activity.
                    override fun failure(code: Int, error: String?) {
                        if (mContext is Activity) {
                            LogUtil.e(error)
                            (mContext as Activity).runOnUiThread {
                                ToastHelper.showInfo(mContext, "OSS上传失败")
                                callback?.invoke(
                                    GalleryCameraManager.RESULT_ERROR, filePath, adapterPosition
                                )
                            }
                        }
                    }

                    override fun progress(currentSize: Long, totalSize: Long) {
                        // Runs on whatever thread the OSS client reports from. The value is
                        // computed in Long before narrowing: 512 of 2048 bytes gives 25, and a
                        // zero total gives 0.
                        val progress = if (totalSize > 0) (100 * currentSize / totalSize).toInt() else 0
                        callback?.invoke(
                            GalleryCameraManager.RESULT_PROGRESS, "$progress", adapterPosition
                        )
                    }
                }
            )
        } else {
            (mContext as Activity).runOnUiThread {
                // No OSS service could be created: a toast is shown and ERROR is sent on the UI
                // thread, with no upload attempted.
                ToastHelper.showInfo(mContext, "OSS创建失败")
                callback?.invoke(
                    GalleryCameraManager.RESULT_ERROR, filePath, adapterPosition
                )
            }
        }
    }

    /**
     * filePath1 is the stored path or URL, and filePath2 is the drawn path. Filling the add cell
     * inserts the new item at the front, so the add cell stays last; when the list already holds
     * IMAGE_NUM_LIMIT items, the add cell is removed first. With a limit of 6, five files plus the
     * add cell become six files with no add cell, and two files plus the add cell become three
     * plus the add cell. Any other item is replaced in place.
     */
    fun updateImgAdapter(filePath1: String, filePath2: String, adapterPosition: Int) {
        val item = mImgAdapter.getItem(adapterPosition)
        if (item?.second == TYPE_VALUE) {
            if (mImgAdapter.itemCount == IMAGE_NUM_LIMIT) {
                mImgAdapter.data.removeAt(adapterPosition)
            }
            mImgAdapter.data.add(0, Pair(filePath1, filePath2))
        } else {
            mImgAdapter.data[adapterPosition] = Pair(filePath1, filePath2)
        }

        mImgAdapter.setNewData(mImgAdapter.data)
    }
}
