package app.data.response

import com.google.gson.annotations.SerializedName

/**
 * 新用户引导信息
 *
 * @property completedStage 当前引导阶段，默认 -1
 */
data class NewGuideInfo(
    val normalVideoInfo: Any? = null,
    val highQualityVideoInfo: Any? = null,
    @SerializedName("completed_stage")
    val completedStage: Int = -1,
)
