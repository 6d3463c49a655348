package app.marker

import app.asset2.AssetChangeEvent
import app.asset2.ChargeSucEvent
import app.asset2.SendGiftEvent

import com.next.data.event.model.OLVideoCardChangeEvent
import com.next.data.model.user.VipInfo

/**
 * 收入
 */
data class RevenueNotify(
    val assetsChange: AssetChangeEvent? = null,
    val chargeSuc: ChargeSucEvent? = null,
    val sendGift: SendGiftEvent? = null,
    val vipInfo: VipInfo? = null,
    val olVideoCardChange: OLVideoCardChangeEvent? = null
) : Marker
