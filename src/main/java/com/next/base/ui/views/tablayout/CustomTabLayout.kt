/*
 * A horizontal strip of text tabs: a RecyclerView backed by a TabAdapter over the shared tabs
 * list, with an ImageView indicator stacked in the same FrameLayout. setData replaces the list,
 * refreshes the adapter and repositions the indicator. Taps go through the adapter callback, which
 * marks the tapped position selected and forwards it to the select listener. The indicator follows
 * the centre of item 0, not of the selected tab, and the first onMeasure places it once sizes
 * exist.
 */
package com.next.base.ui.views.tablayout

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.next.base.ui.views.recyclerview.GridSpacingItemDecoration

class CustomTabLayout(
    context: Context,
    attributeSet: AttributeSet?
) : FrameLayout(context, attributeSet, 0) {

    companion object {
        private const val defaultIndex = 0
    }

    private val tabs = ArrayList<String>()
    private val adapter: TabAdapter = TabAdapter(
        tabs,
        TabConfig(),
    ) {
        // The tapped tab becomes the selected one and is reported to the select listener.
        val adapter = tabRecycler.adapter as TabAdapter
        // The callback argument is cast to Int, and a full rebind redraws every tab so both the
        // old and the new selected positions are refreshed.
        adapter.selectedPosition = it as Int
        adapter.notifyDataSetChanged()
        adapter.selectListener?.invoke(it)
    }
    /**
     * Stays true only until the first onMeasure, so that pass positions the indicator exactly
     * once.
     */
    private var pendingLayout = true

    /**
     * Property initializers run in order, so the adapter declared above is already set when it is
     * attached here.
     */
    private val tabRecycler = RecyclerView(context, null, 0).apply {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter = this@CustomTabLayout.adapter
        // Without an item animator, notifyDataSetChanged redraws the tabs at once instead of
        // animating the changes.
        itemAnimator = null
        isNestedScrollingEnabled = false
        addItemDecoration(
            GridSpacingItemDecoration(
                10,
                0,
                false,
                false
            )
        )
        addOnScrollListener(TabLayoutScrollListener(this@CustomTabLayout))
    }
    private val indicator = ImageView(context, null, 0).apply {
        visibility = VISIBLE
    }

    init {
        // The recycler is added first, so the indicator is drawn above it.
        addView(tabRecycler, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(indicator, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    // Centre of the first tab, or an off-screen position while it is not laid out
    private fun computeIndicatorOffset(): Float {
        val direction = layoutDirection
        val recyclerView = tabRecycler
        // Both branches start at minus the indicator width, which is where the indicator stays
        // when item 0 has no laid-out view.
        var indicatorPos = if (direction == LAYOUT_DIRECTION_LTR) {
            -indicator.measuredWidth.toFloat()
        } else {
            -indicator.measuredWidth.toFloat()
        }
        recyclerView.layoutManager?.findViewByPosition(defaultIndex)?.also {
            indicatorPos = if (direction == LAYOUT_DIRECTION_LTR) {
                // LTR example: an item at x=20 with width 100 gives 70; RTL with a recycler width
                // of 400, x=280 and width 100 gives 400-280-50=70, measured from the right edge.
                it.x + it.measuredWidth / 2f
            } else {
                recyclerView.measuredWidth - it.x - it.measuredWidth / 2f
            }
        }
        return indicatorPos
    }

    fun updateIndicator() {
        val indicator = indicator
        // With an offset of 70 and an indicator width of 20, translationX is 60 in LTR and -60 in
        // RTL; the halving is integer division.
        indicator.translationX = if (layoutDirection == LAYOUT_DIRECTION_LTR) {
            computeIndicatorOffset() - indicator.measuredWidth / 2
        } else {
            -computeIndicatorOffset() + indicator.measuredWidth / 2
        }
    }

    fun setData(data: List<String>) {
        // The data is copied into the list the adapter holds, so later changes to the caller's
        // list are not seen.
        tabs.clear()
        tabs += data
        adapter.notifyDataSetChanged()
        updateIndicator()
    }

    fun setOnTabSelectListener(listener: (Int) -> Unit) {
        adapter.setOnSelectListener(listener)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            // From down until up or cancel, the parent may not intercept, so horizontal drags stay
            // with the tabs.
            parent.requestDisallowInterceptTouchEvent(true)
        } else if (ev.action == MotionEvent.ACTION_UP || ev.action == MotionEvent.ACTION_CANCEL) {
            parent.requestDisallowInterceptTouchEvent(false)
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (pendingLayout) {
            pendingLayout = false
            updateIndicator()
        }
    }
}
