/*
 * Every call throws a NullPointerException, whatever the span and index, so it never returns.
 */
package com.next.feature.assets.wallet.fragment

import androidx.compose.foundation.lazy.grid.ae5

class UnreachableItemContent protected constructor() : (ae5, Int) -> Any? {
    override fun invoke(
        span: ae5,
        index: Int
    ): Any? {
        throw NullPointerException()
    }
}
