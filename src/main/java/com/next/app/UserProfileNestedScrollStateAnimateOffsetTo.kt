/*
 * Animates the offset to targetOffset with a tween over durationMillis. Unlike snapOffsetTo, it
 * does not clamp the target.
 */
package com.next.app

import androidx.compose.animation.core.tween
import com.next.app.UserProfileActivity.UserProfileNestedScrollState

suspend fun UserProfileNestedScrollState.animateOffsetTo(
    targetOffset: Float,
    durationMillis: Int
) {
    offsetAnimatable.animateTo(targetOffset, tween(durationMillis = durationMillis))
}
