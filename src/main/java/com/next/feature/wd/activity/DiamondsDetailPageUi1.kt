/*
 * Supplies a do-nothing click callback; invoking it has no effect.
 */
package com.next.feature.wd.activity

internal object DefaultOnClick : () -> Unit {
    override fun invoke() {
    }
}
