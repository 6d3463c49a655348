/*
 * Click handler that dismisses the current balloon, sets the shared hint state to None and stores
 * first_enter_match as false in DeviceStore.
 */
package com.next.feature.main.swipe

import androidx.compose.runtime.MutableState
import com.skydoves.balloon.compose.BalloonWindow
import app.storage.impl.DeviceStore

internal class BalloonDismissAndSaveLambda(
    private val balloonHolder: MutableState<BalloonWindow?>,
    private val balloonStates: MutableState<BalloonStates>,
) : () -> Unit {
    override fun invoke() {
        // Skipped when no BalloonWindow has been stored in the holder yet.
        balloonHolder.value?.dismiss()
        balloonStates.value = BalloonStates.None
        DeviceStore.getWriter().putBoolean("first_enter_match", false)
    }
}
