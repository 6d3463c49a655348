package com.next.feature.assets.task.dialog

import app.reward.RewardTaskInfo
import app.reward.event.RewardMissionEvent
import com.next.data.model.event.TaskStatus
import com.next.feature.design.route.Router

internal class GetViewClickLambda5(private val dialog: NewUserTaskDialog)
    : (Int, RewardTaskInfo) -> Unit {

    /**
     * A claimable task sends a claim event with its list position. An in-progress task closes the
     * dialog, then navigates to its route. Any other status does nothing.
     */
    override fun invoke(position: Int, task: RewardTaskInfo) {
        if (task.status == TaskStatus.REWARD_AVAILABLE) {
            dialog.viewModel.sendEvent(RewardMissionEvent.ClaimReward(position, task.id))
        } else if (task.status == TaskStatus.IN_PROGRESS) {
            dialog.closeDialog()
            Router.navigate(dialog.requireContext(), task.route)
        }
    }
}
