package app.ixteren

import com.google.gson.annotations.SerializedName as FieldName

/**
 * Task info; timestamp and obtain default to 0, tasks to an empty list.
 */
data class IxteRenInfo(
    @FieldName("timestamp") val timestamp: Long = 0L,
    @FieldName("obtain") val obtain: Int = 0,
    @FieldName("tasks") val tasks: List<IxteRenItem> = emptyList()
)
