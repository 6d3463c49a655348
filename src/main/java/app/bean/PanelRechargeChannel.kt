/*
 * Describes one recharge channel in a panel, parsed by Gson.
 */
package app.bean

import com.google.gson.annotations.SerializedName
import app.props.RechargeInfo

/**
 * Icon, description and eventBanner are nullable, so they can be null when the JSON sends null,
 * even though their defaults are not.
 */
data class PanelRechargeChannel(

    @SerializedName("channel_sort")
    val channelSort: Int = 0,

    @SerializedName("channel_icon")
    val channelIcon: String? = "",

    @SerializedName("channel_desc")
    val channelDesc: String? = "",

    @SerializedName("content")
    val rechargeInfoList: List<RechargeInfo> = emptyList(),

    @SerializedName("selected")
    val defaultSelectedId: Long = 0L,

    /** 奖励文案描述 */
    @SerializedName("rebate")
    val eventBanner: List<EventBanner>? = emptyList()

)
