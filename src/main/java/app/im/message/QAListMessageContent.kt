/*
 * Carries a quick Q&A list message: raw int scene and type, language-keyed title and subtitle
 * maps, a list of QAMessageContent items, and page and hasMore values.
 */
package app.im.message

import com.google.gson.annotations.SerializedName

data class QAListMessageContent(
    @SerializedName("qa_scene") val qaSceneInt: Int = 0,
    @SerializedName("qa_type") val qaTypeInt: Int = 0,
    @SerializedName("title") val title: Map<String, String> = mapOf(),
    @SerializedName("sub_title") val subTitle: Map<String, String> = mapOf(),
    @SerializedName("qa_list") val qaList: List<QAMessageContent> = listOf(),
    @SerializedName("page") val page: String = "",
    @SerializedName("has_more") val hasMore: Boolean = false
) : ImMapMessage{

    override fun isDelivered(): Boolean = false

    override fun isMarkedRead(): Boolean = false
    /**
     * 快捷问答项
     */
    data class QAMessageContent(
        @SerializedName("parent_id") val parentId: Long? = null,
        @SerializedName("id") val id: Long = 0L,
        @SerializedName("content") val contentMap: Map<String, String> = mapOf(),
    ) {
        /**
         * Tries lang first, then "en", then returns an empty string; for example, lang "fr" with
         * only an "en" key yields the English text.
         */
        fun getLocalizedContent(lang: String): String {
            return this.contentMap[lang] ?: this.contentMap["en"] ?: ""
        }
    }
}
