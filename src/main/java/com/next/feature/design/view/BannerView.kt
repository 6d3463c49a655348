/*
 * Hosts a banner pager and its page indicator in a ConstraintLayout, inflated through a data
 * binding and fed by a lazily built ItemAdapter. setItems replaces the adapter's list, notifies
 * the adapter, and shows the indicator only when there are two or more items. Clicks go from the
 * adapter to onItemClick. The pager's change callback is an ItemShowPageListener given this view,
 * and onAttachedToWindow also reports the current page through onItemShow.
 */
package com.next.feature.design.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.ContextWrapper
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import app.binding.BaseBannerBinding
import kotlin.LazyThreadSafetyMode.NONE
import com.next.base.ui.util.gone
import com.next.base.ui.util.visible
import model.BannerItem
import util.dpToPx

@SuppressLint("ViewConstructor")
class BannerView(
    context: Context,
) : ConstraintLayout(context, null, 0) {

    private val binding: BaseBannerBinding =
        BaseBannerBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * lazy(NONE) does no locking, so the adapter must only be touched from one thread. The init
     * block creates it when it hands it to the pager.
     */
    val adapter: ItemAdapter by lazy(NONE) {
        // The lambda reads onItemClick when a click happens, so a handler assigned after
        // construction still receives clicks.
        ItemAdapter(context) { item -> onItemClick(item) }
    }
    var onItemClick: (BannerItem) -> Unit = {}


    var onItemShow: (BannerItem) -> Unit = {}

    init {
        // Flushes pending binding work right after inflation instead of waiting for the next
        // frame.
        binding.executePendingBindings()
        // Walk the context wrappers until a lifecycle owner is found
        var lifecycleOwner: LifecycleOwner? = null
        var temp: Context? = context
        // Stops at the first context that is a LifecycleOwner, or at the first that is not a
        // ContextWrapper; in the second case lifecycleOwner stays null.
        while (true) {
            if (temp is LifecycleOwner) {
                lifecycleOwner = temp
                break
            }
            if (temp !is ContextWrapper) {
                break
            }
            temp = temp.baseContext
        }
        binding.lifecycleOwner = lifecycleOwner
        binding.bannerPager.setAdapter(adapter)
        binding.bannerPager.setChangeCallback(ItemShowPageListener(this))

    }

    fun setItems(items: List<BannerItem>, fromUser: Boolean) {
        val oldItems = adapter.items
        // Copies the items into a new list, so later changes to the caller's list do not reach the
        // adapter.
        adapter.items =  ArrayList<BannerItem?>().apply {
            addAll(items)
        }
        // Notify removal or insertion when the list goes from or to nothing, otherwise a full refresh
        if (!oldItems.isNullOrEmpty() && items == null) {
            adapter.notifyItemRangeRemoved(0, oldItems.size)
        } else if (oldItems == null && items != null && items.isNotEmpty()) {
            adapter.notifyItemRangeInserted(0, items.size)
        } else {
            adapter.notifyDataSetChanged()
        }
        adapter.notifyDataSetChanged()
        // For example, 0 or 1 items hide the indicator and 3 items show it.
        if (items.size <= 1) binding.indicator.gone()
        else binding.indicator.visible()

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // getOrNull gives no callback when the list is null or the pager index is past its end,
        // for example with an empty list and currentItem 0.
        adapter.items?.getOrNull(
            index = binding.bannerPager.currentItem
        )?.let { onItemShow(it) }
    }
    /**
     * The radius is taken in dp and converted to pixels with dpToPx before it is set on the card.
     */
    fun setCornerRadius(radius: Int) = binding.let{ b->
        b.cardView.setRadius(radius.dpToPx())
    }

    /**
     * Draws the bottom fading edge at full strength whenever fading edges are enabled.
     */
    override fun getBottomFadingEdgeStrength(): Float = 1F

    override fun getTopFadingEdgeStrength(): Float = super.getTopFadingEdgeStrength()
}
