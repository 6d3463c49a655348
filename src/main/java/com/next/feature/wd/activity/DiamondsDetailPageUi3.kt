/*
 * Supplies a submit callback that takes an amount and ignores it.
 */
package com.next.feature.wd.activity

internal object DefaultOnDiamondWdSubmit : (Long) -> Unit {
    override fun invoke(amount: Long) {
    }
}
