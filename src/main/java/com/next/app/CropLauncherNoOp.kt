/*
 * Callback with no parameters that does nothing when invoked.
 */
package com.next.app

internal object CropLauncherNoOp : () -> Unit {
    override fun invoke() {
    }
}
