package com.bralevex.library.http.util

import android.content.Context
import android.net.Uri
import android.text.TextUtils

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

object VenusHttpFileUploadUtil {
    @JvmStatic
    fun filesToMultipartBody(files: List<File>, map: Map<String,String>? = null): MultipartBody {
        return filesToMultipartBody(null, files, map)
    }

    private fun getMimeType(context: Context, file: File): String? {
        val uri = Uri.fromFile(file)
        return context.contentResolver.getType(uri)
    }

    @JvmStatic
    fun filesToMultipartBody(context: Context?, files: List<File>, map: Map<String,String>? = null): MultipartBody {
        val builder = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
        for (f in files) {
            var fileType: String? = null
            if (context != null) {
                fileType = getMimeType(context, f)
                if (TextUtils.isEmpty(fileType)) {
                    fileType = "image/*"
                }
            }

            // Without a context fileType stays null, so the part carries no media type; a type
            // string that toMediaTypeOrNull cannot parse also ends up as null.
            val body: RequestBody = (f).asRequestBody(if (fileType != null) (fileType.toMediaTypeOrNull()) else null)
            builder.addFormDataPart("file", f.name, body)
        }
        // Text fields are appended after all file parts, in the map's iteration order.
        map?.run {
            for (entry in entries) {
                builder.addFormDataPart(entry.key, entry.value)
            }
        }

        return builder.build()
    }
}
