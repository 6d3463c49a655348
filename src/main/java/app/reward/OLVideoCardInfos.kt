package app.reward

import api.SerializedName

/**
 * progress defaults to empty but is still nullable, so callers must null-check it.
 */
data class OLVideoCardInfos(
    @SerializedName("progress")
    val progress: List<OLVideoCardInfo>? = emptyList(),
    @SerializedName("acc_minutes")
    val accMinutes: Int = 0
)
