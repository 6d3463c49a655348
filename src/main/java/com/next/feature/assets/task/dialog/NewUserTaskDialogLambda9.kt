/*
 * Click handler that reports a claim event for the first top task in taskState and then passes
 * taskType and that task to onClaim. When there is no top task, it does nothing.
 */
package com.next.feature.assets.task.dialog

import com.next.feature.assets.stat.TaskCenterStatReporter
import app.reward.RewardTaskInfo
import app.reward.RewardTaskTypeInfo

internal class NewUserTaskDialogLambda9(
    private val taskState: RewardTaskTypeInfo,
    private val onClaim: (taskType: Int, RewardTaskInfo) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Claims the first top task
        val firstOrNull = taskState.items.firstOrNull { it.isTopTask }
        if (firstOrNull != null) {
            val taskId = firstOrNull.taskId
            TaskCenterStatReporter.statService.value.reportEventWithStringMap(
                "task_center_new_user_task_vip_claim",
                buildMap {
                    // A null taskId still sends the event, only with an empty map.
                    if (taskId != null) {
                        put("target_id", taskId.toString())
                    }
                },
                false)
            onClaim.invoke(taskState.taskType, firstOrNull)
        }
    }
}
