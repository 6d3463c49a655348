/*
 * Builds PictureInfo records (name, pixel size, byte size, image type) for an image Uri. It reads
 * either the Uri path as a local file or goes through the ContentResolver and its MediaStore
 * columns. Both public entry points switch to Dispatchers.IO and decode only the image bounds. The
 * image type comes from checkImageType, which tries one checker per ImageType in the order given
 * and returns the first that accepts. parsePictureInfo always uses it; queryPictureInfo uses it
 * only when the decoder reports no MIME type. When no checker accepts, a statistics event records
 * the failure reasons and PictureTypeUnsupportedException is thrown.
 */
package com.next.base.common.file.reader

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import app.locator.ServiceRegistry
import java.io.File
import com.next.app.common.host.StatisticsProvider2
import com.next.base.common.file.checker.FileCheckFailMsgException
import com.next.base.common.file.checker.image.AnimeWebpChecker
import com.next.base.common.file.checker.image.ApngChecker
import com.next.base.common.file.checker.image.GifImageChecker
import com.next.base.common.file.checker.image.JpegImageChecker
import com.next.base.common.file.checker.image.StaticPngChecker
import com.next.base.common.file.checker.image.StaticWebpChecker
import com.next.base.common.file.data.ImageType
import com.next.base.common.file.data.PictureInfo
import com.next.base.common.file.exception.PictureTypeUnsupportedException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object PictureInfoReader {

    /**
     * 根据Uri解析得到图片信息
     * @param context Context
     * @param uri Uri
     * @return PictureInfo
     */
    suspend fun parsePictureInfo(context: Context, uri: Uri): PictureInfo = withContext(Dispatchers.IO) {
        // The type is checked before anything is decoded, so an unrecognised image fails here
        // without its bounds being read.
        val imageType = checkImageType(context, uri, ImageType.values())
        // The Uri's path is used directly as a filesystem path, so this only fits Uris whose path
        // names a readable local file.
        val file = File(uri.path)
        val options = BitmapFactory.Options()
        // A bounds-only decode fills outWidth and outHeight without allocating a bitmap.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(file.path, options)
        PictureInfo(
            uri = uri,
            name = file.name,
            width = options.outWidth,
            height = options.outHeight,
            size = file.length(),
            type = imageType
        )
    }

    /**
     * 用系统方法查询图片信息
     * @param context Context
     * @param uri Uri
     * @return PictureInfo
     */
    suspend fun queryPictureInfo(context: Context, uri: Uri): PictureInfo = withContext(Dispatchers.IO) {
        val cursor = context.contentResolver.query(
            uri,
            arrayOf(MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.SIZE),
            null,
            null,
            null
        ) ?: throw IllegalStateException("fail to query $uri")
        // runCatching holds any failure until the cursor is closed, and getOrThrow then rethrows
        // it.
        val result = runCatching {
            cursor.moveToFirst()
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            context.contentResolver.openInputStream(uri)?.use {
                BitmapFactory.decodeStream(it, null, options)
            }
            // mime可能为null
            var mime = options.outMimeType
            if (mime == null) {
                // 校验图片格式 且加入到mime
                val type = checkImageType(context, uri, ImageType.values())
                mime = type.mimeType
            }
            // The type is the first ImageType, in declaration order, whose mimeType equals mime. A
            // decoder MIME that no enum entry matches throws with that MIME.
            PictureInfo(
                uri = uri,
                name = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME)),
                width = options.outWidth,
                height = options.outHeight,
                size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE)),
                type = ImageType.values().firstOrNull { it.mimeType == mime }
                    ?: throw PictureTypeUnsupportedException(uri, mime, ImageType.values())
            )
        }
        cursor.close()
        return@withContext result.getOrThrow()
    }

    /**
     * 校验所给imageType是否符合uri
     * @param context Context
     * @param uri Uri
     * @param imageType Array<ImageType>
     */
    private suspend fun checkImageType(context: Context, uri: Uri, imageType: Array<ImageType>): ImageType {
        // Collects each checker's failure message so the statistics event can report why every
        // type was rejected.
        val failMsg = arrayListOf<String?>()
        for (type in imageType) {
            val checker = when(type) {
                ImageType.JPEG -> JpegImageChecker.instance
                ImageType.PNG -> StaticPngChecker
                ImageType.APNG -> ApngChecker
                ImageType.WEBP -> StaticWebpChecker
                ImageType.WEBP_A -> AnimeWebpChecker
                ImageType.GIF -> GifImageChecker.instance
            }
            // Only FileCheckFailMsgException moves on to the next type; any other exception from a
            // checker propagates straight out.
            try {
                checker.check(context, uri)
                return type
            } catch (e: FileCheckFailMsgException) {
                failMsg.add(e.message)
            }
        }
        // If no StatisticsProvider2 is registered, this fails with IllegalStateException instead
        // of the unsupported-type exception.
        val provider = ServiceRegistry.get<StatisticsProvider2>()
            ?: error("Need impl ${StatisticsProvider2::class.java.name} interface")
        provider.getStatistics("image_check_type_fail").apply {
            put("from", "read")
            put("reason", failMsg.joinToString())
            send()
        }
        // 没有校验成功的类型
        throw PictureTypeUnsupportedException(uri, null, imageType)
    }
}
