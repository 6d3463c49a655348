/*
 * Accepts an EEQ.fi and ignores it; invoke has no effect.
 */
package com.next.feature.design.compose

internal object ContactCardItemIgnoreFirst : (EEQ.fi) -> Unit {
    override fun invoke(it: EEQ.fi) { }
}
