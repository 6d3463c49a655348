/*
 * Zero-argument function object that does nothing and returns Unit.
 */
package com.next.feature.anchor.center

internal object AnchorCenterDataPanelDefault : () -> Any {
    override fun invoke(): Any = Unit
}
