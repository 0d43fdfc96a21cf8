/*
 * Error message plus a flag; toString prints it as Error(...) instead of the data-class default.
 */
package com.dorrenor.ordermodule.presenter.operate

/**
 * Description : 错误类型
 */
data class ErrorResult(
        val errMsg: String,
        val shouldFinish: Boolean
) {
    override fun toString() = "Error(errMsg=$errMsg, shouldFinish=$shouldFinish)"
}
