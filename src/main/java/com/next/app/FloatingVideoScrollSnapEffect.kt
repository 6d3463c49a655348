/*
 * Suspending action that snaps the profile's nested scroll offset back to zero, restoring the
 * full-size video.
 */
package com.next.app

internal class FloatingVideoScrollSnapEffect(
    private val state: UserProfileActivity.UserProfileNestedScrollState,
) : suspend () -> Unit {
    override suspend fun invoke() {
        state.snapOffsetTo(0f)
    }
}
