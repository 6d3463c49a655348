package app.gift

import com.next.repository.repo.gift.db.entity.gift.GiftScene
import com.next.repository.repo.gift.db.entity.gift.GiftSpace

/**
 * 用户和礼物的关系
 */
data class UserGiftRelation(
    val autoId: Long,
    val uid: Long,
    val giftId: Long,
    val scene: GiftScene,
    val tabId: String?,
    val giftSpace: GiftSpace?
)
