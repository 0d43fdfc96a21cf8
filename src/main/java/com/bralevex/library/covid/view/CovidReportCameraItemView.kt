/*
 * Shows one photo or video upload item of the report form: a required marker, a name, a
 * description, an optional divider and an image list in covidReportCameraItemRecycler. XML
 * attributes from CovidReportItemView set the starting flags. The list is only initialised when
 * setStatus or setStatusDetail makes the item visible, and that call passes typeValue, editEnable
 * and imageNumLimit along to it. Upload callbacks from the list post a CovidReportEvent, forward
 * successes to the listener, and delete the local file otherwise. Form code then reads the chosen
 * paths back through getResult or getSingleResult and checks isRequiredAndShown.
 */
package com.bralevex.library.covid.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.blankj.utilcode.util.FileUtils
import com.dorrenor.widget.toast.ToastHelper
import com.bralevex.library.baselibrary.viewgroup.gallerycamera.GalleryCameraManager
import com.bralevex.library.baselibrary.viewgroup.gallerycamera.GalleryCameraView
import com.bralevex.library.covid.R
import com.bralevex.library.covid.event.CovidReportEvent
import com.bralevex.library.log.LogUtil
import kotlinx.android.synthetic.main.covid_report_camera_item.view.*
import org.greenrobot.eventbus.EventBus
import kotlin.jvm.JvmOverloads

class CovidReportCameraItemView @JvmOverloads constructor(private val mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(mContext, attrs, defStyleAttr) {

    /**
     * Read by isRequiredAndShown; setMust and setStatus both overwrite it and keep the marker
     * visibility in step.
     */
    private var must = true; //可选与必填
    private var name: String? = null; //选项名称
    private var desc: String? = null; //选项描述
    private var editEnable = true; //是否可编辑，查看模式为false
    private var typeValue: String? = null; //选项类型
    private var imageNumLimit = 1; //可上传图片数
    /**
     * Receives the file path and adapter position after each successful upload; stays null until
     * setListener is called.
     */
    private var listener: ((String, Int) -> Unit)? = null;
    /**
     * Used only when divider_show is true; attributes can override both colour and side margin.
     */
    private var dividerColor = Color.parseColor("#D7DDE7")
    private var dividerMarginLeftRight: Float = 0f;
    private var dividerShow = false;

    init {
        // Must run before any covidReportCameraItem* view is touched, since those synthetic
        // properties look up children of this inflated layout.
        inflate(mContext, R.layout.covid_report_camera_item, this);
        this.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // With no attributes, as when built in code, the item stays required, editable, limited to
        // one image and without a divider.
        attrs?.let {
            val typed = mContext.obtainStyledAttributes(it, R.styleable.CovidReportItemView);
            must = typed.getBoolean(R.styleable.CovidReportItemView_must, must);
            name = typed.getString(R.styleable.CovidReportItemView_name);
            desc = typed.getString(R.styleable.CovidReportItemView_desc);
            editEnable = typed.getBoolean(R.styleable.CovidReportItemView_editEnable, editEnable);
            typeValue = typed.getString(R.styleable.CovidReportItemView_typeValue);
            imageNumLimit = typed.getInt(R.styleable.CovidReportItemView_imageNumLimit, imageNumLimit);
            dividerColor = typed.getColor(R.styleable.CovidReportItemView_divider_color, dividerColor);
            dividerMarginLeftRight = typed.getDimension(R.styleable.CovidReportItemView_divider_margin_left_right,
                    dividerMarginLeftRight);
            dividerShow = typed.getBoolean(R.styleable.CovidReportItemView_divider_show, dividerShow);

            typed.recycle();
        }
        // Applies the attribute values to the views, so the marker reflects must even before any
        // status call.
        initData(must, name, desc);
        if (dividerShow) {
            covidReportCameraItemDivider.visibility = View.VISIBLE;
            covidReportCameraItemDivider.initData(dividerColor, dividerMarginLeftRight);
        } else {
            covidReportCameraItemDivider.visibility = View.GONE;
        }
    }

    fun initData(must: Boolean, name: String?, desc: String?) {
        this.setMust(must);
        covidReportCameraItemName.setText(name)
        covidReportCameraItemDesc.setText(desc)
    }

    /**
     * Runs on every call that shows the item, so repeated status calls initialise the list again
     * with the current flags and objectKey.
     */
    private fun initRecycler(objectKey: String = "report_pic") {
        covidReportCameraItemRecycler.init(objectKey, typeValue, editEnable, imageNumLimit);
        covidReportCameraItemRecycler.setCallback { i, filePath, position ->
            when (i) {
                GalleryCameraManager.RESULT_STARTED -> {
                    // Only a toast here; no event is posted and the listener is not called until
                    // the upload succeeds.
                    ToastHelper.showInfo(mContext, "正在上传");
                }
                GalleryCameraManager.RESULT_SUCCESS -> {
                    // The event is posted before the listener runs, on success as well as on
                    // failure.
                    EventBus.getDefault().post(CovidReportEvent());
                    listener?.invoke(filePath, position);
                }
                GalleryCameraManager.RESULT_FAILURE, GalleryCameraManager.RESULT_ERROR, GalleryCameraManager.RESULT_DEL -> {
                    EventBus.getDefault().post(CovidReportEvent());
                    // On failure, error or removal, the local file at filePath is deleted.
                    delPic(filePath)
                }
                else -> {
                }
            }
        }
    }

    fun delPic(filePath: String) {
        try {
            // Exceptions are logged and swallowed, so a missing or locked file does not stop the
            // callback.
            FileUtils.delete(filePath);
        } catch (e: Exception) {
            LogUtil.e(e);
        }
    }

    fun getResult(): List<String> {
        return covidReportCameraItemRecycler.getResult();
    }

    fun getSingleResult(): String? {
        // Any state other than VISIBLE, whether INVISIBLE or GONE, yields null; otherwise the
        // first path is returned, or null if the list is empty.
        if (this.visibility != View.VISIBLE) return null;
        var list = getResult();
        return if (list.isNotEmpty()) list[0] else null;
    }

    fun updateImgAdapter(filePath: String, adapterPosition: Int) {
        covidReportCameraItemRecycler.updateImgAdapter(filePath, adapterPosition);
    }

    fun resetImgAdapter(adapterPosition: Int) {
        covidReportCameraItemRecycler.resetImgAdapter(adapterPosition);
    }

    fun setImage(url: String?) {
        if (url.isNullOrEmpty()) return;
        // Always writes to slot 0, so only the first image is filled; null or empty URLs are
        // ignored.
        covidReportCameraItemRecycler.updateImgAdapter(url, 0);
    }

    fun setVideo(url: String?) {
        if (url.isNullOrEmpty()) return;
        // Same as setImage, but goes through the video adapter path.
        covidReportCameraItemRecycler.updateVideoAdapter(url, 0);
    }

    fun setListener(listener: (String, Int) -> Unit) {
        this.listener = listener;
    }

    /**
     * True only for a required item that is shown.
     */
    fun isRequiredAndShown(): Boolean {
        return must && this.visibility == View.VISIBLE
    }

    fun setMust(mustValue: Boolean) {
        this.must = mustValue;
        // Uses INVISIBLE rather than GONE so the marker keeps its space and the name does not
        // shift.
        if (mustValue) {
            covidReportCameraItemMust.visibility = View.VISIBLE
        } else {
            covidReportCameraItemMust.visibility = View.INVISIBLE
        }
    }

    /**
     * Example: status 1 makes the item required and shown; 0 makes it optional but shown; null or
     * 2 makes it optional and hides it.
     */
    fun setStatus(status: Int?, objectKey: String = "report_pic") {
        if (status != null && status == 1) {
            must = true;
            covidReportCameraItemMust.visibility = View.VISIBLE
        } else {
            must = false
            covidReportCameraItemMust.visibility = View.INVISIBLE
        }
        setStatusDetail(status, objectKey);
    }

    fun setStatusDetail(status: Int?, objectKey: String = "report_pic") {
        // Only 0 and 1 show the item; any other value, including null, removes it from layout with
        // GONE.
        if ((status != null && status == 1) || (status != null && status == 0)) {
            this.visibility = View.VISIBLE;
            initRecycler(objectKey);
        } else {
            this.visibility = View.GONE
        }
    }

    /**
     * Boolean form for callers that decide visibility themselves; it leaves must untouched, unlike
     * setStatus.
     */
    fun setStatusDetail(hide: Boolean, objectKey: String = "report_pic") {
        if (hide) {
            this.visibility = View.GONE
        } else {
            this.visibility = View.VISIBLE;
            initRecycler(objectKey);
        }
    }
}
