package com.next.feature.assets.wallet.fragment

import androidx.lifecycle.ViewModelStoreOwner

// Resolves the store owner from the owner producer.
class CoinDetailFragmentViewModels3(
    ownerProducer: CoinDetailFragmentViewModels2,
) : () -> ViewModelStoreOwner {
    private val ownerProducer: () -> Any? = ownerProducer

    override fun invoke(): ViewModelStoreOwner {
        // A Fragment is a ViewModelStoreOwner, so this cast holds for this producer.
        return ownerProducer() as ViewModelStoreOwner
    }
}
