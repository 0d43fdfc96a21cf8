/*
 * Declares the Retrofit endpoints for uploading files as a multipart POST body: one batch endpoint
 * returning an array of upload results, one single-file endpoint returning one result, both
 * wrapped in HttpResult.
 */
package com.bralevex.library.baselibrary.http.file

import retrofit2.http.Body
import retrofit2.http.POST
import com.bralevex.library.baselibrary.entity.FileUploadEntity
import com.bralevex.library.baselibrary.http.HttpResult
import io.reactivex.Single
import okhttp3.MultipartBody

interface FileApi {

    /**
     * The result array is nullable, so callers must handle a successful response with no data.
     */
    @POST("uploadWithStreamBatch")
    fun upload(@Body mUUFileInfo: MultipartBody): Single<HttpResult<Array<FileUploadEntity>?>>

    @POST("uploadWithStream")
    fun uploadSingle(@Body mUUFileInfo: MultipartBody): Single<HttpResult<FileUploadEntity?>>

}
