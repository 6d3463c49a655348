/*
 * Jumps the offset to the given value with no animation, clamping it first.
 */
package com.next.app

import com.next.app.UserProfileActivity.UserProfileNestedScrollState

suspend fun UserProfileNestedScrollState.snapOffsetTo(delta: Float) {
    // Keep the offset within [-maxOffset, 0].
    val minOffset = -maxOffset.toFloat()

    // For example, with maxOffset 300, -450 becomes -300 and 20 becomes 0.
    val targetOffset = delta.coerceIn(minOffset, 0f)

    offsetAnimatable.snapTo(targetOffset)
}
