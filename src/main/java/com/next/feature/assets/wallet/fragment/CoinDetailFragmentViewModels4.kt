package com.next.feature.assets.wallet.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.next.base.ui.framework.ViewModelProxy

// Supplies the view model store of the lazily resolved owner.
class CoinDetailFragmentViewModels4(
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // The lazy owner is read only when a store is requested, not at construction.
        return ViewModelProxy.resolveViewModel(owner).viewModelStore
    }
}
