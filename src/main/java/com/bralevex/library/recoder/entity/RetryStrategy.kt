package com.bralevex.library.recoder.entity

/**
 * 重试策略枚举
 *
 * @property limit 每种策略尝试次数
 */
enum class RetryStrategy(val limit: Int) {
    //立刻上传
    IMMEDIATE(3),

    //下次启动时上传
    LAUNCH(2),

    //隔天上传
    DAY(2),

    //最终失败
    FAILED(0)
}
