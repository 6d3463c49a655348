/*
 * Serializable arguments describing one gift page, passed through the fragment's arguments bundle.
 */
package com.next.feature.gift.ui.fragment

import com.next.data.model.revenue.GiftScene
import java.io.Serializable

data class GiftPageInfo(
    val roomId: String,
    val tabIndex: Int,
    val giftScene: GiftScene,
    val needBreak: Boolean
) : Serializable
