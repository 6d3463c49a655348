/*
 * Stateless callback for the picker preview that does nothing when invoked.
 */
package com.next.app

internal object PickerPreviewNoOpFirst : () -> Unit {
    override fun invoke() {
    }
}
