package app.im.message

import com.google.gson.annotations.SerializedName as fi

data class QAListMessageContent(
    @fi("qa_scene") val qaSceneInt: Int = 0,
    @fi("qa_type") val qaTypeInt: Int = 0,
    @fi("title") val title: Map<String, String> = mapOf(),
    @fi("sub_title") val subTitle: Map<String, String> = mapOf(),
    @fi("qa_list") val qaList: List<QAMessageContent> = listOf(),
    @fi("page") val page: String = "",
    @fi("has_more") val hasMore: Boolean = false
) : ImMapMessage{

    /**
     * Sent and read flags are fixed to false for this content.
     */
    override fun isDelivered(): Boolean = false

    override fun isMarkedRead(): Boolean = false
    /**
     * 快捷问答项
     */
    data class QAMessageContent(
        @fi("parent_id") val parentId: Long? = null,
        @fi("id") val id: Long = 0L,
        @fi("content") val contentMap: Map<String, String> = mapOf(),
    ) {
        fun getLocalizedContent(lang: String): String {
            // Falls back to the "en" entry, then to an empty string, so the result is never null.
            return this.contentMap[lang] ?: this.contentMap["en"] ?: ""
        }
    }
}
