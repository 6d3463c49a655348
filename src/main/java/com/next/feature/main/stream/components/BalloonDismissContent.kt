/*
 * Binds a balloon into balloonState, then gives it a dismiss listener built from dismissState and
 * kept between calls until that state changes.
 */
package com.next.feature.main.stream.components

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.b6x_2
import androidx.compose.runtime.o5
import androidx.compose.ui.AZ

import com.google.android.gms.iid.sx
import com.skydoves.balloon.compose.mZ

import kotlin.jvm.internal.Lambda

internal class BalloonDismissContent(
    val balloonState: b6x_2<mZ>,
    val dismissState: b6x_2<mZ>,
) : Lambda<Unit>(3), (mZ, o5, Int) -> Unit {

    override fun invoke(balloon: mZ, composer: o5, changed: Int) {
        balloonState.value = balloon

        // Remembers the dismiss listener, keyed on the dismiss state.
        composer.ayX(1157296644)
        val currentDismissState = dismissState
        val stateChanged = composer.buO(currentDismissState)
        var listener = composer.aJg()
        // A listener is built only when buO reports the key changed or the slot holds the sentinel
        // o5.cs.d; otherwise the stored one is reused.
        if (stateChanged || listener === o5.cs.d) {
            listener = `StreamPageKt$StreamPage$3$1$5$1$1`(currentDismissState)
            composer.ahg(listener)
        }
        composer.bpg()

        // The listener is attached on every call, whether it was just built or reused.
        balloon.setOnBalloonDismissListener(listener as () -> Unit)
        sx.dA(SizeKt.Gx(SizeKt.wO(AZ.cs.d), 1f), composer)
    }
}
