/*
 * Gives fragments a lazily created MatchViewModel scoped to the host activity, so sibling
 * fragments share one instance.
 */
package com.next.feature.main.match.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

fun Fragment.lazyMatchViewModel(): Lazy<MatchViewModel> = lazy {
    // Runs on first access; requireActivity throws if the fragment is not attached then.
    ViewModelProvider(this.requireActivity()).get(MatchViewModel::class.java)
    // 并且需要用到的地方：可以发现多个fragment可以共享数据
}
