/*
 * Describes one reward task from JSON, with its icon, progress, numeric status, pin flag, period
 * number, deep link and a list of staged reward details. The status accessor decodes the numeric
 * code, and activeReward sorts the details by stage through the nested comparator to pick which
 * stage the task currently shows.
 */
package app.reward

import com.google.gson.annotations.SerializedName
import com.next.data.model.event.TaskStatus

data class RewardTaskInfo(
    @SerializedName("task_id")
    val taskId: Long = 0L,
    @SerializedName("task_img")
    val taskIcon: String = "",
    @SerializedName("progress")
    val progress: Int = 0,
    @SerializedName("status")
    val statusInt: Int = 0,
    @SerializedName("is_top")
    val isTopTask: Boolean = false,
    @SerializedName("reward_detail")
    val rewardDetail: List<RewardDetail> = emptyList(),
    @SerializedName("task_period_number")
    val taskPeriodNumber: Int = 0,
    @SerializedName("deep_link")
    val deepLink: String = ""
){
    /**
     * Uses the same 0/1/2 mapping as RewardDetail and throws on any other code.
     */
    val status: TaskStatus
        get() = when (statusInt) {
            0 -> TaskStatus.IN_PROGRESS
            1 -> TaskStatus.REWARD_AVAILABLE
            2 -> TaskStatus.REWARD_CLAIMED
            else -> throw IllegalArgumentException("Unknown TaskStatus value: $statusInt")
        }

    // First stage (by stage order) whose reward is not yet claimed, else the highest stage; null
    // when there are no details.
    val activeReward: RewardDetail?
        get() = rewardDetail
            .sortedWith(RewardDetailComparator())
            .let { sorted ->
                sorted.firstOrNull { it.status != TaskStatus.REWARD_CLAIMED }
                    ?: sorted.lastOrNull()
            }

    /**
     * Orders by ascending stage; sortedWith is stable, so equal stages keep list order. E.g.
     * stages 3 (claimed), 1 (claimed), 2 (in progress) sort to 1, 2, 3 and activeReward picks
     * stage 2.
     */
    class RewardDetailComparator : Comparator<RewardDetail> {
        override fun compare(o1: RewardDetail, o2: RewardDetail): Int {
            return o1.stage.compareTo(o2.stage)
        }
    }
}
