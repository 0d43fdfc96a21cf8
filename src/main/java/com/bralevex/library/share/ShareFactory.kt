/*
 * Base for share channels, plus a router whose companion share sends the three WeChat channels to
 * WechatShare.INSTANCE. A channel reports its outcome through setResult, which calls the matching
 * lambda on the listener stored by register. The listener lives from register until onDestroy, and
 * results that arrive outside that span are dropped.
 */
package com.bralevex.library.share

import android.content.Context
import com.bralevex.library.share.api.ShareCallback
import com.bralevex.library.share.api.VenusShareChannel
import com.bralevex.library.share.api.VenusShareEntity
import com.bralevex.library.share.entity.ShareEntity
import com.bralevex.library.share.wechat.WechatShare

abstract class ShareFactory<in T : ShareEntity> {

    /**
     * 分享回调
     */
    private var mListener: ShareCallback? = null

    /**
     * 销毁引用
     */
    fun onDestroy() {
        mListener = null
    }

    /**
     * 注册分享回调监听器
     */
    fun register(shareCallback: ShareCallback.() -> Unit) {
        // Builds a fresh callback from the block and replaces any earlier listener rather than
        // adding to it.
        mListener = ShareCallback().apply(shareCallback)
    }

    /**
     * 抽象分享方法，由各个分享渠道实现
     */
    abstract fun share(context: Context, shareEntity: T, shareCallback: ShareCallback.() -> Unit)

    /**
     * 分享结果，统一接口
     */
    fun setResult(shareResult: ShareResult) {
        // Only one outcome lambda runs per result, and code and message are passed on FAIL only.
        when (shareResult.resultState()) {
            ShareResult.ResultState.SUCCESS -> {
                mListener?.apply { mSuccess?.invoke() }
            }

            ShareResult.ResultState.CANCEL -> {
                mListener?.apply { mCancel?.invoke() }
            }

            ShareResult.ResultState.FAIL -> {
                mListener?.apply { mFail?.invoke(shareResult.resultCode(), shareResult.resultMessage()) }
            }
        }
    }

    companion object {
        fun share(context: Context, shareEntity: VenusShareEntity, shareCallback: ShareCallback.() -> Unit) {
            // QQ, WEIBO and a null channel fall to the else branch, so nothing is shared and no
            // callback fires.
            when (shareEntity.channel) {
                VenusShareChannel.WX_SESSION, VenusShareChannel.WX_TIMELINE, VenusShareChannel.WX_FAVORITE -> {
                    WechatShare.INSTANCE.share(context, shareEntity, shareCallback)
                }
                else -> {}
            }
        }
    }
}
