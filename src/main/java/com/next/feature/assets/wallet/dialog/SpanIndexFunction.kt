/*
 * A function of ae5 and Int with a protected constructor that throws NullPointerException on every
 * call.
 */
package com.next.feature.assets.wallet.dialog

import androidx.compose.foundation.lazy.grid.ae5

class SpanIndexFunction protected constructor() : (ae5, Int) -> Any {
    override fun invoke(scope: ae5, index: Int): Any {
        throw NullPointerException()
    }
}
