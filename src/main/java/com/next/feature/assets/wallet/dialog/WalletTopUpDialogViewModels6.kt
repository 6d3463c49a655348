/*
 * Picks the view model factory by resolving the owner through ViewModelProxy on each call and
 * using its default factory, or the fragment's when it has none.
 */
package com.next.feature.assets.wallet.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.next.base.ui.framework.ViewModelProxy

/**
 * Supplies the owner's default factory, falling back to the fragment's one.
 *
 */
class WalletTopUpDialogViewModels6(
    private val fragment : Fragment,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    /**
     * For an owner without a default factory, the as? cast yields null, so the elvis operator
     * falls back to the fragment's factory.
     */
    override fun invoke(): ViewModelProvider.Factory =
        ViewModelProxy.resolveViewModel(owner).let { viewModel ->
            (viewModel as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
        }
}
