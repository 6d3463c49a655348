/*
 * Describes one splash resource from JSON, with its type code, link, per-language resource URLs,
 * start and end seconds, weight and display seconds defaulting to 3. Accessors decode the type and
 * pick a URL by language, and putResource replaces the URL map on this instance.
 */
package app.reward

import com.google.gson.annotations.SerializedName
import com.next.data.model.event.SplashType

data class SplashInfo(
    @SerializedName("id")
    val splashId: Long = 0L,
    @SerializedName("resource_type")
    val splashTypeInt: Int = 0,
    @SerializedName("link")
    val splashLink: String = "",
    @SerializedName("resource_url")
    var splashResMap: Map<String, String> = emptyMap(),
    @SerializedName("start_time")
    val startTimeSec: Long = 0L,
    @SerializedName("end_time")
    val endTimeSec: Long = 0L,
    @SerializedName("weight")
    val weight: Int = 0,
    @SerializedName("show_time")
    val showTimeSec: Int = 3,
) {
    /**
     * Returns the first SplashType whose value matches the code and throws NoSuchElementException
     * when none matches.
     */
    val splashType: SplashType
        get() = SplashType.values().first {
            it.value == splashTypeInt
        }

    fun withWeight(weight: Int): SplashInfo {
        return this.copy(weight = weight)
    }

    /**
     * Builds a new map and reassigns it, so the map Gson or copy() supplied is never mutated and
     * copies made earlier keep their old URLs.
     */
    fun putResource(language: String, url: String) {
        val updated = splashResMap.toMutableMap()
        updated[language] = url
        splashResMap = updated
    }

    /**
     * An unknown language falls back to the first stored URL, and an empty map throws
     * NoSuchElementException here.
     */
    fun getResource(language: String): String {
        return splashResMap[language] ?: splashResMap.values.first()
    }
}
