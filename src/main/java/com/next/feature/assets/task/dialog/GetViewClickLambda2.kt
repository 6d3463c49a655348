/*
 * Click callback that sends a Refresh event with argument 1 to the dialog's view model.
 */
package com.next.feature.assets.task.dialog

import app.reward.event.RewardMissionEvent

internal class GetViewClickLambda2(private val dialog: NewUserTaskDialog) : () -> Unit {

    override fun invoke() {
        dialog.viewModel.sendEvent(RewardMissionEvent.Refresh(1))
    }
}
