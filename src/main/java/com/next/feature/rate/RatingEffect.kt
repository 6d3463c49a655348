/*
 * One-off effects the rating view model sends to its dialog: loading on or off, context-built
 * errors, and rating success.
 */
package com.next.feature.rate

import android.content.Context
import com.next.base.ui.framework.UiMarker

sealed class RatingEffect : UiMarker() {

    class ShowLoading(val isLoading: Boolean) : RatingEffect()

    data class ErrorCatch(val throwable: (Context) -> Throwable) : RatingEffect()

    data class RatingSuccessful(val needJump: Boolean) : RatingEffect()
}
