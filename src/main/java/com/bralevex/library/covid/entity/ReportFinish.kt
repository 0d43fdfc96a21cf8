/*
 * Defines what each review state supplies: a status code, icon, title and description, plus an
 * optional recheck value and rejection reason.
 */
package com.bralevex.library.covid.entity

interface ReportFinish {
    /**
     * 状态：0/正在审核，1/审核通过，2/审核不通过
     */
    fun status(): Int

    /**
     * 状态对应的状态描述的icon资源
     */
    fun iconRes(): Int

    /**
     * 状态对应的标题
     */
    fun state(): String

    /**
     * 状态对应的状态描述
     */
    fun stateDesc(): String

    /**
     * 是否复核中
     */
    fun complain(): Int = 0

    /**
     * 审核不通过的原因
     */
    fun remark(): String = ""
}
