package app.data.response

import com.google.gson.annotations.SerializedName

/**
 * 主播统计数据响应
 *
 * @property label 标签
 * @property value 数值
 * @property desc 描述
 */
data class AnchorStatData(
    @SerializedName("label")
    val label: String = "",

    @SerializedName("value")
    val value: String = "",

    @SerializedName("desc")
    val desc: String = ""
)
