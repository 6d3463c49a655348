/*
 * Declares reads, inserts and deletes for tabs, gifts and user-gift relations. Each method takes a
 * Kotlin Continuation as its last argument and returns Object, which is how Kotlin suspend
 * functions look from Java. Both delete methods take the scene before the owner uid.
 */
package app.gift.dao;

import app.gift.GiftTab;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

public interface GiftDao {
   Object queryGiftRelations(long belongUid, String tabId, int scene, Continuation continuation);

   Object insertTabs(ArrayList tabs, Continuation continuation);

   Object queryTabs(int scene, long belongUid, Continuation<? super List<GiftTab>> continuation);

   Object deleteTabs(int scene, long belongUid, Continuation continuation);

   Object insertGifts(ArrayList gifts, Continuation continuation);

   Object deleteGiftRelations(int scene, long belongUid, Continuation continuation);

   Object queryGifts(ArrayList giftIds, String tabId, int scene, Continuation continuation);

   Object insertGiftRelations(ArrayList relations, Continuation continuation);
}
