/*
 * Public entry point. share forwards to ShareFactory.share for channel routing, and onDestroy is
 * forwarded only to WechatShare.INSTANCE.
 */
package com.bralevex.library.share.api

import android.content.Context
import com.bralevex.library.share.ShareFactory
import com.bralevex.library.share.wechat.WechatShare

object VenusShare {

    fun onDestroy() {
        WechatShare.INSTANCE.onDestroy()
    }

    fun share(context: Context, shareEntity: VenusShareEntity, shareCallback: ShareCallback.() -> Unit) {
        ShareFactory.share(context, shareEntity, shareCallback)
    }
}
