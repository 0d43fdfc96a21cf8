/*
 * Holds the target page tag and the detail passed to it; toString prints it as Success(...).
 */
package com.dorrenor.ordermodule.presenter.operate

/**
 * Description : 成功的页面操作对象
 */
data class SuccessResult<T>(
        val pageTag: String,
        val detail: T
) {
    override fun toString() = "Success(pageTag=$pageTag, detail=$detail)"
}
