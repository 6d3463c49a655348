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

    /** The bag gift last sent in a scene, with the purchase note when there is one. */
    public final void setGiftSelectedBag(String sceneCode, long giftId, String note) {
        cache.prefsEditor.putString("gift_selected_bag_" + sceneCode, giftId + ":" + note).apply();
    }

    public final void setGiftSelectedBag(String sceneCode, long giftId) {
        setGiftSelectedBag(sceneCode, giftId, "");
    }

    public final void setGiftTabSelectedType(String sceneCode, String note) {
        cache.prefsEditor.putString("gift_tab_selected_type_" + sceneCode, note).apply();
    }

    public final void setGiftUserId(int sceneCode, String value) {
        cache.prefsEditor.putString("gift_user_id_" + sceneCode, value).apply();
    }

    public final void setComboSendGift(int sceneCode, String json) {
        cache.prefsEditor.putString("combo_send_gift_" + sceneCode, json).apply();
    }
}
