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

object PictureInfoReader {

    /**
     * 获取图片信息
     */
    suspend fun parsePictureInfo(context: Context, uri: Uri): PictureInfo = withContext(Dispatchers.IO) {
        val imageType = checkImageType(context, uri, ImageType.values())
        val localFile = uri.uriToFile()

        val options = BitmapFactory.Options()
        // Only the header is read: no bitmap is allocated, and width and height stay -1 if
        // decoding fails.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(localFile.path, options)

        PictureInfo(uri, localFile.name, options.outWidth, options.outHeight, localFile.length(), imageType)
    }

    /**
     * 获取图片信息
     */
    suspend fun queryPictureInfo(context: Context, uri: Uri): PictureInfo = withContext(Dispatchers.IO) {
        // Only name and size come from the provider; width, height and mime type come from the
        // decoder.
        val proj = arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)
        val cursor = context.contentResolver.query(uri, proj, null, null, null)
            ?: throw IllegalStateException("fail to query $uri")

        // Failures inside are captured so the cursor is closed before the exception is rethrown
        // below.
        val result = runCatching {
            cursor.moveToFirst()

            val bmOption = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeStream(context.contentResolver.openInputStream(uri), null, bmOption)
            // fall back to the content check when the decoder reports no mime type
            val mimeType = bmOption.outMimeType ?: checkImageType(context, uri, ImageType.values()).mimeType

            val name = cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME))
            // DISPLAY_NAME and SIZE must stay in the projection above, or getColumnIndexOrThrow
            // throws.
            val size = cursor.getLong(cursor.getColumnIndexOrThrow(OpenableColumns.SIZE))
            // A mime type with no matching ImageType raises PictureTypeUnsupportedException.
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

        cursor.close()

        result.getOrThrow()
    }

}
