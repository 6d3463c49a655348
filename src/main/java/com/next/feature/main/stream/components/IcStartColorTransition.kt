/*
 * Function object that ignores the transition and changed arguments and returns the same
 * icStartAnim on every invocation.
 */
package com.next.feature.main.stream.components

import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.b7i
import androidx.compose.runtime.o5
import androidx.compose.ui.graphics.aZi

internal class IcStartColorTransition(val icStartAnim: b7i<aZi>) :
    (Transition.fi<*>, o5, Int) -> b7i<aZi> {
    override fun invoke(
        animateColor: Transition.fi<*>,
        composer: o5,
        changed: Int
    ): b7i<aZi> {
        // This uses its own ayX constant, unlike the other colour-transition classes, and calls
        // bpg right after it with nothing in between.
        composer.ayX(-1419685330)
        composer.bpg()
        return icStartAnim
    }

}
