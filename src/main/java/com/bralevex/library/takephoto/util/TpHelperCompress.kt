/*
 * Turns the file into a file Uri on the IO dispatcher, then hands it to sendCompress with the
 * caller's context and no listener.
 */
package com.bralevex.library.takephoto.util

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

internal suspend fun TpHelper.compressFile(fileWithUri:File, context:Context){
    val compressUri = withContext(Dispatchers.IO) {
        Uri.fromFile(fileWithUri)
    }
    sendCompress(context=context, uri = compressUri,listener = null)
}
