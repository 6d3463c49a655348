/*
 * Second stateless callback for the picker preview, also doing nothing.
 */
package com.next.app

internal object PickerPreviewNoOpSecond : () -> Unit {
    override fun invoke() {
    }
}
