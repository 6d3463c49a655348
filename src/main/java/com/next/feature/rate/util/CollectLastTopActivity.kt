/*
 * Watches top-activity changes; on each emitted value, if the current page allows rating, it tries
 * to show the pending rating dialog.
 */
package com.next.feature.rate.util

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

suspend fun collectLastTopActivity(topActivity: Flow<Any?>) {
    topActivity.collectLatest {
        if (RatingTaskDispatcher.isRatingAllowedOnTopActivity()) {
            RatingTaskDispatcher.tryShowRatingDialog()
        }
    }
}
