/*
 * Gson-mapped response carrying policy_text as description, empty when absent.
 */
package app.data.response

import com.google.gson.annotations.SerializedName

data class AnchorLevelRsp(
    @SerializedName("policy_text") val description: String = ""
)
