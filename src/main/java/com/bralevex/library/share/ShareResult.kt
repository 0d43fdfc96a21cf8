/*
 * Outcome a channel hands to ShareFactory.setResult, which branches on resultState and forwards
 * code and message only on FAIL.
 */
package com.bralevex.library.share

interface ShareResult {
    /**
     * 结果码
     */
    fun resultCode(): Int

    /**
     * 结果信息
     */
    fun resultMessage(): String?

    /**
     * 以下三种结果只取其一
     */
    enum class ResultState(val state: Int) {
        SUCCESS(0),
        CANCEL(1),
        FAIL(2);
    }

    /**
     * 结果枚举类
     */
    fun resultState(): ResultState
}
