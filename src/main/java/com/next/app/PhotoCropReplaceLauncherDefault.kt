/*
 * Default replace-crop launcher callback that does nothing when invoked.
 */
package com.next.app

// No-op callback.
internal object PhotoCropReplaceLauncherDefault : Function0<Unit> {
    override fun invoke() {}
}
