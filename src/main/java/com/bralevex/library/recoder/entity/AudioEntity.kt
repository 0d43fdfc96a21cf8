/*
 * Describes one recording to upload, along with its retry state. Equality and hashCode use only
 * the path and the order id, so retriedNum, retryStrategy and timeStamp never affect matching or
 * set membership.
 */
package com.bralevex.library.recoder.entity

class AudioEntity {

    var absolutePath: String? = null
    var orderId: String? = null

    //重试次数
    var retriedNum = 0

    //上传策略
    var retryStrategy = RetryStrategy.IMMEDIATE

    var timeStamp: Long = 0

    override fun equals(other: Any?): Boolean {
        if (other !is AudioEntity) return false
        // Kotlin's equals on a nullable String returns true when both sides are null, so two
        // entries with null paths and the same order id are equal.
        return absolutePath.equals(other.absolutePath) && orderId.equals(other.orderId)
    }

    companion object {
        const val UPLOAD_IMMEDIATE = 1
        const val UPLOAD_NEXT_LAUNCH = 2
        const val UPLOAD_NEXT_DAY = 3
        const val UPLOAD_FAILED = -1
    }

    override fun hashCode(): Int {
        var result = absolutePath?.hashCode() ?: 0
        result = 31 * result + (orderId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RecordEntity(path=$absolutePath, orderId=$orderId, retriedNum=$retriedNum, uploadStrategy=$retryStrategy, timeStamp=$timeStamp)"
    }
}
