package app.gift

import com.next.repository.repo.gift.db.entity.gift.GiftScene
import com.next.repository.repo.gift.db.entity.gift.GiftSpace

/**
 * 用户和礼物的关系
 */
data class UserGiftRelation(
    @JvmField val autoId: Long,
    val uid: Long,
    @JvmField val giftId: Long,
    @JvmField val scene: GiftScene,
    @JvmField val tabId: String?,
    @JvmField val giftSpace: GiftSpace?
)
