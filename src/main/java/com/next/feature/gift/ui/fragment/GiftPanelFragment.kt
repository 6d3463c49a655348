/*
 * Shows a gift pager with one page per gift tab and a final bag page, all built from the view
 * model's panel data. onViewCreated reads the dialog info from the parent fragment's arguments,
 * loads the gift list for its scene, then observes panel data. Each emission picks a starting tab
 * and gift, rebuilds the page factories when the page count changes, and after a short delay
 * either moves the pager (first emission) or reselects a default gift on the current page.
 * Selected gifts are passed on to GiftDialogManager.
 */
package com.next.feature.gift.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.view.click.ViewClickHolder
import com.next.base.ui.adapter.FragmentTabAdapter
import com.next.base.ui.adapter.xlist.MutableXList
import com.next.base.ui.framework.UiMarker
import androidx.fragment.app.viewModels
import com.next.data.model.revenue.GiftDialogInfo
import com.next.data.model.revenue.GiftInfo
import com.next.data.model.revenue.GiftSpace
import com.next.feature.gift.GiftDialogManager
import com.next.feature.gift.ui.viewmodel.GiftPanelViewModel
import com.next.lovey.R
import app.gift.binding.GiftPanelBinding as FragmentPanelBinding
import app.data.gift.GiftTab
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GiftPanelFragment : InjectableGiftPanelFragment<FragmentPanelBinding>() {

    val viewModel: GiftPanelViewModel by viewModels()

    /**
     * Set by the delayed block of the first panel data emission; later emissions then only refresh
     * the default gift and never move the pager.
     */
    @JvmField
    var initialized: Boolean = false
    /**
     * Set once, on the first emission, to true when the starting page index is not 0.
     */
    @JvmField
    var selectLast: Boolean = true
    /**
     * Page factories by position; the adapter observes this list, so replaceItems followed by
     * dispatchPending pushes new pages to the pager.
     */
    private val fragmentList = MutableXList<(Int) -> Fragment>()

    /**
     * Lazy, so the adapter registers as an observer of fragmentList only when something first
     * reads it, such as the binding or pageChangeAction.
     */
    private val giftAdapter = lazy {
        FragmentTabAdapter(this).also {
            fragmentList.registerObserver(null, it)
        }
    }

    /** The tab adapter as the panel's data binding reads it. */
    val adapter: Lazy<FragmentTabAdapter> get() = giftAdapter

    /**
     * Assigned in onViewCreated; if the parent fragment has no arguments it stays unset, and the
     * first read in loadGiftList throws.
     */
    lateinit var dialogInfo: GiftDialogInfo

    // Jumps to the last page, which is the bag
    val pageChangeAction = ViewClickHolder { _ ->
        val count = giftAdapter.value.itemCount - 1
        // With no pages itemCount is 0, so count is -1 and nothing moves.
        if (count >= 0) {
            binding.viewPager.setCurrentItem(count, true)
        }
    }

    override fun initViews() {
        binding.setFragment(this)
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
    }

    override fun onStateChanged(state: UiMarker) {
    }

    override fun inflateBinding(group: ViewGroup?): FragmentPanelBinding =
        DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_panel,
            null,
            false
        )

    override fun onViewCreated(view: View) {
        initViews()

        parentFragment?.arguments?.let {
            // Throws when "key_info" is missing from the parent's arguments.
            dialogInfo = it.getParcelable<GiftDialogInfo>("key_info")!!
        }

        viewModel.loadGiftList(dialogInfo.giftScene)

        binding.viewPager.registerOnPageChangeCallback(
            GiftPagerCallback(this)
        )

        viewModel.panelData.observe(viewLifecycleOwner) { data ->
            val giftInfo = dialogInfo.selectedGift
            val scene = dialogInfo.giftScene
            var selectedTabIndex: Int
            var selectedGift: GiftInfo?

            // Preselect the gift passed in with the dialog, first among the tabs, then in the bag
            if (giftInfo != null && giftInfo.id != 0L) {
                // -1 when no tab has the gift's tab id.
                selectedTabIndex = data.giftTabs.indexOfFirst { tab ->
                    tab.tabId == giftInfo.tabId
                }
                // For example, a gift with tabId 5 matching tab 2 gives index 2 and the gift of
                // the same id in that tab, or null if the tab lacks it.
                selectedGift = if (selectedTabIndex != -1) {
                    data.giftTabs[selectedTabIndex].giftList.firstOrNull { it.id == giftInfo.id }
                } else {
                    null
                }
                // No tab carries the gift's tab id, so search the bag list; a match maps to index
                // giftTabs.size, the bag page, and a later match overwrites an earlier one.
                if (selectedTabIndex == -1) {
                    for (gift in data.giftInfos ?: arrayListOf()) {
                        if (gift.id == giftInfo.id) {
                            selectedTabIndex = data.giftTabs.size
                            selectedGift = gift
                        }
                    }
                }
            } else {
                selectedGift = null
                selectedTabIndex = -1
            }

            // Otherwise fall back to the last selected tab, or the bag when no tab was remembered
            if (selectedTabIndex == -1) {
                // The remembered tab tag is stored per scene, keyed by the scene code.
                val selectTag = viewModel.prefsRepo.cache.prefs
                    .getString("${scene.code}gift_tab_type_last_selected", null)
                val firstGiftId = viewModel.getSelectedId(
                    scene,
                    data.giftTabs.size,
                    GiftSpace.BAG,
                    viewModel.panelData.value
                )
                // With no remembered tag but a nonzero remembered bag gift, open the bag with that
                // gift, falling back to the first bag gift.
                if (selectTag == null && firstGiftId != 0L) {
                    selectedTabIndex = data.giftTabs.size
                    selectedGift =
                        GiftPanelViewModel.findGiftById(data.giftInfos, firstGiftId)
                            ?: data.giftInfos?.firstOrNull()
                } else if (data.giftTabs.isNotEmpty()) {
                    // Tag names match case-insensitively; when none match, including a null tag,
                    // tab 0 is used.
                    selectedTabIndex = data.giftTabs.withIndex()
                        .firstOrNull { (_, it) ->
                            it.firstTagName()
                                .equals(selectTag, true)
                        }
                        ?.index ?: 0
                    val selectTabFirstGiftId = viewModel.getSelectedId(
                        scene,
                        selectedTabIndex,
                        GiftSpace.NORMAL,
                        viewModel.panelData.value
                    )
                    selectedGift =
                        GiftPanelViewModel.findGiftById(data.giftTabs[selectedTabIndex].giftList, selectTabFirstGiftId)
                            ?: data.giftTabs[selectedTabIndex].giftList.firstOrNull()
                }
            }

            // Still -1 only when there are no tabs and no bag choice; page 0 is then the bag, and
            // no selected id is recorded.
            if (selectedTabIndex == -1) {
                selectedTabIndex = 0
            } else if (selectedGift != null) {
                viewModel.selectedIds["${selectedGift.giftSpace ?: GiftSpace.NORMAL}_$selectedTabIndex"] =
                    selectedGift.id
            }

            // One page per tab plus the bag page
            val itemCount = data.giftTabs.size + 1

            // Pages are rebuilt only when the count changes, e.g. 3 tabs give 4 pages; a new tab
            // set of the same size keeps the old pages and indicator names.
            if (itemCount != fragmentList.size) {
                val tabs = data.giftTabs
                val list = ArrayList<(Int) -> Fragment>()

                val names = tabs.map {
                    // The tab name in the configured UI language, else its first tag name.
                    it.tagNames[GiftDialogManager.getUiConfig().language] ?: it.firstTagName()
                }.toMutableList()

                binding.indicator.setData(
                    names
                )

                // Each factory captures its tab index and ignores the position it is given.
                tabs.forEachIndexed { index, _ ->
                    list += {
                        createTabFragment(index)
                    }
                }

                list += {
                    createBagFragment(tabs)
                }

                fragmentList.replaceItems(list)
                fragmentList.dispatchPending()
                // Keeps every page alive instead of recreating off-screen ones.
                binding.viewPager.offscreenPageLimit = fragmentList.size
            }

            viewLifecycleOwner.lifecycleScope.launch {
                // Runs in the view's lifecycle scope, so the delayed step is cancelled if the view
                // is destroyed first.
                delay(100)
                if (!initialized) {
                    initialized = true
                    selectLast = selectedTabIndex != 0

                    // An index equal to the tab count means the bag, reached through
                    // pageChangeAction, which targets the adapter's last page.
                    if (selectedTabIndex < data.giftTabs.size) {
                        binding.viewPager.setCurrentItem(selectedTabIndex)
                    } else {
                        pageChangeAction.onClick(binding.viewPager)
                    }
                } else {
                    // On later emissions the page stays put; only the default gift of the current
                    // normal tab or of the bag is reselected.
                    if (binding.viewPager.currentItem < data.giftTabs.size) {
                        viewModel.selectDefaultNormal(
                            dialogInfo.giftScene,
                            binding.viewPager.currentItem
                        )
                    } else {
                        viewModel.selectDefaultBag(dialogInfo.giftScene)
                    }
                }
            }
        }

        // Forwards every selection change to the dialog manager, including a null value.
        viewModel.selectedGift.observe(viewLifecycleOwner) { selected ->
            GiftDialogManager.onGiftSelected(selected?.value)
        }
    }

    /**
     * Builds a normal page whose GiftPageInfo carries the room, the tab index, the scene and the
     * needBreak flag from dialogInfo.
     */
    private fun createTabFragment(
        position: Int
    ): Fragment {
        return GiftPageFragment().apply {
            arguments = Bundle().apply {
                putSerializable(
                    "key_info",
                    GiftPageInfo(
                        dialogInfo.roomId,
                        position,
                        dialogInfo.giftScene,
                        dialogInfo.needBreak
                    )
                )
            }
        }
    }

    /**
     * The bag page uses the tab count as its position, matching the index used for bag selection
     * above.
     */
    private fun createBagFragment(tabs: List<GiftTab>): Fragment {
        return GiftPageFragment().apply {
            arguments = Bundle().apply {
                putSerializable(
                    "key_info",
                    GiftPageInfo(
                        dialogInfo.roomId,
                        tabs.size,
                        dialogInfo.giftScene,
                        dialogInfo.needBreak
                    )
                )
            }
        }
    }
}
