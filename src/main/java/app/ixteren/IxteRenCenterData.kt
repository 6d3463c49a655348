package app.ixteren

import com.google.gson.annotations.SerializedName as FieldName

/**
 * Task center data; missing fields default to empty task info and rule.
 */
data class IxteRenCenterData(
    @FieldName("task_info") val taskInfo: IxteRenInfo = IxteRenInfo(),
    @FieldName("rule") val rule: String = ""
)
