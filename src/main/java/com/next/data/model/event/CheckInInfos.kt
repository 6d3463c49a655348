/*
 * Holds Gson-parsed daily check-in state, with defaults for absent fields. Only a weekCardStatus
 * of 1 counts as an active week card. hashCode mixes items, day, todayChecked and weekCardStatus
 * by repeated multiplication by 31.
 */
package com.next.data.model.event

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CheckInInfos(
    @SerializedName("today_checked")
    val todayChecked: Boolean = false,
    @SerializedName("day")
    val day: Int = 1,
    @SerializedName("week_card_status")
    val weekCardStatus: Int = 0,
    @SerializedName("items")
    val items: List<CheckInInfo> = emptyList()
) : Serializable {

    fun isWeekCardActive() = weekCardStatus == 1

    override fun hashCode(): Int {
        val result = (items.hashCode() * 31 + day) * 31
        return (result + (if (todayChecked) 1 else 0)) * 31 + weekCardStatus
    }

    override fun toString(): String =
        "CheckInInfos(items=$items, day=$day, todayChecked=$todayChecked, weekCardStatusInt=$weekCardStatus)"
}
