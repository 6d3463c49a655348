/*
 * Default click handler for ChatCardOutfit; invoking it does nothing.
 */
package com.next.feature.design.compose

internal object ChatCardOutfitNoOp : () -> Unit {
    override fun invoke() { }
}
