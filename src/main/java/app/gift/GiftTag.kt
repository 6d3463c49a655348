/*
 * Immutable tag pairing a name and an icon string, both empty by default.
 */
package app.gift

data class GiftTag2(
    val name: String = "",
    val icon: String = ""
)
