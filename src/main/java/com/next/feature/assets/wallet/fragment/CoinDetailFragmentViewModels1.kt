package com.next.feature.assets.wallet.fragment

import androidx.fragment.app.Fragment

// Produces the fragment itself as the view model owner.
class CoinDetailFragmentViewModels1(
    private val fragment: Fragment,
) : () -> Fragment {
    /**
     * Returns the same fragment on every call; nothing is created.
     */
    override fun invoke(): Fragment {
        return fragment
    }
}
