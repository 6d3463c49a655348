/*
 * Reads a picked media URI into GpPickMediaFileInfo, checks it against the pick limits and wraps
 * every outcome in a Result. autoParseFileInfo accepts only content URIs. It looks up the MIME
 * type and sends the URI to the photo or video path based on the type's first part. Each path's
 * failure is rethrown through getOrThrow, so the outer runCatching captures it. Photo parsing
 * accepts both file and content schemes, while video parsing accepts only content.
 */
package com.next.feature.design.activity.album

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import com.next.base.common.file.data.GpPickMediaFileInfo
import com.next.base.common.file.data.ImagePickConfig
import com.next.base.common.file.data.VideoPickConfig
import com.next.base.common.file.exception.PictureSizeLimitException
import com.next.base.common.file.exception.UnsupportedMineTypeException
import com.next.base.common.file.exception.VideoMaxDurationLimitException
import com.next.base.common.file.exception.VideoMinDurationLimitException
import com.next.base.common.file.reader.FileInfoReader
import com.next.base.common.file.reader.PictureInfoReader
import com.next.base.common.file.reader.VideoInfoReader

class AlbumCompatViewModel(val context: Context): ViewModel() {
    suspend fun parsePhotoInfo(uri: Uri, imagePickConfig: ImagePickConfig): Result<GpPickMediaFileInfo> {
        return kotlin.runCatching {
            val pictureInfo = when(uri.scheme) {
                ContentResolver.SCHEME_FILE -> PictureInfoReader.parsePictureInfo(context, uri)
                ContentResolver.SCHEME_CONTENT -> PictureInfoReader.queryPictureInfo(context, uri)
                else -> {
                    error("unsupported uri scheme of $uri")
                }
            }
            val minWidth: Int = AlbumPictureUtils.initialOffset
            AlbumPictureUtils.checkPictureType(pictureInfo)
            // A size above the configured maximum fails, and the exception carries both values. A
            // size equal to the maximum passes.
            if (pictureInfo.size > imagePickConfig.maxSize) {
                throw PictureSizeLimitException(pictureInfo.size, imagePickConfig.maxSize)
            }
            return@runCatching pictureInfo
        }
    }

    suspend fun parseVideoInfo(uri: Uri, pickConfig: VideoPickConfig): Result<GpPickMediaFileInfo> {
        return kotlin.runCatching {
            if(uri.scheme != ContentResolver.SCHEME_CONTENT) {
                error("unsupported uri scheme of $uri")
            }

            val videoInfo = VideoInfoReader.queryPickerVideoInfo(context, uri)

            val minLimit = AlbumPictureUtils.initialOffset
            // Both duration bounds are inclusive. For example, with limits 3 and 60, durations 3
            // and 60 pass, while 2 and 61 throw the min and max exceptions.
            val sec = videoInfo.duration
            if (sec < pickConfig.minDuration) {
                throw VideoMinDurationLimitException(pickConfig.minDuration, sec)
            }
            if (sec > pickConfig.maxDuration) {
                throw VideoMaxDurationLimitException(pickConfig.maxDuration, sec)
            }

            return@runCatching videoInfo
        }
    }

    suspend fun autoParseFileInfo(uri: Uri, imagePickConfig: ImagePickConfig, videoPickConfig: VideoPickConfig): Result<GpPickMediaFileInfo> {
        return kotlin.runCatching {
            if(uri.scheme != ContentResolver.SCHEME_CONTENT) {
                error("unsupported uri scheme of $uri")
            }
            val mineType = FileInfoReader.queryFileMineType(context, uri)
            // Takes the part before the first slash, so "video/mp4" gives "video". A type with no
            // slash is used whole and falls to the else branch unless it equals image or video.
            val category = mineType.split("/").first()
            val result: GpPickMediaFileInfo = when (category) {
                "image" -> parsePhotoInfo(uri = uri, imagePickConfig =  imagePickConfig).getOrThrow()
                "video" -> parseVideoInfo(uri = uri, pickConfig = videoPickConfig).getOrThrow()
                else -> {
                    throw UnsupportedMineTypeException(mineType)
                }
            }

            return@runCatching result
        }
    }
}
