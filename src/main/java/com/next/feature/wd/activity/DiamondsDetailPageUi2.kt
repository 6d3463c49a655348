/*
 * Supplies a do-nothing back callback; invoking it has no effect.
 */
package com.next.feature.wd.activity

internal object DefaultOnBack : () -> Unit {
    override fun invoke() {
    }
}
