/*
 * Gson-mapped AI image style entry; absent JSON fields keep id 1 and empty strings.
 */
package app.data.response

import com.google.gson.annotations.SerializedName

data class AiImageStyle(
    @SerializedName("style_id") val styleId: Int = 1,
    /** 风格预览图 */
    @SerializedName("display_pic") val displayPic: String = "",
    @SerializedName("name") val name: String = ""
)
