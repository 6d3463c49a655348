package com.next.feature.assets.wallet.dialog

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.next.base.ui.framework.ViewModelProxy

/**
 * Supplies the view model store of the lazily resolved owner.
 *
 */
class WalletTopUpDialogViewModels4(
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    /**
     * Nothing is cached here; each call goes through ViewModelProxy and reads the store again.
     */
    override fun invoke(): ViewModelStore = ViewModelProxy.resolveViewModel(owner).viewModelStore
}
