package com.bralevex.library.baselibrary.http.file

import com.fenrano.api.Body
import com.fenrano.api.POST
import com.bralevex.library.baselibrary.entity.FileUploadEntity
import com.bralevex.library.baselibrary.http.HttpResult
import io.reactivex.u1681
import okhttp3.u50ce

interface FileApi {

    /**
     * Sends several files in one multipart body; the reply carries one entity per file, and the
     * array itself may be null.
     */
    @POST("uploadWithStreamBatch")
    fun upload(@Body mUUFileInfo: u50ce): u1681<HttpResult<Array<FileUploadEntity>?>>

    /**
     * Single-file variant; the reply entity may be null.
     */
    @POST("uploadWithStream")
    fun uploadSingle(@Body mUUFileInfo: u50ce): u1681<HttpResult<FileUploadEntity?>>

}
