package com.dorrenor.widget.progress.step

/**
 * Drawing state of one step; it picks the title colour, the mark icon and size, and the colour of
 * the line into this step.
 */
enum class StepStatus {
    NORMAL, //正常(未选中)
    SELECTED, //完成选中
    UNDERWAY //进行中
}
