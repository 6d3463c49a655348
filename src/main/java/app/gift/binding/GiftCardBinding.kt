/*
 * Data-binding class for a gift count card that ties a card view and a recycler view to a
 * GiftCountPopup and a GiftInfoProvider. Each setter records its changed input as a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the flags under a lock
 * and updates only the views tied to the bits that are set. Bit 0x1 is the dialog, 0x2 the gift
 * and 0x4 a full refresh.
 */
package app.gift.binding

import android.view.View
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.dialog.DialogUiConfig
import popup.PopupDismissListener
import app.view.click.ItemActionHolder
import com.next.base.ui.binding.adapter.setOnClick
import com.next.feature.gift.GiftInfoProvider
import com.next.feature.gift.ui.adapter.GiftCountAdapter
import com.next.feature.gift.ui.dialog.GiftCountPopup
import com.next.lovey.R

class GiftCardBinding private constructor(
	bindingComponent: DataBindingComponent?,
	root: View,
	bindings: Array<Any?>
) :
	GiftDialogBinding(bindingComponent, root, bindings[1] as RecyclerView),
	PopupDismissListener.DismissTarget {
	/**
	 * Starts with all bits set, but the init block replaces it with 0x4 through invalidateAll.
	 */
	var mDirtyFlags: Long = -1
	val mcardView0: CardView = bindings[0] as CardView
	/**
	 * Click listener built once in init, with this binding as its dismiss target; it is attached
	 * to the card when bit 0x4 is set.
	 */
	val mcallback35: PopupDismissListener

	init {
		mcardView0.setTag(null)
		recyclerView.setTag(null)
		root.setTag(R.id.dataBinding, this)
		mcallback35 = PopupDismissListener(this)
		invalidateAll()
	}

	constructor(
		bindingComponent: DataBindingComponent?,
		root: View
	) : this(
		bindingComponent, root,
		ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null)
	)

	override fun invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x4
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
		if (2 == variableId) {
			setGift(variable as GiftInfoProvider?)
		}
		else if (3 == variableId) {
			setDialog(variable as GiftCountPopup?)
		}
		else {
			variableSet = false
		}
		return variableSet
	}

	override fun setGift(gift: GiftInfoProvider?) {
		this.gift = gift
		synchronized(this) {
			mDirtyFlags = mDirtyFlags or 0x2
		}
		notifyPropertyChanged(2)
		super.requestRebind()
	}

	override fun setDialog(dialog: GiftCountPopup?) {
		this.dialog = dialog
		synchronized(this) {
			mDirtyFlags = mDirtyFlags or 0x1
		}
		notifyPropertyChanged(3)
		super.requestRebind()
	}

	/**
	 * Example: after setGift alone the flags are 0x2, so only the 0x6 branch runs. The card
	 * background takes the presenter's numDialogBgColor, or 0 when gift or its presenter is null.
	 */
	override fun executeBindings() {
		var dirtyFlags: Long
		synchronized(this) {
			dirtyFlags = mDirtyFlags
			mDirtyFlags = 0
		}
		var adapterCountAdapter: GiftCountAdapter? = null
		var countClickAction: ItemActionHolder? = null
		var numDialogBgColor = 0
		val dialog = this.dialog
		val gift = this.gift
		if (dirtyFlags and 0x5 != 0L) {
			if (dialog != null) {
				adapterCountAdapter = dialog.countAdapter.value as GiftCountAdapter?
				countClickAction = dialog.countClickAction
			}
		}
		if (dirtyFlags and 0x6 != 0L) {
			var presenter: DialogUiConfig? = null
			if (gift != null) {
				presenter = gift.presenter
			}
			if (presenter != null) {
				numDialogBgColor = presenter.numDialogBgColor
			}
		}
		if (dirtyFlags and 0x4 != 0L) {
			mcardView0.setOnClickListener(mcallback35)
		}
		if (dirtyFlags and 0x6 != 0L) {
			mcardView0.setCardBackgroundColor(numDialogBgColor)
		}
		if (dirtyFlags and 0x5 != 0L) {
			// The adapter is replaced only when none is set or it differs, so a rebind with the
			// same adapter leaves the list alone.
			if (recyclerView.adapter == null || recyclerView.adapter != adapterCountAdapter) {
				recyclerView.setAdapter(adapterCountAdapter)
			}
			recyclerView.setOnClick(countClickAction)
		}
	}
}
