/*
 * Gson-mapped timestamp, obtain value and task list; absent keys keep zero or empty defaults.
 */
package app.ixteren

import com.google.gson.annotations.SerializedName

data class IxteRenInfo(
    @SerializedName("timestamp") val timestamp: Long = 0L,
    @SerializedName("obtain") val obtain: Int = 0,
    @SerializedName("tasks") val tasks: List<IxteRenItem> = emptyList()
)
