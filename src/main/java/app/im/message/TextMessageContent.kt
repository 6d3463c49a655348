package app.im.message

import com.next.app.common.utils.JsonUtils
import com.next.data.model.im.IMMsgTranslatedStatus

/**
 * 文字消息类型。
 *
 * @param text 消息文本。
 * @param expansion 消息扩展。
 */
data class TextMessageContent(
    val text: String,
    val expansion: Map<String, String>?,
) : ImMessage {
    /**
     * Without expansion there is no translation info, so translation is reported as unsupported.
     */
    fun getTranslateStatus(lang: String?): IMMsgTranslatedStatus {
        val info = getTranslationInfo()
        return if (info != null) {
            // Stored values are ordinals of IMMsgTranslatedStatus, and a language missing from the
            // map uses ordinal 1.
            IMMsgTranslatedStatus.values()[info.translateStatusMap[lang] ?: 1]
        } else {
            IMMsgTranslatedStatus.TRANSLATE_NOT_SUPPORT
        }
    }

    fun getTranslationInfo(): Translated? {
        // No expansion means no translation info; a missing or unparsable entry falls back to an empty one
        return expansion?.let { map ->
            map["tran"]?.let { translated ->
                JsonUtils.fromJson(Translated::class.java, translated) as Translated?
            } ?: Translated()
        }
    }

    override fun isDelivered(): Boolean = false

    override fun isMarkedRead(): Boolean = false
}
