/*
 * Picks the ViewModelProvider.Factory for a view model request from the lazily resolved store
 * owner, falling back to the fragment's own default factory.
 */
package com.next.feature.assets.wallet.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.next.base.ui.framework.ViewModelProxy

// Supplies the owner's default factory, or the fragment's one otherwise.
class CoinDetailFragmentViewModels6(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val storeOwner = ViewModelProxy.resolveViewModel(owner)
        // The as? cast yields null for owners without a default factory, which makes the elvis
        // below choose the fragment's factory.
        val factoryOwner = storeOwner as? HasDefaultViewModelProviderFactory
        return factoryOwner?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
