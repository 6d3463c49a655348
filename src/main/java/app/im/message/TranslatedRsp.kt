/*
 * Translation result: the source text, the translated text and an optional text ID; the texts are
 * empty strings when absent.
 */
package app.im.message

import com.google.gson.annotations.SerializedName

data class TranslatedRsp(
    @SerializedName("source_text")
    val sourceText: String = "",
    @SerializedName("translation_text")
    val translatedText: String = "",
    @SerializedName("text_id")
    val textId: String? = null,
)
