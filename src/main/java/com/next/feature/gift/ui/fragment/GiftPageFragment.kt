/*
 * Shows one tab of a gift panel as a grid, filled from panel data held by the parent fragment's
 * view model, and keeps one highlighted gift in step with that view model. Panel data that arrives
 * while paused is kept in pendingData and applied on resume. refreshData picks this tab's gift
 * list, or the bag list when the tab is absent, and loads it into the observable list that feeds
 * the adapter. It then either shows an empty-state view or scrolls to the selected item.
 * selectListener pushes a new selection to the view model, and the selectedGift observer moves the
 * highlight when the selection changes elsewhere.
 */
package com.next.feature.gift.ui.fragment

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import com.next.base.ui.adapter.AdapterUpdater
import com.next.base.ui.adapter.xlist.MutableXList
import com.next.base.ui.framework.BindingFragment
import com.next.base.ui.framework.UiMarker
import com.next.data.model.revenue.GiftInfo
import com.next.data.model.revenue.GiftSpace
import com.next.feature.gift.GiftDialogManager
import com.next.feature.gift.ui.adapter.LiveRoomGiftAdapter
import com.next.feature.gift.ui.viewmodel.GiftPanelViewModel
import app.gift.binding.GiftPageBinding
import app.data.gift.GetGiftPanelRsp
import app.view.click.ItemActionHolder
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.next.base.ui.util.gone
import com.next.base.ui.util.visible

class GiftPageFragment : BindingFragment<GiftPageBinding>() {

    companion object {
        private const val DEFAULT_POSITION = 0
    }

    // The panel view model is owned by the parent fragment that hosts all gift pages
    private val panelViewModel: GiftPanelViewModel? by lazy {
        // Null when there is no parent fragment, and then neither panel data nor selection is ever
        // observed.
        parentFragment?.let { parent -> parent.viewModels<GiftPanelViewModel>().value }
    }

    /**
     * Latest panel data received, kept so that onResume can apply data that arrived while paused.
     */
    private var pendingData: GetGiftPanelRsp? = null
    private var isResumed = false
    /**
     * Last data actually applied; refreshData skips any data equal to it.
     */
    private var currentData: GetGiftPanelRsp? = null

    private var pageInfo: GiftPageInfo? = null

    private var giftSpace: GiftSpace? = null
    /**
     * Index in giftList of the highlighted gift, or -1 when none is highlighted.
     */
    private var selectedPosition: Int = -1

    val adapter: LiveRoomGiftAdapter by lazy {
        val proxy = GiftDialogManager.getUiConfig()
        // Registers the adapter as an observer of giftList on first access, so list changes are
        // reported to it.
        LiveRoomGiftAdapter(proxy).also { giftList.registerObserver(this, it as AdapterUpdater<GiftInfo>) }
    }
    private val giftList = MutableXList<GiftInfo>()
    /**
     * Does nothing until refreshData has set giftSpace; otherwise it clears the old highlight,
     * marks the tapped item and reports it with this page's tab index.
     */
    val selectListener = ItemActionHolder { view, pos -> val position = pos as Int
        giftSpace?.let { giftSpace ->
            if (selectedPosition != -1) {
                giftList[selectedPosition].selected = false
                adapter.notifyItemChanged(selectedPosition)
            }
            selectedPosition = position
            giftList[position].selected = true
            panelViewModel?.setSelectedGift(giftSpace, pageInfo!!.tabIndex, giftList[position])
            adapter.notifyItemChanged(selectedPosition)
        }
    }

    private var refreshJob: Job? = null

    override fun initViews() {
        binding.lifecycleOwner = this
        binding.setFragment(this)
        binding.pageList.itemAnimator = null
        binding.pageList.layoutManager = GridLayoutManager(requireContext(), 1)
    }

    override fun onViewCreated(view: View) {
        initViews()
        arguments?.let {
            // The tabIndex read here is later used with !!, so every page must be created with
            // this argument.
            pageInfo = it.getSerializable("key_info") as GiftPageInfo?
        }

        panelViewModel?.panelData?.observe(viewLifecycleOwner) { data ->
            pendingData = data
            // Applied only while resumed; otherwise onResume applies the stored pendingData.
            if (isResumed) {
                refreshData(data)
            }
        }

        panelViewModel?.selectedGift?.observe(viewLifecycleOwner) { selectedGift ->
            selectedGift?.let {
                // Only selections tagged with this page's tab index and, below, with the same gift
                // space are handled.
                if (it.index == pageInfo!!.tabIndex) {
                    val giftInfo = it.value as GiftInfo? ?: return@observe
                    val listFind = giftList.filter { gift ->
                        gift.id == giftInfo.id
                    }
                    if (giftSpace == giftInfo.giftSpace) {
                        if (listFind.isNotEmpty()) {
                            if (selectedPosition != -1) {
                                // Example: gift A is highlighted at index 2 and gift B at index 5
                                // arrives, so index 2 is cleared, index 5 is marked, and both rows
                                // are redrawn.
                                if (giftInfo.id != giftList[selectedPosition].id) {
                                    adapter.notifyItemChanged(selectedPosition)
                                    giftList[selectedPosition].selected = false
                                    listFind[0].selected = true
                                    selectedPosition = giftList.indexOf(listFind[0])
                                    adapter.notifyItemChanged(selectedPosition)
                                }
                            } else {
                                listFind[0].selected = true
                                selectedPosition = giftList.indexOf(listFind[0])
                                adapter.notifyItemChanged(selectedPosition)
                            }
                        } else {
                            // The selected gift is not in this page, so any local highlight is
                            // dropped.
                            if (selectedPosition >= 0) {
                                giftList[selectedPosition].selected = false
                                adapter.notifyItemChanged(selectedPosition)
                                selectedPosition = -1
                            }
                        }
                    }
                }
            }
        }
    }

    override fun inflateBinding(group: ViewGroup?): GiftPageBinding {
        return GiftPageBinding.inflate(layoutInflater)
    }

    override fun onPause() {
        super.onPause()
        isResumed = false
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
        pendingData?.let { refreshData(it) }
    }

    private fun refreshData(data: GetGiftPanelRsp) {
        if (currentData == data) return
        currentData = data

        val giftTabs = data.giftTabs
        val giftPage = giftTabs.getOrNull(pageInfo!!.tabIndex)
        // Example: with two tabs and tabIndex 3, getOrNull gives null, so the page becomes BAG and
        // shows data.giftInfos.
        giftSpace = if (giftPage != null) {
            GiftSpace.NORMAL
        } else {
            GiftSpace.BAG
        }
        // Holds the last index flagged as selected, or 0 when none is flagged, and is used as the
        // scroll target.
        var temp = 0
        selectedPosition = -1
        (giftPage?.giftList ?: data.giftInfos ?: listOf()).forEachIndexed { index, it ->
            if (it.selected) {
                selectedPosition = index
                temp = index

            }
        }
        giftList.replaceItems(giftPage?.giftList ?: data.giftInfos ?: listOf())
        giftList.dispatchPending()
        if (giftList.isEmpty()) {
            binding.scrollView.visible()
            binding.pageList.gone()
            // Adds the empty-state view only once, so repeated empty refreshes do not stack
            // copies.
            if (binding.container.childCount == 0) {
                GiftDialogManager.getUiConfig().createStateView(requireContext())?.let {
                    it.layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    ).apply { gravity = Gravity.CENTER_HORIZONTAL }
                    binding.container.addView(it)
                }
            }
        } else {
            binding.scrollView.gone()
            binding.pageList.visible()
            // Cancels any pending scroll so only the latest refresh scrolls; the job is tied to
            // the view lifecycle and waits 100 ms before scrolling.
            refreshJob?.cancel()
            refreshJob = viewLifecycleOwner.lifecycleScope.launch {
                delay(100)
                val smoothScroller = LinearSmoothScroller(binding.pageList.context)
                smoothScroller.targetPosition = temp
                binding.pageList.layoutManager?.startSmoothScroll(smoothScroller)
            }

        }

    }

    /**
     * No state changes are handled by this page.
     */
    override fun onStateChanged(marker: UiMarker) {}
}
