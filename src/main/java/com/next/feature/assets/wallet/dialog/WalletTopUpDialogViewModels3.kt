package com.next.feature.assets.wallet.dialog

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Casts the produced owner to a [ViewModelStoreOwner].
 *
 */
class WalletTopUpDialogViewModels3(
    private val viewModelStoreProducer: () -> Any,
) : () -> ViewModelStoreOwner {
    /**
     * Throws ClassCastException when the produced object is not a ViewModelStoreOwner.
     */
    override fun invoke(): ViewModelStoreOwner = viewModelStoreProducer() as ViewModelStoreOwner
}
