/*
 * Immutable value for a gift's icon, animation link, animation kind text and level, defaulting to
 * zero and empty strings.
 */
package app.gift

/**
 * Equality stays generated over the same four fields, so values that are equal there also share
 * this hash.
 */
data class GiftAssets2(
    @JvmField val animationLevel: Int = 0,
    @JvmField val icon: String = "",
    val animationTypeString: String = "",
    @JvmField val animationUrl: String = ""
) {
    // Hash and text list the animation level last
    override fun hashCode(): Int =
        ((icon.hashCode() * 31 + animationTypeString.hashCode()) * 31 + animationUrl.hashCode()) * 31 + animationLevel

    override fun toString(): String =
        "GiftAssets(icon=$icon, animationTypeString=$animationTypeString, animationUrl=$animationUrl, animationLevel=$animationLevel)"
}
