/*
 * Groups recharge channels by integer key, with the default and sales channel IDs;
 * RechargeDialogData nests these configs by integer key.
 */
package app.bean

import com.google.gson.annotations.SerializedName

data class RechargeCountConfig(
    @SerializedName("channels")
    val channels: Map<Int, DialogRechargeChannel>? = emptyMap(),
    @SerializedName("def_channel_id")
    val defChannelId: Int = 0,
    @SerializedName("sales_channel_id")
    val salesChannelId: Int = 0,
)
