/*
 * Frame container that inflates a layout chosen by the subclass and forwards a TargetProgressInfo
 * to the BaseProgressBar that the subclass returns. setNewData posts its work to that bar, where
 * it stores the data, copies the enabled flag, and turns the data into a value for setProgress
 * before initViewData runs.
 */
package com.bralevex.library.activity.view.progress.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.bralevex.library.activity.view.progress.TargetProgressInfo

abstract class BaseProgressBarView : FrameLayout {
    private var mData: TargetProgressInfo? = null

    private val data: TargetProgressInfo?
        get() = mData

    /**
     * Does not inflate the layout; only the other two constructors do.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    /**
     * 初始化控件
     */
    private fun init() {
        // Runs during construction, before the subclass's property initializers, so
        // progressBarViewLayoutId must not depend on them.
        LayoutInflater.from(context).inflate(progressBarViewLayoutId(), this)
    }

    abstract fun progressBar() : BaseProgressBar

    abstract fun progressBarViewLayoutId() : Int

    fun setNewData(data: TargetProgressInfo) {
        val progressBar = progressBar()

        progressBar.post {

            mData = data

            // Set before setProgress so that the bar's progress hooks see the new flag.
            progressBar.setProgressBarIsEnable(data.enable())
            /**
             * 修改完成进度
             */
            val progress = setCurrentProgress(data)


            progressBar.setProgress(progress)

            initViewData(data                )
        }


    }

    abstract fun initViewData(data: TargetProgressInfo)

    abstract fun setCurrentProgress(data: TargetProgressInfo) : Float

    abstract fun updateProgress(progress: Int)

}
