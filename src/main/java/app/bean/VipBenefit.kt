/*
 * One VIP benefit: description strings keyed by string, and a flag that is true when its key is
 * absent.
 */
package app.bean

import com.google.gson.annotations.SerializedName

data class VipBenefit(
    @SerializedName("desc")
    val description: Map<String, String> = LinkedHashMap(),
    @SerializedName("has")
    val has: Boolean = true
)
