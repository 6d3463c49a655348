/*
 * Resolves the CreationExtras for a view model request by trying sources in order: the extras
 * producer, then the default extras of the lazily resolved owner, then CreationExtras.Empty.
 */
package com.next.feature.assets.wallet.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.next.base.ui.framework.ViewModelProxy

// Supplies creation extras, falling back to the owner's defaults or empty extras.
class CoinDetailFragmentViewModels5(
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras?)? = null

    override fun invoke(): CreationExtras {
        val producer = extrasProducer
        if (producer != null) {
            producer.invoke().let {
                if (it != null) {
                    return it
                }
            }
        }
        // Reached when no producer is set or it returns null; the owner only supplies extras if it
        // implements HasDefaultViewModelProviderFactory.
        ViewModelProxy.resolveViewModel(owner).let {
            if (it is HasDefaultViewModelProviderFactory) {
                return it.defaultViewModelCreationExtras
            }
        }
        return CreationExtras.Empty
    }
}
