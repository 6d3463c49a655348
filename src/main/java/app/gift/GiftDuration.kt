package app.gift

/**
 * The duration text and the seconds are kept apart, and nothing here keeps them in step.
 */
data class GiftDuration2(
    val duration: String = "",
    val seconds: Long = 0L
)
