/*
 * Reads metadata for a picked video URI on the IO dispatcher. It queries the content provider
 * first and falls back to MediaPlayer and MediaMetadataRetriever when a column is missing or
 * unusable. Both fallbacks are wrapped in lazyDefault and are released in a finally block before
 * the cursor is closed. The gathered values are packed into a VideoInfo whose VideoType is derived
 * from the MIME type.
 */
package com.next.base.common.file.reader

import android.content.Context
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import com.next.base.common.extensions.firstSuccess
import com.next.base.common.extensions.getOrDefault
import com.next.base.common.extensions.lazyDefault
import com.next.base.common.file.data.VideoInfo
import com.next.base.common.file.data.VideoType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object VideoInfoReader {
    suspend fun queryPickerVideoInfo(context: Context, uri: Uri) =
        withContext(Dispatchers.IO) {
            val projection = arrayOf(
                OpenableColumns.DISPLAY_NAME,
                OpenableColumns.SIZE,
                MediaStore.Video.VideoColumns.DURATION,
                MediaStore.Video.VideoColumns.MIME_TYPE
            )
            // A null cursor means the provider could not answer, and that case throws an
            // IllegalStateException in the else branch.
            val cursor = context.contentResolver.query(uri, projection, null, null, null)
            if (cursor != null) {
                // Catching here lets the cursor be closed before any failure is rethrown, so an
                // exception cannot leave the cursor open.
                val result = runCatching {
                    cursor.moveToFirst()
                    val mediaPlayer = lazyDefault {
                        MediaPlayer().apply {
                            setDataSource(context, uri)
                            // The player is prepared synchronously, because its duration is only
                            // meaningful after prepare.
                            prepare()
                        }
                    }
                    val retriever = lazyDefault {
                        MediaMetadataRetriever().apply {
                            setDataSource(context, uri)
                        }
                    }
                    val displayName =
                        getOrDefault("") { cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)) }
                    try {
                    // Sources are tried in order until one of them yields a value
                    val mineType = firstSuccess(
                        {
                            cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.MIME_TYPE))
                        },
                        {
                            context.contentResolver.getType(uri)
                                ?: throw NullPointerException("MINE type is null from ContentResolver")
                        },
                        {
                            retriever.value?.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE)
                                ?: throw NullPointerException("MINE type is null from MediaMetadataRetriever")
                        }
                    )
                    // The part after the last slash is the format, so "video/mp4" gives "mp4". A
                    // string with no slash is kept whole.
                    val type = mineType.split("/").lastOrNull().orEmpty()
                    // The suffix is the text after the last dot of the display name, so "clip.mov"
                    // gives "mov". A name ending in a dot gives an empty string, which falls back
                    // to the format. A name with no dot, such as "clip", is kept whole.
                    val name =
                        displayName.split(".").lastOrNull()?.takeIf { it.isNotEmpty() }
                            ?: type
                    // Every source must give a positive value. The final lambda returns 0, so the
                    // duration never fails and becomes 0 when all sources fail.
                    val duration = firstSuccess(
                        {
                            cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DURATION))
                                .takeIf { it > 0 }
                                ?: throw NullPointerException("duration is null or zero from DB")
                        },
                        {
                            // MediaPlayer reports -1 when the duration is unknown, and the
                            // positivity check turns that into a failure.
                            mediaPlayer.value?.duration
                                ?.toLong()
                                ?.takeIf { it > 0 }
                                ?: throw NullPointerException("duration is null from MediaPlayer")
                        },
                        {
                            retriever.value?.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                                ?.toLongOrNull()
                                ?.takeIf { it > 0 }
                                ?: throw NullPointerException("duration is null from MediaMetadataRetriever")
                        }, { 0L }
                    )
                    val size = getOrDefault(0L) {
                        cursor.getLong(cursor.getColumnIndexOrThrow(OpenableColumns.SIZE))
                    }
                    VideoInfo(
                        uri,
                        displayName,
                        duration,
                        size,
                        VideoType(
                            mineType = mineType,
                            format = type,
                            suffix = name
                        )
                    )
                    } finally {
                    // Only the helpers that were actually created are released, so none is built
                    // just to be released.
                    if (mediaPlayer.isInitialized()) {
                        mediaPlayer.value?.release()
                    }
                    if (retriever.isInitialized()) {
                        retriever.value?.release()
                    }
                    }
                }
                cursor.close()
                // The cursor is already closed here, and any failure captured above is rethrown to
                // the caller.
                result.getOrThrow()
            } else {
                throw IllegalStateException("fail to query $uri")
            }
        }
}
