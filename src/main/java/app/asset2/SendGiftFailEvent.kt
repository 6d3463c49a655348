/*
 * Pairs a failed gift send with its error codes.
 */
package app.asset2

/**
 * Neither code has a default, so both must be passed.
 */
data class SendGiftFailEvent(
    val gift: SendGiftEvent,
    val netCode: Int,
    val code: Long
)
