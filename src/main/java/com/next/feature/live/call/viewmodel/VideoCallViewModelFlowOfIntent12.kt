/*
 * Delegates this intent to the view model's getCallCheckoutInfo call, adding nothing of its own.
 */
package com.next.feature.live.call.viewmodel

internal suspend fun flowOfIntent12(model: VideoCallViewModel) {
    model.getCallCheckoutInfo()
}
