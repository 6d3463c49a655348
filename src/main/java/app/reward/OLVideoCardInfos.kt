/*
 * Holds per-card progress entries and accumulated minutes, defaulting to empty and zero.
 */
package app.reward

import com.google.gson.annotations.SerializedName

data class VideoCardInfos(
    @SerializedName("progress")
    val progress: List<OLVideoCardInfo>? = emptyList(),
    @SerializedName("acc_minutes")
    val accMinutes: Int = 0
)
