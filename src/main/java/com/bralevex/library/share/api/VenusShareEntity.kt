/*
 * Plain mutable share request whose fields all start null. channel decides routing in
 * ShareFactory.share, so leaving it null means nothing is shared.
 */
package com.bralevex.library.share.api

import com.bralevex.library.share.entity.ShareEntity

class VenusShareEntity : ShareEntity {
    /**
     * 微信分享需要的appId
     */
    var appId: String? = null
    /**
     * 分享的渠道
     */
    var channel: VenusShareChannel? = null
    /**
     * 分享描述信息的标题
     */
    var title: String? = null
    /**
     * 分享描述
     */
    var description: String? = null
    /**
     * 分享跳转的url，即分享出去点击后
     * 跳转的内容
     */
    var url: String? = null
    /**
     * 展示的分享缩略图
     */
    var thumbData: ByteArray? = null

}
