// Kotlin suspend forms of GiftDao's compiled-form (Continuation-last) methods, for Kotlin callers.
package app.gift.dao

import app.gift.GiftInfo2
import app.gift.GiftTab
import app.gift.UserGiftRelation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Hands the caller's continuation to GiftDao's Continuation-last queryGiftRelations: a value
 * returned at once becomes the result directly, while the suspend marker makes this coroutine wait
 * until the DAO resumes that continuation with the list.
 */
suspend fun GiftDao.queryGiftRelations(belongUid: Long, tabId: String, scene: Int): List<UserGiftRelation> =
    suspendCoroutineUninterceptedOrReturn<List<UserGiftRelation>> { queryGiftRelations(belongUid, tabId, scene, it) }

suspend fun GiftDao.insertTabs(tabs: ArrayList<GiftTab>) {
    // Typed Any? because the compiled form returns either its own value or the suspend marker; the
    // value is dropped, so this returns once the insert has finished.
    suspendCoroutineUninterceptedOrReturn<Any?> { insertTabs(tabs, it) }
}

suspend fun GiftDao.queryTabs(scene: Int, belongUid: Long): List<GiftTab> =
    suspendCoroutineUninterceptedOrReturn<List<GiftTab>> { queryTabs(scene, belongUid, it) }

/**
 * Arguments pass in the order given, scene before belongUid, which is the reverse of the order
 * queryGiftRelations takes.
 */
suspend fun GiftDao.deleteTabs(scene: Int, belongUid: Long) {
    suspendCoroutineUninterceptedOrReturn<Any?> { deleteTabs(scene, belongUid, it) }
}

suspend fun GiftDao.insertGifts(gifts: ArrayList<GiftInfo2>) {
    suspendCoroutineUninterceptedOrReturn<Any?> { insertGifts(gifts, it) }
}

suspend fun GiftDao.deleteGiftRelations(scene: Int, belongUid: Long) {
    suspendCoroutineUninterceptedOrReturn<Any?> { deleteGiftRelations(scene, belongUid, it) }
}

suspend fun GiftDao.queryGifts(giftIds: ArrayList<Long>, tabId: String, scene: Int): List<GiftInfo2> =
    suspendCoroutineUninterceptedOrReturn<List<GiftInfo2>> { queryGifts(giftIds, tabId, scene, it) }

suspend fun GiftDao.insertGiftRelations(relations: ArrayList<UserGiftRelation>) {
    suspendCoroutineUninterceptedOrReturn<Any?> { insertGiftRelations(relations, it) }
}
