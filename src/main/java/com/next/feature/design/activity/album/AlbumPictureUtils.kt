/*
 * Turns picture and video picking failures into localized user messages and holds the rules those
 * failures come from: a 10 MiB size limit and a PNG, JPEG or WEBP type check. checkPictureType
 * throws the exception that describeError later maps to text, and describeError uses
 * formatDuration for the video duration limits.
 */
package com.next.feature.design.activity.album

import android.content.Context
import appcontext.AppContextHolder as ApplicationHolder
import com.next.base.common.extensions.MsTimeUnit
import com.next.base.common.file.data.ImageType
import com.next.base.common.file.data.PictureInfo
import com.next.base.common.file.exception.PictureSizeLimitException
import com.next.base.common.file.exception.PictureTypeUnsupportedException
import com.next.base.common.file.exception.VideoMaxDurationLimitException
import com.next.base.common.file.exception.VideoMinDurationLimitException
import com.next.lovey.R
import resource.resString
import resource.formatResString

object AlbumPictureUtils {
    /**
     * 10 × 1024 × 1024 = 10485760 bytes; callers reject only sizes strictly greater, so exactly
     * this many bytes passes.
     */
    const val maxPictureBytes = 1024L * 1024L * 10L

    const val initialOffset = 0

    /**
     * Size errors are formatted from the exception's maxSize; every other failure goes through the
     * when below, and unknown types get the generic acquire-failure text.
     */
    fun describeError(context: Context, e: Throwable): String {
        if (e is PictureSizeLimitException) {
            val size = e.maxSize
            val kb = 1024L
            val mb = kb * 1024L
            val gb = mb * 1024L
            val tb = gb * 1024L
            val pb = tb * 1024L
            val zb = pb * 1024L
            // The limit is shown in the largest unit it strictly exceeds, with integer division
            // truncating: 10485760 is above mb and prints 10MB, while exactly 1048576 is not above
            // mb and prints 1024KB.
            val formattedSize = if (size != 0L) {
                try {
                    when {
                        size > zb -> "${size / zb}ZB"
                        size > pb -> "${size / pb}PB"
                        size > tb -> "${size / tb}TB"
                        size > gb -> "${size / gb}GB"
                        size > mb -> "${size / mb}MB"
                        size > kb -> "${size / kb}KB"
                        else -> "$size bytes"
                    }
                } catch (ex: Exception) {
                    "0 bytes"
                }
            } else {
                "0 bytes"
            }
            return formatResString(R.string.album_size_limit, formattedSize)
        }
        return when (e) {
            is PictureTypeUnsupportedException -> resString(R.string.album_type_restrict)
            is VideoMaxDurationLimitException -> {
                val formattedDuration = formatDuration(duration = e.maxDuration)
                formatResString(R.string.album_video_max_duration_limit, formattedDuration)
            }

            is VideoMinDurationLimitException -> {
                val formattedDuration = formatDuration(duration = e.minDuration)
                formatResString(R.string.album_video_min_duration_limit, formattedDuration)
            }

            else -> resString(R.string.album_acquire_fail)
        }
    }

    fun checkPictureType(info: PictureInfo) {
        val supportTypes = arrayOf(
            ImageType.PNG,
            ImageType.JPEG,
            ImageType.WEBP,
        )
        // On failure the exception carries the path, the rejected MIME type and the allowed list.
        if (info.imageType !in supportTypes) {
            throw PictureTypeUnsupportedException(
                imagePath = info.path,
                imageMimeType = info.imageType.mimeType,
                supportTypes = supportTypes,
            )
        }
    }

    /**
     * duration is in milliseconds; units are taken largest first, each getting the whole count the
     * larger ones left, so any remainder below one Second is dropped and a duration shorter than
     * every unit gives an empty string.
     */
    fun formatDuration(duration: Long): String {
        val parts = mutableMapOf<MsTimeUnit, Long>().apply {
            var remainder = duration
            for (unit in listOf(MsTimeUnit.Day, MsTimeUnit.Hour, MsTimeUnit.Minute, MsTimeUnit.Second)) {
                val value = remainder / unit.millis
                remainder %= unit.millis
                put(unit, value)
            }
        }

        val days = parts[MsTimeUnit.Day] ?: 0L
        val hours = parts[MsTimeUnit.Hour] ?: 0L
        val minutes = parts[MsTimeUnit.Minute] ?: 0L
        val seconds = parts[MsTimeUnit.Second] ?: 0L

        val builder = StringBuilder()

        // Only nonzero parts are written, joined by single spaces, so days plus seconds renders
        // without zero hours or minutes between.
        if (days > 0) {
            // Days and hours use plural resources through the application context; the count picks
            // the plural form and its string fills the placeholder.
            val resources = ApplicationHolder.context.resources
            builder.append(resources.getQuantityString(R.plurals.common_days, days.toInt(), days.toString()))
        }
        if (hours > 0) {
            if (builder.isNotEmpty()) builder.append(" ")
            builder.append(
                ApplicationHolder.context.resources.getQuantityString(
                    R.plurals.common_hours,
                    hours.toInt(),
                    hours.toString()
                )
            )
        }
        if (minutes > 0) {
            if (builder.isNotEmpty()) builder.append(" ")
            builder.append(formatResString(R.string.common_minute, minutes.toString()))
        }

        if (seconds > 0) {
            if (builder.isNotEmpty()) builder.append(" ")
            builder.append(formatResString(R.string.common_second, seconds.toString()))
        }

        return builder.toString()
    }
}
