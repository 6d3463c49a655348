/*
 * Describes one reward stage: a numeric status, localized names and reward texts keyed by
 * language, a stage number, its reward and a target count. The status and text accessors turn
 * these raw values into a TaskStatus and a single display string for the caller's language.
 */
package app.reward

import com.google.gson.annotations.SerializedName
import com.next.data.model.event.TaskStatus

data class RewardDetail(
    @SerializedName("status")
    val statusInt: Int = 0,
    @SerializedName("name")
    val name: Map<String, String> = emptyMap(),
    @SerializedName("reward_text")
    val rewardText: Map<String,String> = emptyMap(),
    @SerializedName("stage")
    val stage: Int = 0,
    @SerializedName("rewards")
    val rewards: Reward = Reward(),
    @SerializedName("target_num")
    val targetNum: Int = 0,
){
    /**
     * Maps 0, 1 and 2 to task states; any other code throws when read.
     */
    val status: TaskStatus
        get() = when (statusInt) {
            0 -> TaskStatus.IN_PROGRESS
            1 -> TaskStatus.REWARD_AVAILABLE
            2 -> TaskStatus.REWARD_CLAIMED
            else -> throw IllegalArgumentException("Unknown TaskStatus value: $statusInt")
        }

    /**
     * A null or unknown language falls back to the first value in the map's iteration order, e.g.
     * {"en":"Win","fr":"Gagner"} with "de" gives "Win"; an empty map makes first() throw, which is
     * caught and turns into "".
     */
    fun getLocalizedName(language: String?): String{
        return try {
            language?.let { name[it] } ?: name.values.first()
        } catch (e: Exception) {
            ""
        }
    }
    /**
     * Same lookup and empty-map fallback as getLocalizedName, over rewardText.
     */
    fun getLocalizedRewardText(language: String?): String{
        return try {
            language?.let { rewardText[it] } ?: rewardText.values.first()
        } catch (e: Exception) {
            ""
        }
    }
}
