package app.im.message

import android.net.Uri

/**
 * 高品质语音消息。
 *
 * @param localUri 本地 Uri。
 * @param remoteUri 远端 Uri。
 * @param duration 时长。
 */
data class HQVoiceMessageContent(
    val localUri: Uri?,
    val remoteUri: Uri?,
    val duration: Int,
) : ImEvent {
    /**
     * Both URIs may be null, and the sent and read flags stay false.
     */
    override fun isDelivered(): Boolean = false

    override fun isMarkedRead(): Boolean = false
}
