/*
 * Gson payload describing one red dot badge for a scene.
 */
package app.asset2

import com.google.gson.annotations.SerializedName

/**
 * type_val and color stay null when absent, unlike scene and type.
 */
data class RedDotData(
    @SerializedName("scene")
    val scene: String = "",
    @SerializedName("type")
    val type: Int = 0,
    @SerializedName("type_val")
    val typeVal: String? = null,
    @SerializedName("color")
    val color: String? = null,
)
