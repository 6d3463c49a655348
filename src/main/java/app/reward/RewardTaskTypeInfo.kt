/*
 * Groups reward tasks of one type with a localized type name keyed by language, a reset time in
 * seconds and an optional all_time value. withItems gives a copy holding a different task list.
 */
package app.reward

import com.google.gson.annotations.SerializedName

data class RewardTaskTypeInfo(
    @SerializedName("task_type")
    val taskType: Int = 0,
    @SerializedName("task_type_name")
    val taskTypeName: Map<String,String> = emptyMap(),
    @SerializedName("reset_time")
    val resetTimeSec: Long = 0L,
    @SerializedName("all_time")
    val allTime: Long? = null,
    @SerializedName("items")
    val items: List<RewardTaskInfo> = emptyList(),
){
    /**
     * The receiver stays unchanged, and every other field is shared with the returned copy.
     */
    fun withItems(items: List<RewardTaskInfo>): RewardTaskTypeInfo {
        return this.copy(items = items)
    }
}
