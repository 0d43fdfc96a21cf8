package com.bralevex.library.pushservice

import androidx.annotation.Keep
import com.igexin.sdk.PushService

/**
 * 推送服务，继承个推服务
 */
@Keep
class GetuiPushService : PushService()
