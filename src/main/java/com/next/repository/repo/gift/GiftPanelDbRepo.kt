/*
 * Caches the gift panel for one uid and scene in the local database, with the panel's version kept
 * in shared preferences under a key per scene. The save method writes tabs, gift rows and
 * uid-to-gift relation rows, then stores the version. The read method rebuilds the panel from
 * those three tables. A stored version of 0 marks the cache as absent, so reads return null until
 * a save has fully finished.
 */
package com.next.repository.repo.gift

import com.next.app.common.host.HostContext
import com.next.data.model.revenue.GiftScene
import com.next.repository.repo.gift.db.PersonalDb
import com.next.repository.repo.gift.db.entity.gift.GiftBatchType
import com.next.repository.repo.gift.db.entity.gift.GiftJumpType
import com.next.repository.repo.gift.db.entity.gift.GiftLevel
import com.next.repository.repo.gift.db.entity.gift.GiftLimitType
import com.next.repository.repo.gift.db.entity.gift.GiftSpace
import com.next.repository.repo.gift.db.entity.gift.GiftType
import app.gift.GiftAssets2
import app.gift.GiftBanner2
import app.gift.GiftDuration2
import app.gift.GiftInfo2
import app.gift.GiftJump2
import app.gift.GiftLimit2
import app.gift.GiftPrice2
import app.gift.GiftTab as GiftTab2
import app.gift.GiftTag2
import app.gift.GiftUserInfo
import app.gift.UserGiftRelation
import app.gift.dao.deleteGiftRelations
import app.gift.dao.deleteTabs
import app.gift.dao.insertGiftRelations
import app.gift.dao.insertGifts
import app.gift.dao.insertTabs
import app.gift.dao.queryGiftRelations
import app.gift.dao.queryGifts
import app.gift.dao.queryTabs
import giftmapper.AppContextHolder
import app.gift.dao.*
import app.data.gift.GetGiftPanelRsp as GiftPanelRsp
import app.data.gift.GiftTab
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import servicelocator.ServiceRegistry

/**
 * cacheHolder supplies the shared preferences and their editor, which hold one version per scene;
 * the key does not include the uid.
 */
class GiftPanelDbRepo(val cacheHolder: GiftCacheHolder) {

    /**
     * Built on first access, on whichever thread first calls a method below, since both read it
     * before switching to the IO dispatcher. Throws IllegalStateException when no HostContext is
     * registered in the service registry.
     */
    private val giftDao by lazy {
        val context = (ServiceRegistry.serviceLocator.getInstance(HostContext::class.java)
            ?: throw IllegalStateException("Need impl ${HostContext::class.java.simpleName} interface")).applicationContext
        val personalDb = PersonalDb.getInstance(
            context
        )
        personalDb.getPersonalDao()
    }

    /**
     * Returns null when no version is stored for the scene or when no tab rows are found.
     * Otherwise it returns the tabs, each filled with its gifts, together with the stored version.
     */
    suspend fun getGiftPanelFromDb(uid: Long, scene: GiftScene): GiftPanelRsp? {
        val dao = giftDao
        // Preferences and all DAO queries run on the IO dispatcher, and the panel or null built
        // inside is what the method returns.
        return withContext(Dispatchers.IO) {
            // 从 SP 中获取版本号
            val version = cacheHolder.cache.prefs.getLong("gift_panel_version${scene.code}", 0)
            // Zero is both the missing-key default and the value the save method writes while it
            // rewrites rows, so a half-written cache reads as absent.
            if (version == 0L) {
                return@withContext null
            }
            // 从 tabs 表中查询所有的 giftTab
            val giftTabs = dao.queryTabs(scene.code, uid).map { giftTab ->
                GiftTab(
                    tabId = giftTab.id,
                    tagNames = giftTab.names
                ).apply {
                    // 映射 GiftScene
                    this.scene = when (giftTab.scene.value) {
                        // Only the entity scene values 1, 2 and 3 map to a real scene; any other
                        // value becomes GIFT_SCENE_NONE.
                        1 -> GiftScene.GIFT_SCENE_ROOM
                        2 -> GiftScene.GIFT_SCENE_IM
                        3 -> GiftScene.GIFT_SCENE_CARNIVAL
                        else -> GiftScene.GIFT_SCENE_NONE
                    }
                    // The save method stores the tab index in startTime, so it is read back from
                    // there.
                    this.index = giftTab.startTime
                }
            }
            // Each tab is loaded in its own try block, so a failed query leaves only that tab
            // without the gift list set here while the other tabs still load.
            giftTabs.forEach { giftTab ->
                try {
                    // 根据 tabId 查询所有的 giftIds
                    val giftIds = dao.queryGiftRelations(uid, giftTab.tabId.toString(), scene.code).map { it.giftId }
                    // 根据 giftIds 查询所有的 gifts
                    val gifts = dao.queryGifts(ArrayList(giftIds), giftTab.tabId.toString(), scene.code).map { giftInfo2 ->
                        AppContextHolder.toGiftInfo(giftInfo2)
                    }
                    giftTab.giftList = gifts
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // An empty tab list gives null even when a version is stored, so callers see it the
            // same as an empty cache.
            if (giftTabs.isNotEmpty()) {
                GiftPanelRsp(giftTabs = giftTabs, version = version)
            } else {
                null
            }
        }
    }

    /**
     * Replaces the cached panel for this uid and scene unless the stored version already equals
     * the panel's version.
     */
    suspend fun saveGiftPanelToDb(uid: Long, scene: GiftScene, giftPanel: GiftPanelRsp) {
        val key = "gift_panel_version${scene.code}"
        val localVersion = cacheHolder.cache.prefs.getLong(key, 0)
        // An equal version skips all database work. Because the key is per scene only, a save for
        // another uid with the same version is also skipped.
        if (localVersion == giftPanel.version) {
            // 版本号一致，不需要更新
            return
        }
        // The lazy DAO is resolved here, on the caller's thread, before the switch to the IO
        // dispatcher.
        val dao = giftDao
        withContext(Dispatchers.IO) {
            // Tabs and relations for this uid and scene are cleared first, so tabs or gifts
            // dropped from the new panel do not linger.
            // The stored version is reset to 0 before rows change, so reads treat the cache as
            // missing until the rewrite completes.
            cacheHolder.cache.prefsEditor.putLong(key, 0L).apply()
            dao.deleteTabs(scene.code, uid)
            dao.deleteGiftRelations(scene.code, uid)
            // Each tab row takes tagNames and tabId positionally, and the tab index goes into
            // startTime, where the read method looks for it.
            dao.insertTabs(ArrayList(giftPanel.giftTabs.map { giftTab ->
                GiftTab2(giftTab.tagNames, giftTab.tabId).apply {
                    // 映射 GiftScene
                    this.scene = AppContextHolder.toEntityScene(giftTab.scene)
                    this.startTime = giftTab.index
                    // endTime is stored as tab_belong_uid, which queryTabs matches against uid
                    this.endTime = uid
                }
            }))
            // For each tab, its gift rows are inserted first, then one relation row per gift
            // linking the uid to that gift.
            giftPanel.giftTabs.forEach { giftTab ->
                dao.insertGifts(ArrayList(giftTab.giftList.map {
                    // This sets tabId on the caller's own gift objects, not on copies. Both the
                    // gift's title and the relation's tabId read it later.
                    it.tabId = giftTab.tabId
                    it
                }.map { gift ->
                    val giftType = when (gift.type.code) {
                        0 -> GiftType.GIFT_TYPE_NONE
                        1 -> GiftType.GIFT_TYPE_NORMAL
                        2 -> GiftType.GIFT_TYPE_HEADWEAR
                        3 -> GiftType.GIFT_TYPE_STORE
                        4 -> GiftType.GIFT_TYPE_SPONSOR
                        5 -> GiftType.GIFT_TYPE_LUCKY
                        6 -> GiftType.GIFT_TYPE_SPECIAL
                        else -> GiftType.values()[0]
                    }
                    val tags = gift.tags.map { giftTag ->
                        GiftTag2(
                            name = giftTag.name,
                            icon = giftTag.icon
                        )
                    }
                    // A missing price, and likewise missing assets, banner, limit, duration or
                    // jump, stays null in the stored row.
                    val price = gift.price?.let { giftPrice ->
                        GiftPrice2(
                            giftPrice.currencyType,
                            giftPrice.price
                        )
                    }
                    val assets: GiftAssets2? = gift.assets?.let { giftAssets ->
                        GiftAssets2(
                            icon = giftAssets.icon,
                            animationTypeString = giftAssets.animationType.value,
                            animationUrl = giftAssets.animationUrl,
                            animationLevel = giftAssets.assetsSize.code
                        )
                    }
                    val banner = gift.banner?.let { giftBanner ->
                        GiftBanner2(
                            width = giftBanner.width,
                            height = giftBanner.height,
                            image = giftBanner.image,
                            link = giftBanner.link,
                            sponsors = giftBanner.sponsors.map { user ->
                                GiftUserInfo(
                                    uid = user.uid,
                                    show_uid = user.showUid,
                                    nickname = user.nickname.nickname,
                                    avatar = user.avatar
                                )
                            },
                            i18nImage = giftBanner.i18n_image,
                            dotId = giftBanner.dot_id
                        )
                    }
                    val limit = gift.limit?.let { giftLimit ->
                        val limitType = when (giftLimit.type.code) {
                            0 -> GiftLimitType.GIFT_LIMIT_TYPE_NONE
                            1 -> GiftLimitType.GIFT_LIMIT_TYPE_VIP
                            2 -> GiftLimitType.GIFT_LIMIT_TYPE_ARISTOCRACY
                            else -> GiftLimitType.values()[0]
                        }
                        GiftLimit2(
                            deadline = giftLimit.deadline,
                            type = limitType,
                            belongUid = giftLimit.belong_uid,
                            level = giftLimit.level,
                            tag = giftLimit.tag?.let { giftTag ->
                                GiftTag2(
                                    name = giftTag.name,
                                    icon = giftTag.icon
                                )
                            }
                        )
                    }
                    // Codes 0 to 2 map to single, all on mic and all in room.
                    val batchType = when (gift.batch_type.code) {
                        0 -> GiftBatchType.GIFT_BATCH_TYPE_SINGLE
                        1 -> GiftBatchType.GIFT_BATCH_TYPE_ALL_ON_MIC
                        2 -> GiftBatchType.GIFT_BATCH_TYPE_ALL_IN_ROOM
                        else -> GiftBatchType.values()[0]
                    }
                    val duration = gift.duration?.let { giftDuration ->
                        GiftDuration2(
                            duration = giftDuration.duration,
                            seconds = giftDuration.seconds
                        )
                    }
                    val jump = gift.jump?.let { giftJump ->
                        val type = when (giftJump.type.code) {
                            0 -> GiftJumpType.GIFT_JUMP_TYPE_NONE
                            1 -> GiftJumpType.GIFT_JUMP_TYPE_H5
                            else -> GiftJumpType.values()[0]
                        }
                        GiftJump2(
                            type = type,
                            link = giftJump.link
                        )
                    }
                    // Codes 0 to 2 map to low, middle and high.
                    val level = when (gift.level.code) {
                        0 -> GiftLevel.GIFT_LEVEL_LOW
                        1 -> GiftLevel.GIFT_LEVEL_MIDDLE
                        2 -> GiftLevel.GIFT_LEVEL_HIGH
                        else -> GiftLevel.values()[0]
                    }
                    GiftInfo2(
                        id = gift.id,
                        version = gift.version,
                        type = giftType,
                        tags = tags,
                        names = gift.names,
                        price = price,
                        assets = assets,
                        banner = banner,
                        limit = limit,
                        batchType = batchType,
                        duration = duration,
                        jump = jump,
                        level = level
                    ).apply {
                        // tabId 作为 title
                        this.title = gift.tabId?.toString()
                        // The gift's own scene is stored here, not the scene parameter, though the
                        // deletes above are keyed by the scene parameter.
                        this.scene = AppContextHolder.toEntityScene(gift.giftScene)
                        // The space is converted by ordinal, which relies on both enums declaring
                        // their constants in the same order. An ordinal past the end of the entity
                        // enum throws.
                        this.space = gift.giftSpace?.let { giftSpace ->
                            GiftSpace.values()[giftSpace.ordinal]
                        }
                        // The gift quantity is stored in sortOrder.
                        this.sortOrder = gift.giftQuantity
                    }
                }))
                // Relations reuse the gift list already stamped with the tab id, so their string
                // tabId matches the one the read method queries by. An autoId of 0 is passed for
                // every row.
                dao.insertGiftRelations(ArrayList(giftTab.giftList.map { giftInfo2 ->
                    UserGiftRelation(
                        autoId = 0L,
                        uid = uid,
                        giftId = giftInfo2.id,
                        scene = AppContextHolder.toEntityScene(giftInfo2.giftScene),
                        tabId = giftInfo2.tabId?.toString(),
                        giftSpace = giftInfo2.giftSpace?.let { giftSpace ->
                            GiftSpace.values()[giftSpace.ordinal]
                        }
                    )
                }))
            }
            // The version is written only after every delete and insert has returned. If one
            // throws, the version stays 0, so the next save with this version is not skipped and
            // the rows are rewritten.
            cacheHolder.cache.prefsEditor.putLong(key, giftPanel.version).apply()
        }
    }
}
