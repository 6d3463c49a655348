/*
 * A no-argument callback that does nothing when invoked.
 */
package com.next.feature.anchor.register

internal object BindAgencyNoOp : () -> Unit {
    override fun invoke() = Unit
}
