package app.data.response

import com.google.gson.annotations.SerializedName

/**
 * 统计表数据
 *
 * @property link 表格链接
 * @property columns 表格列定义
 * @property rows 表格行数据 每一行是一个Map
 */
data class StatsTable(
    @SerializedName("link")
    val link: String = "",

    @SerializedName("columns")
    val columns: List<StatColumn> = emptyList(),

    @SerializedName("rows")
    val rows: List<Map<String, String>> = emptyList()
)
