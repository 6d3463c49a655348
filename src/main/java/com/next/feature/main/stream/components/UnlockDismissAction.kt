package com.next.feature.main.stream.components

import androidx.compose.runtime.b6x_2
import com.skydoves.balloon.compose.mZ
import app.storage.impl.DeviceStore

internal class UnlockDismissAction(val balloonState: b6x_2<mZ>) : () -> Unit {
    override fun invoke() {
        // A missing balloon is skipped, but the flag below is still cleared.
        balloonState.value?.dismiss()
        DeviceStore.preferences().putBoolean("first_enter_match", false)
    }

}
