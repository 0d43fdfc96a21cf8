/*
 * Builds OSS clients whose credentials come from an STS request to the backend. When the client's
 * credential provider is asked for a token, it calls getOSSCredentialProviderInfo. That call
 * starts updateSts, blocks until one of its callbacks fires, and then either throws or returns the
 * key id, secret and token. updateSts also stores any non-empty bucket name in EnvConfigManager.
 */
package com.bralevex.library.baselibrary.oss

import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken
import com.bralevex.library.baselibrary.base.BaseApplication
import com.bralevex.library.baselibrary.config.EnvConfigManager
import com.bralevex.library.baselibrary.http.LxHttpUtil
import com.bralevex.library.baselibrary.oss.bean.StsResponse
import com.bralevex.library.http.entity.VenusApiException
import com.bralevex.library.http.entity.VenusHttpError
import java.util.concurrent.CountDownLatch

object OssFactory {
    private const val TAG = "OssFactory"
    /**
     * Each call builds a new client with 15-second timeouts, up to 5 concurrent requests and 2
     * retries, using the STS-backed credential provider.
     */
    private fun initOss(): OSS {
        val conf = ClientConfiguration()
        conf.connectionTimeout = 15 * 1000 // 连接超时
        conf.socketTimeout = 15 * 1000 // socket超时
        conf.maxConcurrentRequest = 5 // 最大并发请求数
        conf.maxErrorRetry = 2 // 失败后最大重试次数
        return OSSClient(
            BaseApplication.appContext,
            "https://oss-cn-hangzhou.aliyuncs.com", CustomOSSFederationCredentialProvider(), conf)
    }

    fun create(): OSS {
        return initOss()
    }

    @Throws(Exception::class)
    fun getOSSCredentialProviderInfo(): Triple<String, String, String> {
        var errorString = ""
        var error: Throwable? = null
        var result: StsResponse? = null
        // The latch turns the callback-based updateSts into a blocking call; each of the three
        // callbacks counts it down once.
        val countDownLatch = CountDownLatch(1)
        this.updateSts(onSuccess = {
            result = it
            errorString = if (it?.accessKeyId == null || it?.accessKeySecret == null || it?.securityToken == null) {
                "OssFactory StsResponse data is null"
            } else ""
            countDownLatch.countDown()
        }, onError = {
            errorString = "OssFactory VenusHttpError ${it?.errorCode},${it?.msg}"
            error = it?.t
            countDownLatch.countDown()

        }, onApiException = {
            errorString = "OssFactory VenusApiException ${it?.code},${it?.msg}"
            countDownLatch.countDown()

        })
        countDownLatch.await()
        // A non-empty errorString means the request failed or returned a null key field; error
        // carries a cause only in the VenusHttpError case.
        if (errorString.isNotEmpty()) {
            throw Exception(errorString, error)
        }
        return Triple(
            first = result?.accessKeyId.orEmpty(),
            second = result?.accessKeySecret.orEmpty(),
            third = result?.securityToken.orEmpty()
        )
    }


    class CustomOSSFederationCredentialProvider : OSSFederationCredentialProvider() {
        override fun getFederationToken(): OSSFederationToken {
            val (first, second, third) = getOSSCredentialProviderInfo()
            return OSSFederationToken(
                first,
                second,
                third,
                (System.currentTimeMillis() / 1000 + 21000).toLong()
            )
        }

    }


    fun updateCredentialProvider(mOss: OSS?) {
        // Swaps in a fresh provider; a null client is ignored.
        mOss?.updateCredentialProvider(CustomOSSFederationCredentialProvider())
    }


    /**
     * 更新Sts密钥
     */
    fun updateSts(onSuccess: (StsResponse?) -> Unit, onError: (VenusHttpError?) -> Unit, onApiException: (VenusApiException?) -> Unit) {
        // Requests version 2 of the STS data; if createOssApi returns null, nothing is sent and no
        // callback runs.
        ApiManager.createOssApi()?.sts(2)?.let { observable ->
            LxHttpUtil.exec(observable, null, false,
                success = {
                    if (!it?.bucketName.isNullOrEmpty()) {
                        // Only a non-empty bucket name overwrites the stored one, and this happens
                        // before onSuccess, so that handler sees the updated name.
                        EnvConfigManager.ossBucketName = it?.bucketName.orEmpty()
                    }
                    onSuccess.invoke(it)
                },
                error = {
                    onError.invoke(it)
                },
                apiError = {
                    onApiException.invoke(it)
                })
        }
    }

}
