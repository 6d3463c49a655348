/*
 * Immutable UI state for the rating dialog; each field starts false, zero or empty.
 */
package com.next.feature.rate

data class RatingState(
    val willingToRate: Boolean = false,
    val rating: Float = 0F,
    val isDragging: Boolean = false,
    val showFeedbackInput: Boolean = false,
    val feedbackDescription: String = "",
    val isLowerRating: Boolean = false,
)
