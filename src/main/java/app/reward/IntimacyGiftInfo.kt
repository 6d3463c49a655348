/*
 * Holds intimacy-level gift data whose text fields are maps keyed by a language code.
 */
package app.reward

import com.google.gson.annotations.SerializedName

/**
 * 亲密度等级礼物信息
 */
data class IntimacyGiftInfo(
    @SerializedName("coin_num") val coinNum: Int = 0,
    @SerializedName("gift_id") val giftId: Long = 0,
    @SerializedName("gift_url") val giftUrl: String = "",
    @SerializedName("desc") val desc: Map<String, String>? = emptyMap(),
    @SerializedName("interests") val interests: List<Map<String, String>>? = emptyList(),
    @SerializedName("guide_text") val guideText: Map<String, String>? = emptyMap(),
    @SerializedName("total_num") val totalNum: Int = 0,
) {
    /**
     * Looks up code first and falls back to "en". It returns null when neither key exists or desc
     * is null.
     */
    fun getLocalizedDesc(code: String): String? {
        return desc?.get(code) ?: desc?.get("en")
    }

    /**
     * Returns one string per interest, using code, then "en", then an empty string. Null interests
     * give an empty list.
     */
    fun getLocalizedInterests(code: String): List<String> {
        return interests?.map { it[code] ?: it["en"] ?: "" } ?: emptyList()
    }
}
