/*
 * Immutable pair of a duration text and a seconds count, defaulting to empty and zero.
 */
package app.gift

data class GiftDuration2(
    @JvmField val duration: String = "",
    @JvmField val seconds: Long = 0L
)
