/*
 * Callback that dismisses the held balloon window if there is one, then writes false under
 * first_enter_match through DeviceStore's writer.
 */
package com.next.feature.main.stream.components

import androidx.compose.runtime.MutableState
import com.skydoves.balloon.compose.BalloonWindow
import app.storage.impl.DeviceStore

internal class UnlockDismissAction(val balloonState: MutableState<BalloonWindow?>) : () -> Unit {
    override fun invoke() {
        balloonState.value?.dismiss()
        // This runs even when balloonState holds null, so the flag is cleared whether or not a
        // balloon was showing.
        DeviceStore.getWriter().putBoolean("first_enter_match", false)
    }

}
