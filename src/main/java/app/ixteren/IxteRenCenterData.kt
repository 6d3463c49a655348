/*
 * Gson-mapped payload pairing task info with a rule text.
 */
package app.ixteren

import com.google.gson.annotations.SerializedName

data class IxteRenCenterData(
    @SerializedName("task_info") val taskInfo: IxteRenInfo = IxteRenInfo(),
    @SerializedName("rule") val rule: String = ""
)
