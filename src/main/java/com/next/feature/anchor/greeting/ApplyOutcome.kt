/*
 * The result types of an apply step. ErrorCatch holds a function that builds its Throwable from a
 * Context when one is given.
 */
package com.next.feature.anchor.greeting

import android.content.Context
import com.next.base.ui.framework.UiMarker

sealed class ApplyOutcome : UiMarker() {
    data class ApplyResult(val hasReviewFailed: Boolean) : ApplyOutcome()
    class ApplySucceeded(val succeeded: Boolean) : ApplyOutcome()
    data class ErrorCatch(val throwable: (Context) -> Throwable) : ApplyOutcome()
}
