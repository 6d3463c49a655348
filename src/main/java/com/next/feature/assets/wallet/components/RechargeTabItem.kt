package com.next.feature.assets.wallet.components

/**
 * 充值选项标签数据项
 */
data class RechargeTabItem(
    val channelId: Int,
    val channelIcon: String?,
    val channelDesc: String?
)
