/*
 * Result of receiving a task award: the task's updated info and the granted reward.
 */
package app.reward

import com.google.gson.annotations.SerializedName

data class ReceiveTaskAwardResult(
    @SerializedName("task_info")
    val taskInfo: RewardTaskInfo = RewardTaskInfo(),
    @SerializedName("reward")
    val reward: Reward = Reward(),
)
