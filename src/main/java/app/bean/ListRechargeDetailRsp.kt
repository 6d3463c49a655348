/*
 * Response with the recharge options, the ID selected by default and optional event banners.
 */
package app.bean

import com.google.gson.annotations.SerializedName
import app.props.RechargeInfo

/**
 * Keys missing from the JSON keep the defaults: an empty list, selected ID 0 and an empty banner
 * list.
 */
data class ListRechargeDetailRsp(
    /** 充值详细信息列表  */
    @SerializedName("content")
    val rechargeInfoList: List<RechargeInfo> = emptyList(),
    /** 默认选中ID */
    @SerializedName("selected")
    val defaultSelectedId: Long = 0,
    /** 活动充值 */
    @SerializedName("rebate")
    val eventBanner: List<EventBanner>? = emptyList(),
)
