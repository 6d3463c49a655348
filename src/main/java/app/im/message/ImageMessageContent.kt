package app.im.message

import android.net.Uri

/**
 * 图片消息。
 *
 * @param localUri 本地 Uri。
 * @param remoteUri 远端 Uri。
 * @param thumbUri 缩略图 Uri。
 */
data class ImageMessageContent(
    val localUri: Uri?,
    val remoteUri: Uri?,
    val thumbUri: Uri?,
) : ImEvent {
    /**
     * Any of the three URIs may be null, and the flags stay false.
     */
    override fun isDelivered(): Boolean = false

    override fun isMarkedRead(): Boolean = false
}
