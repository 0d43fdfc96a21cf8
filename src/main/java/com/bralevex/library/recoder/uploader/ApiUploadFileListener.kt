/*
 * Listener told whether reporting an uploaded file to the backend succeeded or failed.
 */
package com.bralevex.library.recoder.uploader

interface ApiUploadFileListener {
  fun onSuccess()

  fun onError(errorCode: Int?)
}
