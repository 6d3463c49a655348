/*
 * Moves the offset by delta while holding scrollMutex at user-input priority. The result is
 * clamped through snapOffsetTo.
 */
package com.next.app

import androidx.compose.foundation.MutatePriority
import com.next.app.UserProfileActivity.UserProfileNestedScrollState

suspend fun UserProfileNestedScrollState.consumed(delta: Float) {
    val newOffset = offset + delta

    scrollMutex.mutate(MutatePriority.UserInput) {
     snapOffsetTo(newOffset)
    }
}
