/*
 * User actions the rating UI sends to its view model: close, cancel, dragging, feedback text,
 * rating changes and a like click.
 */
package com.next.feature.rate

import com.next.base.ui.framework.Placeholder

sealed class RatingEvent : Placeholder() {

    object OnCloseClick : RatingEvent()
    object OnCancelClick : RatingEvent()
    data class OnDragging(val isDragging: Boolean) : RatingEvent()
    data class OnFeedbackDescriptionChange(val feedbackDescription: String) : RatingEvent()

    data class OnRatingChange(val rating: Float) : RatingEvent()

    object OnLikeClick : RatingEvent()
}
