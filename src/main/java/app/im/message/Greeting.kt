/*
 * Describes one greeting entry; the JSON key id fills groupId and content_type fills type.
 */
package app.im.message

import com.google.gson.annotations.SerializedName

data class Greeting(
    @SerializedName("id") val groupId: String = "0",
    @SerializedName("content_type") val type: Int = 0,
    @SerializedName("content") val content: String? = "",
    @SerializedName("status") val status: Int = 0,
    @SerializedName("index") val index: Int = 0
)
