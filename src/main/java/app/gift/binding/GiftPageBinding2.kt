/*
 * Data-binding class for a gift page that binds the pageList recycler to a GiftPageFragment's
 * adapter and select listener. setFragment marks bit 0x1 and invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under a lock and refreshes the list when either bit
 * is set. Top fading is turned off only on a full refresh.
 */
package app.gift.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.view.click.ItemActionHolder
import com.next.base.ui.binding.adapter.setOnClick
import com.next.base.ui.views.FadingEdgeRecyclerView
import com.next.feature.gift.ui.adapter.LiveRoomGiftAdapter
import com.next.feature.gift.ui.fragment.GiftPageFragment
import com.next.lovey.R

class GiftPageBinding2 private constructor(
	bindingComponent: DataBindingComponent?,
	root: View,
	bindings: Array<Any?>
) : GiftPageBinding(
	bindingComponent, root,
	bindings[3] as FrameLayout,
	bindings[1] as FadingEdgeRecyclerView,
	bindings[2] as NestedScrollView
) {
    /**
     * Starts with all bits set; the init block resets it to 0x2 through invalidateAll.
     */
    var mDirtyFlags: Long = -1

    init {
        (bindings[0] as RelativeLayout).setTag(null)
        pageList.setTag(null)
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    /**
     * mapBindings fills four slots: 0 the root layout, 1 pageList, and 2 and 3 the views listed in
     * sViewsWithIds.
     */
    constructor(
        bindingComponent: DataBindingComponent?,
        root: View
    ) : this(
        bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds)
    )

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (6 == variableId) {
            setFragment(variable as GiftPageFragment?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setFragment(fragment: GiftPageFragment?) {
        this.fragment = fragment
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1
        }
        notifyPropertyChanged(6)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var recyclerConfig: ItemActionHolder? = null
        var adapterAdapter: LiveRoomGiftAdapter? = null
        val fragment = this.fragment
        if (dirtyFlags and 0x3 != 0L) {
            if (fragment != null) {
                adapterAdapter = fragment.adapter
                recyclerConfig = fragment.selectListener
            }
        }
        if (dirtyFlags and 0x3 != 0L) {
            // The adapter is set when none exists or it changed. With a null fragment
            // adapterAdapter is null, so any existing adapter is removed.
            if (pageList.adapter == null) {
                pageList.setAdapter(adapterAdapter)
            } else {
                if (pageList.adapter != adapterAdapter) {
                    pageList.setAdapter(adapterAdapter)
                }
            }
            pageList.setOnClick(recyclerConfig)
        }
        // Runs only after invalidateAll, since setFragment sets bit 0x1 alone; postInvalidate asks
        // for a redraw after the fading change.
        if (dirtyFlags and 0x2 != 0L) {
            pageList.setTopFading(false)
            pageList.postInvalidate()
        }
    }

    companion object {
        /**
         * Maps view ids to binding slots, so mapBindings stores scrollLayout at index 2 and
         * contentLayout at index 3, matching the casts in the primary constructor.
         */
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.scrollLayout, 2)
            sViewsWithIds.put(R.id.contentLayout, 3)
        }
    }
}
