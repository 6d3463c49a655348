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
) {
    /**
     * Called by GuideManager around the guide's calls: startPreview before the high-quality call,
     * stopPreview when a call ends, releaseResources when the guide moves on to the AI chat. The
     * video infos are kept untyped and no preview player exists in the app, so there is nothing
     * to start, stop or free here.
     */
    fun startPreview() {}

    fun stopPreview() {}

    fun releaseResources() {}
}
