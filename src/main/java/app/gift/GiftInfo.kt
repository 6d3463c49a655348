package app.gift

import com.next.repository.repo.gift.db.entity.gift.GiftBatchType
import com.next.repository.repo.gift.db.entity.gift.GiftLevel
import com.next.repository.repo.gift.db.entity.gift.GiftScene
import com.next.repository.repo.gift.db.entity.gift.GiftSpace
import com.next.repository.repo.gift.db.entity.gift.GiftType

/**
 * Price, assets, banner, limit, duration and jump default to null, so callers check them before
 * use.
 */
data class GiftInfo2(
    val id: Long = 0L,
    val version: Long = 0L,
    val type: GiftType = GiftType.GIFT_TYPE_NONE,
    val tags: List<GiftTag2> = emptyList(),
    val names: Map<String, String> = emptyMap(),
    val price: GiftPrice2? = null,
    val assets: GiftAssets2? = null,
    val banner: GiftBanner2? = null,
    val limit: GiftLimit2? = null,
    val batchType: GiftBatchType = GiftBatchType.GIFT_BATCH_TYPE_SINGLE,
    val duration: GiftDuration2? = null,
    val jump: GiftJump2? = null,
    val level: GiftLevel = GiftLevel.GIFT_LEVEL_LOW
) {
    /**
     * These body fields are outside equals, hashCode, toString and copy. After copy() they are
     * back at their defaults and must be set again.
     */
    var expireTime: Long = 0L
    var space: GiftSpace? = null
    var title: String? = null
    var sortOrder: Int = 0
    var scene: GiftScene = GiftScene.GIFT_SCENE_NONE

}
