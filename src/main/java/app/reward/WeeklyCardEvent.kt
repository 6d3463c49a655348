/*
 * Holds icon URLs from resource_url, an optional link, and an enabled flag read under its own
 * name.
 */
package app.reward

import com.google.gson.annotations.SerializedName

data class WeeklyCardEvent (
    @SerializedName("resource_url")
    val icon: Map<String, String> = emptyMap(),
    @SerializedName("link")
    val deepLink: String? = null,
    val enabled: Boolean = false,
)
