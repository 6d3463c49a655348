/*
 * Immutable gift limit of deadline, limit type, level, optional tag and belongUid; the defaults
 * are zero, none or null.
 */
package app.gift

import com.next.repository.repo.gift.db.entity.gift.GiftLimitType

data class GiftLimit2(
    @JvmField val deadline: Long = 0L,
    @JvmField val type: GiftLimitType = GiftLimitType.GIFT_LIMIT_TYPE_NONE,
    @JvmField val level: Int = 0,
    @JvmField val tag: GiftTag2? = null,
    @JvmField val belongUid: Long = 0L
)
