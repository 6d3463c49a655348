/*
 * Recharge panel payload that maps integer keys to PanelRechargeChannel entries; the default and
 * sales channel IDs are 0 when absent.
 */
package app.bean

import com.google.gson.annotations.SerializedName

data class RechargePanelData(
    @SerializedName("data")
    val data: Map<Int, PanelRechargeChannel>? = emptyMap(),
    @SerializedName("def_channel_id")
    val defChannelId: Int = 0,
    @SerializedName("sales_channel_id")
    val salesChannelId: Int = 0,
)
