package com.next.feature.assets.task.dialog

import app.reward.RewardTaskInfo
import app.reward.event.RewardMissionEvent
import com.next.data.model.event.TaskStatus
import com.next.feature.design.route.Router

internal class GetViewClickLambda5(private val dialog: NewUserTaskDialog)
    : (Int, RewardTaskInfo) -> Unit {

    /**
     * A claimable task sends a claim event with its task type. An in-progress task closes the
     * dialog, then navigates to its link. Any other status does nothing.
     */
    override fun invoke(position: Int, task: RewardTaskInfo) {
        if (task.status == TaskStatus.REWARD_AVAILABLE) {
            dialog.viewModel.postIntent(RewardMissionEvent.ReceiveTaskAward(position, task.taskId))
        } else if (task.status == TaskStatus.IN_PROGRESS) {
            dialog.dismiss()
            Router.openUrl(dialog.requireContext(), task.deepLink)
        }
    }
}
