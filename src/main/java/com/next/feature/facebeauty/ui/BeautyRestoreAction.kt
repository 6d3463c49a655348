/*
 * Resets beauty settings to defaults and empties updatedKeys. It then reloads the intensity for
 * the currently selected key and logs the restore.
 */
package com.next.feature.facebeauty.ui

import com.next.base.corelib.log.getAppLog
import functions.Function0

internal class BeautyRestoreAction(private val controller: BeautyController) : Function0<Unit> {
    override fun invoke() {
        controller.getFaceBeautyDataController().restoreDefaults()
        controller.updatedKeys.clear()
        controller.loadModelIntensity(controller.selectedKeyFlow.value)
        getAppLog().info("BeautyController", "restore beauty config")
    }
}
