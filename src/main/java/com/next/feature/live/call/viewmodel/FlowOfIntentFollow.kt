/*
 * Runs the follow intent by suspending on the model's followUser call.
 */
package com.next.feature.live.call.viewmodel

internal class FlowOfIntentFollow(
    private val model: NewUserVideoCallViewModel
) {
    suspend fun run() {
        model.followUser()
    }
}
