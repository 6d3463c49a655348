package com.next.repository.repo.gift;

/**
 * @Description 礼物缓存管理器
 */
public final class GiftCacheHolder {
    /**
     * final, so the GiftPreferences reference never changes after construction.
     */
    public final GiftPreferences cache;

    public GiftCacheHolder(GiftPreferences giftCache) {
        cache = giftCache;
    }

    /**
     * The gift last sent in a scene, read back by the gift panel: with a tab tag under that tab's
     * key, otherwise as the bag selection.
     */
    public final void setGiftSelectedBag(String sceneKey, long giftId, String tag) {
        String key = (tag == null || tag.isEmpty()) ? sceneKey + "bag_tab_selected_id" : sceneKey + "gift_tab_selected_id" + tag;
        cache.prefsEditor.putLong(key, giftId).apply();
    }

    public final void setGiftSelectedBag(String sceneKey, long giftId) {
        setGiftSelectedBag(sceneKey, giftId, null);
    }

    /** The selected tab's tag; null for the bag tab. */
    public final void setGiftTabSelectedType(String sceneKey, String tag) {
        cache.prefsEditor.putString(sceneKey + "gift_tab_selected_type", tag).apply();
    }

    public final void setGiftTabSelectedType(String sceneKey) {
        setGiftTabSelectedType(sceneKey, null);
    }

    public final void setGiftUserId(int sceneCode, String value) {
        cache.prefsEditor.putString("gift_user_id_" + sceneCode, value).apply();
    }

    public final void setComboSendGift(int sceneCode, String json) {
        cache.prefsEditor.putString("combo_send_gift_" + sceneCode, json).apply();
    }
}
