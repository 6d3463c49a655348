/*
 * Gives a nested fragment lazy access to the ChattingViewModel owned by its nearest
 * ChattingFragment ancestor, so child components share one view model instance.
 */
package com.next.feature.chat.ext

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.next.feature.chat.ui.ChattingFragment
import com.next.feature.chat.viewmodel.ChattingViewModel

fun Fragment.lazyChattingViewModel(): Lazy<ChattingViewModel> {
    return lazy {
        var parent = this.parentFragment
        while (parent != null && parent !is ChattingFragment) {
            parent = parent.parentFragment
        }
        // Throws if no fragment up the parent chain is a ChattingFragment.
        ViewModelProvider(parent!!).get(ChattingViewModel::class.java)
    }
}
