package app.im.message

import com.google.gson.annotations.SerializedName as fi

/**
 * groupId defaults to the string "0", and content is nullable despite its empty default.
 */
data class Greeting(
    @fi("id") val groupId: String = "0",
    @fi("content_type") val type: Int = 0,
    @fi("content") val content: String? = "",
    @fi("status") val status: Int = 0,
    @fi("index") val index: Int = 0
)
