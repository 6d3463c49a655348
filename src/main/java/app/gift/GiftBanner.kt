/*
 * Immutable banner data for a gift: width, height, image, link, sponsor users, an i18nImage map
 * keyed by string and a dot id.
 */
package app.gift

data class GiftBanner2(
    @JvmField val width: Int = 0,
    @JvmField val height: Int = 0,
    @JvmField val image: String = "",
    @JvmField val link: String = "",
    @JvmField val sponsors: List<GiftUserInfo> = emptyList(),
    @JvmField val i18nImage: Map<String, String> = emptyMap(),
    @JvmField val dotId: String = ""
)
