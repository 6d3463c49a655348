package app.data.response

import com.google.gson.annotations.SerializedName

/**
 * 获取AI图像风格列表响应
 *
 * @property styles 风格列表
 */
data class ListAiImageStyleRsp(
    @SerializedName("styles")
    val styles: List<AiImageStyle> = ArrayList()
)
