package app.gift

import com.next.repository.repo.gift.db.entity.gift.GiftLimitType

/**
 * The tag may be null. The deadline and belong_uid default to zero.
 */
data class GiftLimit2(
    val deadline: Long = 0L,
    val type: GiftLimitType = GiftLimitType.GIFT_LIMIT_TYPE_NONE,
    val level: Int = 0,
    val tag: GiftTag2? = null,
    val belongUid: Long = 0L
)
