package app.bean

import api.SerializedName

/**
 * has defaults to true; description defaults to an empty insertion-ordered map.
 */
data class VipBenefit(
    @SerializedName("desc")
    val description: Map<String, String> = LinkedHashMap(),
    @SerializedName("has")
    val has: Boolean = true
)
