/*
 * A no-argument callback that does nothing, for places that need a () -> Unit.
 */
package com.next.feature.anchor.register

internal object BaseInformationNoOp : () -> Unit {
    override fun invoke() = Unit
}
