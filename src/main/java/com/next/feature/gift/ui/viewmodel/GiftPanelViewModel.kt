/*
 * Holds the gift panel's state for one dialog. loadGiftList first publishes a panel cached in the
 * database, then fetches it from the API. It stamps the fetched tabs and bag items with scene,
 * space and quantity, and flags one selected gift in each tab and in the bag. It then publishes
 * the result through panelData and stores it when the version changed. Selections are keyed by
 * "space_index" in selectedIds, which overrides the preference values. The bag's index equals the
 * number of normal tabs, and the selectDefault methods read panelData, so they only find gifts
 * after a load has published.
 */
package com.next.feature.gift.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.gift.GetGiftPanelRsp
import app.data.gift.GiftTab
import app.paging.Success
import com.next.data.model.revenue.GiftInfo
import com.next.data.model.revenue.GiftScene
import com.next.data.model.revenue.GiftSpace
import com.next.feature.gift.GiftDialogManager
import com.next.repository.repo.gift.GiftApiRepo
import com.next.repository.repo.gift.GiftCacheHolder
import com.next.repository.repo.gift.GiftPanelDbRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Collections

class GiftPanelViewModel(
    private val apiRepo: GiftApiRepo,
    private val dbRepo: GiftPanelDbRepo,
    val prefsRepo: GiftCacheHolder
) : ViewModel() {

    val loading = MutableLiveData<Boolean>()
    val selectedGift = MutableLiveData<IndexedValue<GiftInfo?>>()
    /**
     * Synchronized because getSelectedId reads it from the IO coroutine in loadGiftList while
     * setSelectedGift writes it on the main thread.
     */
    val selectedIds: MutableMap<String, Long> = Collections.synchronizedMap(mutableMapOf())
    val panelData = MutableLiveData<GetGiftPanelRsp>()

    /**
     * Emits the selection to observers and records it for this session; passing null drops the
     * key, so getSelectedId falls back to the stored preference.
     */
    fun setSelectedGift(space: GiftSpace, i: Int, gift: GiftInfo?) {
        val key = "${space}_${i}"
        val selectedMap = this.selectedIds
        val liveData = this.selectedGift
        if (gift != null) {
            liveData.value = IndexedValue(i, gift)
            selectedMap[key] = gift.id
        } else {
            liveData.value = IndexedValue(i, null)
            selectedMap.remove(key)
        }
    }

    /**
     * Picks the remembered gift of normal tab i, or else the tab's first gift.
     */
    fun selectDefaultNormal(scene: GiftScene, i: Int) {
        val space = GiftSpace.NORMAL
        val id = getSelectedId(scene, i, space, panelData.value)
        val list = panelData.value?.giftTabs?.getOrNull(i)?.giftList
        val gift = findGiftById(list, id) ?: list?.getOrNull(0)
        // A store-type gift is never auto-selected; the tab's selection is cleared instead.
        if (gift != null && !gift.isStoreType()) setSelectedGift(space, i, gift)
        else setSelectedGift(space, i, null)
    }

    companion object {
        fun findGiftById(list: List<GiftInfo>?, id: Long): GiftInfo? {
            // An id of 0 means nothing was remembered, so null is returned and callers fall back
            // to the first gift.
            if (list.isNullOrEmpty() || id == 0L) return null
            list.forEach { if (it.id == id) return it }
            return null
        }
    }

    // A selection made in this session wins over the one persisted in preferences.
    fun getSelectedId(scene: GiftScene, i: Int, space: GiftSpace, data: GetGiftPanelRsp?): Long {
        val key = "${space}_${i}"
        selectedIds[key]?.let { return it }
        val tag = data?.giftTabs?.getOrNull(i)?.firstTagName()
        val id = when (space) {
            // Normal tabs remember their choice per scene code and per the tab's first tag name; a
            // tab without a tag has no stored choice and gets 0.
            GiftSpace.NORMAL -> if (tag.isNullOrBlank()) 0L else prefsRepo.cache.prefs.getLong("${scene.code}gift_tab_selected_id${tag}", 0L)
            else -> prefsRepo.cache.prefs.getLong("${scene.code}bag_tab_selected_id", 0L)
        }
        return id
    }

    fun selectDefaultBag(scene: GiftScene) {
        // The bag takes the slot after the normal tabs: with 3 tabs (indices 0 to 2) the bag uses
        // index 3, so its key never collides with a tab's key.
        val i = panelData.value?.giftTabs?.size ?: 0
        val space = GiftSpace.BAG
        val id = getSelectedId(scene, i, space, panelData.value)
        val list = panelData.value?.giftInfos
        val gift = findGiftById(list, id) ?: list?.getOrNull(0)
        setSelectedGift(space, i, gift)
    }

    fun loadGiftList(scene: GiftScene) {
        viewModelScope.launch {
            var tabs: List<GiftTab> = ArrayList()
            val roomId = GiftDialogManager.uiConfig.count
            // The cached panel is shown before the network call so the dialog is not empty while
            // it waits.
            val roomGift = dbRepo.getGiftPanelFromDb(roomId, scene)?.also { data ->
                tabs = data.giftTabs
                tabs.forEachIndexed { tabIndex, giftTab ->
                    val normalSetId = getSelectedId(scene, tabIndex, GiftSpace.NORMAL, data)
                    var normalSelected = false
                    giftTab.giftList.forEach { gift ->
                        if (gift.id == normalSetId) {
                            gift.selected = true
                            normalSelected = true
                        } else {
                            gift.selected = false
                        }
                    }
                    // If no gift matched the remembered id, the first gift of the tab is flagged
                    // instead, so every non-empty tab has one selected gift.
                    if (normalSelected.not()) giftTab.giftList.getOrNull(0)?.selected = true
                }
                viewModelScope.launch { panelData.value = data }
            }
            val result = apiRepo.getGiftPanel()
            // On a failed request the cached panel, if any, stays on screen.
            if (result !is Success) return@launch
            result.value?.also { data ->
                launch(Dispatchers.IO) {
                    tabs = data.giftTabs
                    tabs.forEach { tab ->
                        tab.scene = scene
                        // Stores the same uiConfig.count value that serves as the room id for the
                        // database.
                        tab.index = GiftDialogManager.uiConfig.count
                        tab.giftList.forEach {
                            it.giftScene = scene
                            it.giftSpace = GiftSpace.NORMAL
                            it.giftQuantity = 0
                        }
                    }
                    val giftInfos = mutableListOf<GiftInfo>()
                    // Uses the tab count as the bag's index, matching the key selectDefaultBag
                    // reads.
                    val bagSetId = getSelectedId(scene, data.giftTabs.size, GiftSpace.BAG, data)
                    var bagSelected = false
                    // Bag entries whose giftInfo is null are skipped, so giftInfos can be shorter
                    // than giftBags.
                    data.giftBags.forEach { bagItem ->
                        bagItem.giftInfo?.also { giftInfo ->
                            giftInfo.giftScene = scene
                            giftInfo.giftSpace = GiftSpace.BAG
                            giftInfo.giftQuantity = bagItem.quantity
                            if (giftInfo.id == bagSetId) {
                                giftInfo.selected = true
                                bagSelected = true
                            } else {
                                giftInfo.selected = false
                            }
                            giftInfos.add(giftInfo)
                        }
                    }
                    if (bagSelected.not()) giftInfos.getOrNull(0)?.selected = true
                    data.giftInfos = giftInfos
                    data.giftTabs = tabs
                    tabs.forEachIndexed { tabIndex, tab ->
                        val normalSetId = getSelectedId(scene, tabIndex, GiftSpace.NORMAL, data)
                        var normalSelected = false
                        tab.giftList.forEach { gift ->
                            if (gift.id == normalSetId) {
                                gift.selected = true
                                normalSelected = true
                            } else {
                                gift.selected = false
                            }
                        }
                        if (normalSelected.not()) tab.giftList.getOrNull(0)?.selected = true
                    }
                    // Posted back to viewModelScope because LiveData.value may only be set on the
                    // main thread.
                    viewModelScope.launch { panelData.value = data }
                    // Only persist when the server version differs from the cached one.
                    if ((roomGift?.version ?: 0L) != data.version) {
                        dbRepo.saveGiftPanelToDb(GiftDialogManager.uiConfig.count, scene, data)
                    }
                }
            }
        }
    }
}
