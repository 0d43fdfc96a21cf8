/*
 * Converts images among content Uris, file paths, Bitmaps and Base64 text. Uri decoding resolves
 * the Uri to a file path and then back to a Uri through the file provider helpers before decoding.
 * Encoding compresses to JPEG at quality 100 and Base64-encodes with NO_WRAP, so the text has no
 * line breaks. Decoding failures are logged and turned into null rather than thrown.
 */
package com.fenrano.api

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Base64
import com.bralevex.library.fileprovider.FileUtil
import com.bralevex.library.fileprovider.UriUtil
import com.bralevex.library.log.LogUtil
import java.io.ByteArrayOutputStream
import java.io.File

object BitmapCodec {

    const val TAG = "skioBridge"

    fun decodeBitmapFromUri(context: Context, uri: Uri): Bitmap? {
        // Returns null when FileUtil cannot resolve a path for the Uri.
        return FileUtil.getFilePathWithUri(context, uri)?.let {
            decodeBitmapFromPath(context, it)
        }
    }

    fun encodeBitmapToBase64(context: Context, bitmap: Bitmap): String {
        val baos = ByteArrayOutputStream()
        // Closing a ByteArrayOutputStream has no effect, so toByteArray below still returns the
        // compressed bytes. JPEG keeps no alpha channel, so transparent pixels are not kept.
        baos.use {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        }
        val bytes = baos.toByteArray()
        return Base64.encodeToString(bytes, Base64.NO_WRAP)
    }

    fun decodeBitmapFromPath(context: Context,filePath: String):Bitmap?{
        var bitmap: Bitmap? = null
        UriUtil.getUriForFile(context,File(filePath))?.let {
            try {
                // ImageDecoder exists only from API 28; older devices use
                // MediaStore.Images.Media.getBitmap.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    val source = ImageDecoder.createSource(context.contentResolver, it)
                    bitmap = ImageDecoder.decodeBitmap(source)
                } else {
                    bitmap =  MediaStore.Images.Media.getBitmap(context.contentResolver, it)
                }
            } catch (e: Exception) {
                LogUtil.e(e)
            }
        }
        return bitmap
    }

    fun encodeUriToBase64(context: Context, uri: Uri): String? {
        var base64: String? = null
        // Returns null when the Uri cannot be decoded to a Bitmap.
        decodeBitmapFromUri(context, uri)?.let { bitmap ->
            val baos = ByteArrayOutputStream()
            baos.use {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
            }
            val bytes = baos.toByteArray()
            base64 = Base64.encodeToString(bytes, Base64.NO_WRAP)
        }
        return base64
    }

    fun decodeBase64ToBitmap(context: Context, base64:String) :Bitmap?{
        var bitmap :Bitmap?=null
        // Drop a data-URI prefix such as "data:image/jpeg;base64," when present
        val base64Realy = base64.run { if (contains(",")) split(",")[1] else this }
        try {
            val bytes =  Base64.decode(base64Realy, Base64.NO_WRAP)
            // decodeByteArray returns null for bytes that are not a supported image, and bad
            // Base64 text throws, which the catch turns into null.
            bitmap = BitmapFactory.decodeByteArray(bytes,0,bytes.size)
        }catch (e:Exception){
            LogUtil.e(e)
        }
        return bitmap
    }
}
