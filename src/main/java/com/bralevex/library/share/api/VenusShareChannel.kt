package com.bralevex.library.share.api

enum class VenusShareChannel {
    WX_SESSION,        //分享到微信好友
    WX_TIMELINE,       //分享到微信朋友圈
    WX_FAVORITE,       //添加到微信收藏
    /**
     * Declared but not yet routed by ShareFactory.share, so sharing with it does nothing.
     */
    QQ,                //分享到QQ
    WEIBO              //分享到微博
}
