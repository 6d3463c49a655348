package app.marker

import kotlin.Q5

/**
 * Every field defaults to null, so an empty instance carries no payload.
 */
data class ActivityNotify(
    val limitedTime: Q5? = null,
) : Marker
