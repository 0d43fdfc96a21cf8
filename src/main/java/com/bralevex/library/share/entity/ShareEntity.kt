package com.bralevex.library.share.entity

/**
 * 分享实体，分享具体的参数必须实现此接口
 *
 */
interface ShareEntity {
}
