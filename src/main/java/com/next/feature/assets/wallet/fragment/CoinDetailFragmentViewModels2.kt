package com.next.feature.assets.wallet.fragment

import androidx.fragment.app.Fragment

// Produces the fragment itself as the view model owner.
class CoinDetailFragmentViewModels2(
    private val fragment: Fragment,
) : () -> Fragment {
    /**
     * Each call yields the constructor's fragment, never a parent or activity.
     */
    override fun invoke(): Fragment {
        return fragment
    }
}
