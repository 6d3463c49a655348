package com.next.feature.gift.ext

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Lazily resolves a view model of type [VM] through this fragment's owner.
 */
inline fun <reified VM : ViewModel> Fragment.lazyGiftDialog(): Lazy<VM> = lazy {
    // The lookup runs on first read of the returned Lazy, not here.
    ViewModelProvider(requireParentFragment()).get(VM::class.java)
}
