/*
 * Function object that forwards each message string to the model's toast output.
 */
package com.next.feature.live.call.viewmodel

internal class FollowUserToast(
    private val model: NewUserVideoCallViewModel
) : (String) -> Unit {
    override fun invoke(p1: String) {
        model.postToast(
            p1
        )
    }
}
