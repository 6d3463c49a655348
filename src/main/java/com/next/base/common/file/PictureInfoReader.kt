/*
 * Reads an image's name, pixel size, byte size and type, either from a local file path or through
 * the content resolver. Both readers run on the IO dispatcher and decode only the image bounds.
 * checkImageType tries each requested type's checker in order and returns the first that passes.
 * When none pass, it sends the collected failure messages as a statistics event and then throws.
 * queryPictureInfo prefers the decoder's mime type and falls back to checkImageType only when the
 * decoder reports none.
 */
package com.next.base.common.file

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.OpenableColumns
import com.next.base.common.file.data.ImageType
import com.next.base.common.file.data.PictureInfo
import com.next.base.common.file.exception.PictureTypeUnsupportedException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import locator.ServiceRegistry
import com.next.app.common.host.StatisticsProvider2
import com.next.base.common.file.checker.FileCheckFailMsgException
import com.next.base.common.file.checker.image.AnimeWebpChecker
import com.next.base.common.file.checker.image.ApngChecker
import com.next.base.common.file.checker.image.GifImageChecker
import com.next.base.common.file.checker.image.ImageTypeChecker
import com.next.base.common.file.checker.image.JpegImageChecker
import com.next.base.common.file.checker.image.StaticPngChecker
import com.next.base.common.file.checker.image.StaticWebpChecker
import java.io.File

object PictureInfoReader {

    /**
     * 获取图片信息
     */
    suspend fun parsePictureInfo(context: Context, uri: Uri): PictureInfo = withContext(Dispatchers.IO) {
        // The type check runs first, so an unsupported image throws before any decoding.
        val imageType = checkImageType(context, uri, ImageType.values())
        // The URI's path is taken as a local file path; the name and the length both come from
        // this file.
        val localFile = File(uri.path)

        val options = BitmapFactory.Options()
        // Only outWidth, outHeight and the mime type are filled and no bitmap is allocated; if
        // decoding fails, outWidth and outHeight are -1.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(localFile.path, options)

        PictureInfo(uri, localFile.name, options.outWidth, options.outHeight, localFile.length(), imageType)
    }

    /**
     * 获取图片信息
     */
    suspend fun queryPictureInfo(context: Context, uri: Uri): PictureInfo = withContext(Dispatchers.IO) {
        val proj = arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)
        // A null cursor is turned into an exception at once, before any stream is opened.
        val cursor = context.contentResolver.query(uri, proj, null, null, null)
            ?: throw IllegalStateException("fail to query $uri")

        // Any failure inside is captured, so the cursor is closed at the next step before the
        // failure is rethrown.
        val result = runCatching {
            cursor.moveToFirst()

            val bmOption = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            context.contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it, null, bmOption) }
            // fall back to the content check when the decoder reports no mime type
            val mimeType = bmOption.outMimeType ?: checkImageType(context, uri, ImageType.values()).mimeType

            val name = cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME))
            val size = cursor.getLong(cursor.getColumnIndexOrThrow(OpenableColumns.SIZE))
            // find returns the first entry whose mimeType equals the detected one; a mime type
            // with no entry throws PictureTypeUnsupportedException.
            ImageType.values().find { it.mimeType == mimeType }
                ?.let {
                    PictureInfo(
                        uri,
                        name,
                        bmOption.outWidth,
                        bmOption.outHeight,
                        size,
                        it
                    )
                }
                ?: throw PictureTypeUnsupportedException(uri, mimeType, ImageType.values())
        }

        // This runs for both success and failure, because runCatching never lets the block throw
        // past it.
        cursor.close()

        // This returns the PictureInfo or rethrows the captured exception.
        result.getOrThrow()
    }


    /**
     * The order of types decides the result when several checkers would pass. Only
     * FileCheckFailMsgException is caught; any other exception leaves at once and sends no
     * statistics.
     */
    suspend fun checkImageType(context: Context, fileUri: Uri, types: Array<ImageType>): ImageType {
        val msgList = arrayListOf<String?>()
        types.forEach {
            // The when is exhaustive over ImageType, so a new enum entry needs a checker here.
            val checker: ImageTypeChecker = when (it) {
                ImageType.JPEG -> JpegImageChecker.instance
                ImageType.PNG -> StaticPngChecker
                ImageType.WEBP -> StaticWebpChecker
                ImageType.APNG -> ApngChecker
                ImageType.WEBP_A -> AnimeWebpChecker
                ImageType.GIF -> GifImageChecker.instance
            }
            try {
                checker.check(context, fileUri)
                // This is a non-local return from the inline forEach; it ends checkImageType with
                // the first type that passes.
                return it
            } catch (e: FileCheckFailMsgException) {
                msgList.add(e.message)
            }
        }
        // This is reached only when every checker failed; reason joins their messages with ", ".
        ServiceRegistry.globalService(StatisticsProvider2::class.java).getStatistics("image_check_type_fail").apply {
            put("from", "read")
            put("reason", msgList.joinToString())
        }.send()
        throw PictureTypeUnsupportedException(fileUri, null, types)
    }
}
