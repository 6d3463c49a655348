package app.data.response

import com.google.gson.annotations.SerializedName

/**
 * 统计表列定义
 *
 * @property key 列key
 * @property title 列标题
 * @property type 列数据类型
 */
data class StatColumn(
    @SerializedName("key")
    val key: String = "",

    @SerializedName("title")
    val title: String = "",

    @SerializedName("type")
    val type: Int = 0
)
