/*
 * Upload result callback: the uploaded file's URL on success, or a failure code and message.
 */
package com.bralevex.library.recoder.uploader

interface UploadCallback {

  fun onSuccess(url:String)

  fun onFailure(code:Int,msg:String)

}
