/*
 * Immutable jump target made of a jump type, which defaults to none, and a link string.
 */
package app.gift

import com.next.repository.repo.gift.db.entity.gift.GiftJumpType

data class GiftJump2(
    @JvmField val type: GiftJumpType = GiftJumpType.GIFT_JUMP_TYPE_NONE,
    @JvmField val link: String = ""
)
