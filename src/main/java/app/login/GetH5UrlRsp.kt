/*
 * Holds a parsed response with one URL, which is empty when the field is absent.
 */
package app.login

import com.google.gson.annotations.SerializedName

data class GetH5UrlRsp(
    @SerializedName("url")
    val url: String = ""
)
