// Missing class, written from its caller (GiftPanelDbRepo): maps the gift panel's stored rows back to the app's gift model, the reverse of the save mapping there.
package giftmapper

import app.gift.GiftInfo2
import com.next.data.model.revenue.GiftAssets
import com.next.data.model.revenue.GiftBanner
import com.next.data.model.revenue.GiftBatchType
import com.next.data.model.revenue.GiftDuration
import com.next.data.model.revenue.GiftInfo
import com.next.data.model.revenue.GiftJump
import com.next.data.model.revenue.GiftJumpType
import com.next.data.model.revenue.GiftLevel
import com.next.data.model.revenue.GiftLimit
import com.next.data.model.revenue.GiftLimitType
import com.next.data.model.revenue.GiftPrice
import com.next.data.model.revenue.GiftScene
import com.next.data.model.revenue.GiftSpace
import com.next.data.model.revenue.GiftTag
import com.next.data.model.revenue.GiftType
import com.next.data.model.user.NickName
import com.next.data.model.user.UserInfo
import com.next.repository.repo.gift.db.entity.gift.GiftScene as EntityScene

object AppContextHolder {

    /** The stored scene of an app scene (same names, NONE for any other). */
    fun toEntityScene(scene: GiftScene): EntityScene =
        EntityScene.values().firstOrNull { it.name == scene.name } ?: EntityScene.GIFT_SCENE_NONE

    /** A stored gift as the app's gift; the tab id was stored in title, the quantity in sortOrder. */
    fun toGiftInfo(gift: GiftInfo2): GiftInfo {
        val info = GiftInfo(
            id = gift.id,
            version = gift.version,
            type = byName(gift.type.name, GiftType.values()),
            tags = gift.tags.map { GiftTag(it.name, it.icon) },
            names = gift.names,
            price = gift.price?.let { GiftPrice(it.currency.value, it.price) },
            assets = gift.assets?.let { GiftAssets(it.animationLevel, it.icon, it.animationTypeString, it.animationUrl) },
            banner = gift.banner?.let { banner ->
                GiftBanner(
                    banner.width, banner.height, banner.image, banner.link,
                    banner.sponsors.map { UserInfo(uid = it.uid, nickName = NickName(it.nickname), avatar = it.avatar, showUid = it.show_uid) },
                    banner.i18nImage, banner.dotId
                )
            },
            limit = gift.limit?.let { limit ->
                GiftLimit(
                    limit.deadline, byName(limit.type.name, GiftLimitType.values()), limit.level,
                    limit.tag?.let { GiftTag(it.name, it.icon) }, limit.belongUid
                )
            },
            batch_type = byName(gift.batchType.name, GiftBatchType.values()),
            duration = gift.duration?.let { GiftDuration(it.duration, it.seconds) },
            level = byName(gift.level.name, GiftLevel.values()),
            jump = gift.jump?.let { GiftJump(byName(it.type.name, GiftJumpType.values()), it.link) },
        )
        info.tabId = gift.title?.toLongOrNull()
        info.giftScene = byName(gift.scene.name, GiftScene.values())
        info.giftSpace = gift.space?.let { GiftSpace.values()[it.ordinal] }
        info.giftQuantity = gift.sortOrder
        return info
    }

    /** The constant of the same name, else the first one (as the save mapping falls back). */
    private fun <E : Enum<E>> byName(name: String, values: Array<E>): E = values.firstOrNull { it.name == name } ?: values[0]
}
