/*
 * Delegates this intent straight to the view model's followUser call.
 */
package com.next.feature.live.call.viewmodel

internal suspend fun flowOfIntent10(model: VideoCallViewModel) {
    model.followUser()
}
