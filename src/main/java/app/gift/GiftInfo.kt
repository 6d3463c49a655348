/*
 * Describes one gift as an immutable record of id, version, type, tags, names keyed by string,
 * optional price, assets, banner, limit, duration and jump, plus batch type and level. The five
 * mutable fields declared in the body sit outside the constructor. So the generated equals,
 * hashCode, copy and toString ignore them, and copy returns them at their defaults.
 */
package app.gift

import com.next.repository.repo.gift.db.entity.gift.GiftBatchType
import com.next.repository.repo.gift.db.entity.gift.GiftLevel
import com.next.repository.repo.gift.db.entity.gift.GiftScene
import com.next.repository.repo.gift.db.entity.gift.GiftSpace
import com.next.repository.repo.gift.db.entity.gift.GiftType

data class GiftInfo2(
    @JvmField val id: Long = 0L,
    @JvmField val version: Long = 0L,
    @JvmField val type: GiftType = GiftType.GIFT_TYPE_NONE,
    @JvmField val tags: List<GiftTag2> = emptyList(),
    @JvmField val names: Map<String, String> = emptyMap(),
    @JvmField val price: GiftPrice2? = null,
    @JvmField val assets: GiftAssets2? = null,
    @JvmField val banner: GiftBanner2? = null,
    @JvmField val limit: GiftLimit2? = null,
    @JvmField val batchType: GiftBatchType = GiftBatchType.GIFT_BATCH_TYPE_SINGLE,
    @JvmField val duration: GiftDuration2? = null,
    @JvmField val jump: GiftJump2? = null,
    @JvmField val level: GiftLevel = GiftLevel.GIFT_LEVEL_LOW
) {
    @JvmField var expireTime: Long = 0L
    /**
     * Null until assigned after construction.
     */
    @JvmField var space: GiftSpace? = null
    @JvmField var title: String? = null
    @JvmField var sortOrder: Int = 0
    @JvmField var scene: GiftScene = GiftScene.GIFT_SCENE_NONE

}
