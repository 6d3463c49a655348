/*
 * Supplies an input-change callback that discards the Int it is given.
 */
package com.next.feature.wd.activity

internal object DefaultOnInputAmountChange : (Int) -> Unit {
    override fun invoke(amount: Int) {
    }
}
