package app.im.message

import android.net.Uri

/**
 * 视频消息
 *
 *
 * @param localUri 本地路径
 * @param thumbUri 缩略图路径
 * @param remoteUri 远程路径
 * @param duration  时长
 * @param size 尺寸
 */
data class VideoMessageContent(
    val localUri: Uri?,
    val remoteUri: Uri?,
    val thumbUri: Uri?,
    val duration: Int,
    val size: Long,
) : MediaMessage
