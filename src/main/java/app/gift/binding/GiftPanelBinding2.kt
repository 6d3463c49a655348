/*
 * Data-binding class for the gift panel that binds a ViewPager2, a tab indicator, a tab container
 * and a bag icon with its label. Its inputs are a GiftPanelFragment, a GiftPanelViewModel and the
 * shared GiftDialogManager.uiConfig. Input bits are 0x1 for the view model's loading LiveData, 0x2
 * for the fragment, 0x4 for the view model and 0x8 for a full refresh. executeBindings adds
 * derived bits 0x10 to 0x80 from the loading value to pick normal or selected tab colours and bag
 * drawables. The loading LiveData is observed through slot 0, so each new value reaches
 * onFieldChange, sets bit 0x1 and triggers another pass.
 */
package app.gift.binding

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.viewpager2.widget.ViewPager2
import app.dialog.DialogUiConfig
import androidx.databinding.adapters.TextViewBindingAdapter
import app.view.click.ViewClickHolder
import com.next.base.ui.adapter.FragmentTabAdapter
import com.next.base.ui.binding.adapter.ClickInvoker
import com.next.base.ui.views.SlideIndicatorViewPager2
import com.next.feature.gift.GiftDialogManager
import com.next.feature.gift.ui.fragment.GiftPanelFragment
import com.next.feature.gift.ui.viewmodel.GiftPanelViewModel
import com.next.lovey.R

class GiftPanelBinding2 private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : GiftPanelBinding(
    bindingComponent, root,
    bindings[5] as ViewPager2,
    bindings[1] as SlideIndicatorViewPager2,
    bindings[2] as LinearLayout
) {
    /**
     * Starts with all bits set; the init block resets it to 0x8 through invalidateAll.
     */
    var mDirtyFlags: Long = -1
    val icon: ImageView
    val label: TextView

    init {
        viewPager.setTag(null)
        indicator.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        icon = bindings[3] as ImageView
        icon.setTag(null)
        label = bindings[4] as TextView
        label.setTag(null)
        tabContainer.setTag(null)
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    /**
     * mapBindings fills six slots: 0 root layout, 1 indicator, 2 tabContainer, 3 icon, 4 label, 5
     * viewPager.
     */
    constructor(
        bindingComponent: DataBindingComponent?,
        root: View
    ) : this(
        bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null)
    )

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8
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

    /**
     * Local field 0 is the view model's loading LiveData registered in executeBindings; any other
     * slot is ignored.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeViewModelLoading(
                `object` as LiveData<Boolean?>?,
                fieldId
            )
            else -> false
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            6 -> setFragment(variable as GiftPanelFragment?)
            7 -> setViewModel(variable as GiftPanelViewModel?)
            else -> variableSet = false
        }
        return variableSet
    }

    override fun setFragment(fragment: GiftPanelFragment?) {
        this.fragment = fragment
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2
        }
        notifyPropertyChanged(6)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: GiftPanelViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4
        }
        notifyPropertyChanged(7)
        super.requestRebind()
    }

    /**
     * Only fieldId 0 marks bit 0x1 and returns true, which asks the framework to rebind; other
     * field ids return false.
     */
    private fun onChangeViewModelLoading(ViewModelLoading: LiveData<Boolean?>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1
                }
                return true
            }
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val fragment = this.fragment
        val viewModel = this.viewModel
        var presenterTabNormalColor: Int
        var presenterTabSelectedColor: Int
        var verse: String?
        var presenter: DialogUiConfig?
        if (dirtyFlags and 0x8 != 0L) {
            val uiConfig = GiftDialogManager.uiConfig
            if (uiConfig != null) {
                presenter = uiConfig.presenter
                verse = uiConfig.description
            } else {
                verse = null
                presenter = null
            }
            if (presenter != null) {
                presenterTabNormalColor = presenter.tabNormalColor
                presenterTabSelectedColor = presenter.tabSelectedColor
            } else {
                presenterTabNormalColor = 0
                presenterTabSelectedColor = 0
            }
        } else {
            presenterTabNormalColor = 0
            presenterTabSelectedColor = 0
            verse = null
            presenter = null
        }
        val pageChangeAction: ViewClickHolder?
        val adapterAdapter: FragmentTabAdapter?
        if (dirtyFlags and 0xa != 0L && fragment != null) {
            adapterAdapter = fragment.adapter.value
            pageChangeAction = fragment.pageChangeAction
        } else {
            pageChangeAction = null
            adapterAdapter = null
        }
        val viewModelLoadingValue: Boolean
        // Bit 0xd covers a loading change, a view model change or a full refresh.
        // updateLiveDataRegistration moves observation to the current view model's LiveData, and a
        // null value counts as false.
        if (dirtyFlags and 0xd != 0L) {
            val ViewModelLoading = if (viewModel != null) viewModel.loading else null
            updateLiveDataRegistration(0, ViewModelLoading)
            val loading = ViewModelLoading?.value
            viewModelLoadingValue = loading ?: false
            if (dirtyFlags and 0xd != 0L) {
                // Example: loading true adds 0x20 and 0x80, choosing the selected tab colour and
                // selected bag drawable below; false adds 0x10 and 0x40 for the normal ones.
                if (viewModelLoadingValue) {
                    dirtyFlags = dirtyFlags or 0x20
                    dirtyFlags = dirtyFlags or 0x80
                } else {
                    dirtyFlags = dirtyFlags or 0x10
                    dirtyFlags = dirtyFlags or 0x40
                }
            }
        } else {
            viewModelLoadingValue = false
        }
        var bagDrawable: Drawable?
        val presenterBagSelectDrawable: Drawable?
        if (dirtyFlags and 0xf0 != 0L) {
            val uiConfig = GiftDialogManager.uiConfig
            if (uiConfig != null) {
                presenter = uiConfig.presenter
            }
            if (dirtyFlags and 0x10 != 0L && presenter != null) {
                presenterTabNormalColor = presenter.tabNormalColor
            }
            if (dirtyFlags and 0x20 != 0L && presenter != null) {
                presenterTabSelectedColor = presenter.tabSelectedColor
            }
            bagDrawable = if (dirtyFlags and 0x40 != 0L && presenter != null) presenter.bagNormalDrawable else null
            presenterBagSelectDrawable = if (dirtyFlags and 0x80 != 0L && presenter != null) {
                presenter.bagSelectDrawable
            } else {
                null
            }
        } else {
            bagDrawable = null
            presenterBagSelectDrawable = null
        }
        val textColor: Int
        // When not loading, bagDrawable keeps the normal drawable picked above; when loading it is
        // replaced by the selected one.
        if (dirtyFlags and 0xd != 0L) {
            textColor = if (viewModelLoadingValue) presenterTabSelectedColor else presenterTabNormalColor
            if (viewModelLoadingValue) {
                bagDrawable = presenterBagSelectDrawable
            }
        } else {
            textColor = 0
            bagDrawable = null
        }
        // A null adapter is not set, so the pager keeps its previous adapter; the click invoker is
        // replaced on each pass through this branch.
        if (dirtyFlags and 0xaL != 0L) {
            if (adapterAdapter != null) {
                viewPager.setAdapter(adapterAdapter)
            }
            tabContainer.setOnClickListener(ClickInvoker(pageChangeAction))
        }
        if (dirtyFlags and 0x8 != 0L) {
            indicator.setBadge(null)
            indicator.setLineWidth(0f)
            indicator.setLineHeight(0f)
            indicator.setTextSize(12f)
            indicator.setNormalTextColor(presenterTabNormalColor)
            indicator.setSelectTextColor(presenterTabSelectedColor)
            indicator.setXOffset(20)
            indicator.setAdjustMode(false)
            indicator.setSelectBold(false)
            // Attach the indicator to the gift pager found in the same view tree
            val view = indicator.rootView.findViewById<View>(R.id.gift_vp)
            // The pager is attached only when the found view is a ViewPager2 other than the one
            // the indicator already holds, so repeat refreshes do not re-attach it.
            if (view is ViewPager2 && view != indicator.viewPager) {
                indicator.setViewPager(view)
            }
            TextViewBindingAdapter.setText(label, verse)
        }
        // The icon background and label colour update on every loading, view model or full-refresh
        // pass, using the values traced above.
        if (dirtyFlags and 0xd != 0L) {
            icon.setBackground(bagDrawable)
            label.setTextColor(textColor)
        }
    }
}
