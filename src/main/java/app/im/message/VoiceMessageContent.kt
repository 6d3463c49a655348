package app.im.message

import android.net.Uri

/**
 * 语音消息
 *
 * @param uri 路径
 * @param duration 时长
 */
data class VoiceMessageContent(val uri: Uri?, val duration: Int) : MediaMessage
