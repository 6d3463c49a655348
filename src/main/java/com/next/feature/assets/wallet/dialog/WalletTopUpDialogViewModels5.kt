/*
 * Builds the creation extras for view model creation by resolving the lazy owner through
 * ViewModelProxy on each call and reading its default extras if it provides them.
 */
package com.next.feature.assets.wallet.dialog

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.next.base.ui.framework.ViewModelProxy

/**
 * Supplies the owner's default creation extras, or empty extras when it has none.
 *
 */
class WalletTopUpDialogViewModels5(
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {

    /**
     * Checked first by invoke; it is null in this class, so the owner branch decides the result.
     */
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: ViewModelProxy.resolveViewModel(owner).let { viewModel ->
            if (viewModel is HasDefaultViewModelProviderFactory) {
                viewModel.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        }
}
