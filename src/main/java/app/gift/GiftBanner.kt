package app.gift

/**
 * Equality compares the sponsor list and the image map by their contents.
 */
data class GiftBanner2(
    val width: Int = 0,
    val height: Int = 0,
    val image: String = "",
    val link: String = "",
    val sponsors: List<GiftUserInfo> = emptyList(),
    val i18nImage: Map<String, String> = emptyMap(),
    val dotId: String = ""
)
