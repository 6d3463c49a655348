package com.next.data.model.revenue

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 *   包裹礼物,装备礼物项
 */
@Parcelize
data class GiftBag(
    val gift_info: GiftInfo? = null,    // 礼物明细
    val quantity: Int = 0,              // 数量
) : Parcelable
