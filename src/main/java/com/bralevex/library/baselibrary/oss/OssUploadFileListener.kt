/*
 * Callbacks for an OSS upload: success, or failure with an integer code.
 */
package com.bralevex.library.baselibrary.oss

interface OssUploadFileListener {
    fun onSuccess()
    fun onError(errorCode: Int)
}
