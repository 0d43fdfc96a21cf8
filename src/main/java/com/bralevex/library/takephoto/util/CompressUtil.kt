/*
 * Turns an image file into JPEG bytes held in a ByteArrayOutputStream, in three steps run by
 * getCompressedPic. First comes a sampled decode that shrinks the pixels toward a requested width
 * and height. Next the bitmap is redrawn through a matrix built from the file's EXIF orientation.
 * Last, it is encoded as JPEG at a quality lowered until the bytes fit a size limit. Both bitmaps
 * are recycled once the bytes are written, and any failure along the way gives null instead of a
 * stream.
 */
package com.bralevex.library.takephoto.util

import android.graphics.Bitmap
import android.graphics.Bitmap.CompressFormat
import android.graphics.BitmapFactory
import android.graphics.BitmapFactory.Options
import android.graphics.Matrix
import android.media.ExifInterface

import com.fenrano.api.MathUtils as MathUtil
import com.bralevex.library.log.LogUtil

import java.io.ByteArrayOutputStream
import java.io.IOException

/**
 * 图片压缩工具类
 */
object CompressUtil {
    /**
     * 对指定位图的宽高进行压缩处理
     *
     * @param filePath  需要进行缩放的位图文件路径
     * @param reqWidth  目标宽度
     * @param reqHeight  目标高度
     */
    private fun compressBitmapWidthHeight(
        filePath: String,
        reqWidth: Int,
        reqHeight: Int
    ): Bitmap {
        // The same file is decoded twice: the first pass, with inJustDecodeBounds set, only fills
        // outWidth and outHeight, so the sample size is chosen before any pixels are allocated.
        val options = Options()
        // 只解析bitmap的边距
        options.inJustDecodeBounds = true
        //获取图片宽高信息
        BitmapFactory.decodeFile(filePath, options)
        //设置为false以便读取数据
        options.inJustDecodeBounds = false
        //根据实际需要加载的目标图片的宽高，来计算inSampleSize，即缩放系数
        options.inSampleSize =
            calculateInSampleSize(options, reqWidth, reqHeight)
        return BitmapFactory.decodeFile(filePath, options)
    }

    /**
     * 对位图指定最大的图片压缩
     * @param image 指定位图
     * @param maxSize 单位为b
     */
    private fun compressBitmapQuality(
        image: Bitmap,
        maxSize: Long
    ): ByteArrayOutputStream {
        val baos = ByteArrayOutputStream()
        // JPEG quality is tried as 100, 90, ..., 10, so there are at most ten encodes; when it
        // reaches 0 the loop stops and the quality-10 output is returned even if it still exceeds
        // maxSize.
        var options = 100
        //质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        image.compress(CompressFormat.JPEG, options, baos)
        /* 在压缩到希望大小才会跳出此循环， 循环一次，压缩比减小10%，
         * 压缩到最小0%停止 */
        while (baos.toByteArray().size > maxSize) {
            // 每次都减少10
            options -= 10
            // 这里压缩options%，把压缩后的数据存放到baos中
            if (options > 0) {
                // 重置baos即清空baos
                // reset() must run before each compress, otherwise the new JPEG bytes would be
                // appended to the previous attempt; at 0 the last output is kept as it is.
                baos.reset()
                image.compress(CompressFormat.JPEG, options, baos)
            } else {
                break
            }
        }
        return baos
    }

    private fun calculateInSampleSize(
        options: Options,
        reqWidth: Int,
        reqHeight: Int
    ): Int {
        // Raw height and width of image
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1
        // An image already within the requested size in both sides is decoded at full resolution
        // with a sample size of 1.
        if (height > reqHeight || width > reqWidth) {
            // E.g. a 4000x3000 image requested at 1000x1000 gives ratios 3.0 and 4.0, and the
            // smaller result, 3, is used; BitmapFactory rounds inSampleSize down to a power of
            // two, so the decode comes out at half size, 2000x1500.
            val heightRatio = MathUtil.roundToInt(height / reqHeight.toFloat())
            val widthRatio = MathUtil.roundToInt(width / reqWidth.toFloat())
            //取宽高比例中较小的一个作为缩放系数
            inSampleSize = if (heightRatio < widthRatio) heightRatio else widthRatio
        }
        return inSampleSize
    }

    /**
     * 对位图进行方向调整
     * @param path 需要判定该位图角度图片的路径
     * @param bitmap 需要调整的位图
     */
    private fun getRotatedBitmap(path: String, bitmap: Bitmap): Bitmap {
        // The EXIF matrix is applied with filtering on; for ORIENTATION_NORMAL the matrix is
        // identity and the pixels keep their layout.
        val rotateBitmap = Bitmap.createBitmap(
            bitmap, 0, 0, bitmap.width, bitmap.height, readPictureDegree(
                path
            ), true
        )
        return rotateBitmap
    }

    /**
     * 读取图片属性：旋转的角度
     * @param path 图片绝对路径
     * @return 调整方向用的矩阵
     */
    private fun readPictureDegree(path: String): Matrix {
        val m = Matrix()
        try {
            var orientation = ExifInterface(path).getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )
            // EXIF values run from 1 to 8, and 0 (undefined) is skipped; subtracting 1 turns them
            // into three bit flags applied in this order: 4 transposes, 2 turns 180 degrees and 1
            // flips horizontally. E.g. ORIENTATION_ROTATE_90 (6) becomes 5, so a transpose is
            // followed by a horizontal flip.
            if (orientation > 0) {
                orientation--
                if (orientation and ExifInterface.ORIENTATION_FLIP_VERTICAL != 0) {
                    //transpose
                    m.postScale(-1f, 1.0f)
                    m.postRotate(-90f)
                }
                if (orientation and 2 != 0) {
                    //rotation 180
                    m.postRotate(180f)
                }
                if (orientation and 1 != 0) {
                    //flip horizontal
                    m.postScale(-1f, 1.0f)
                }
            }
        } catch (e: IOException) {
            // A file whose EXIF data cannot be read is only logged, and the identity matrix is
            // returned, so the image is left unrotated.
            LogUtil.e(e)
        }
        return m
    }

    fun getCompressedPic(
        filePath: String,
        maxSize: Long, reqWidth: Int, reqHeight: Int
    ): ByteArrayOutputStream? {
        var bitmap: Bitmap? = null
        var rotated: Bitmap? = null
        // If decodeFile returns null, the non-null Bitmap return of compressBitmapWidthHeight
        // throws, and the catch below turns that into a null result.
        try {
            //获取压缩比后的bitmap
            bitmap = compressBitmapWidthHeight(filePath, reqWidth, reqHeight)
            //对宽高压缩后的bitmap进行方向调整
            rotated = getRotatedBitmap(filePath, bitmap)
            //对调整后的bitmap进行质量压缩（大小压缩）
            return compressBitmapQuality(rotated, maxSize)
        } catch (e: Throwable) {
            LogUtil.e(e)
        } finally {
            // Recycling here does not touch the returned stream, which already holds the encoded
            // JPEG bytes.
            bitmap?.recycle()
            rotated?.recycle()
        }
        return null
    }
}
