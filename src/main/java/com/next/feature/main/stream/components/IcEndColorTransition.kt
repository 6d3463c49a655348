/*
 * Function object that ignores the transition and changed arguments and returns the icEndAnim it
 * was built with each time.
 */
package com.next.feature.main.stream.components

import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.b7i
import androidx.compose.runtime.o5
import androidx.compose.ui.graphics.aZi

internal class IcEndColorTransition(val icEndAnim: b7i<aZi>) :
    (Transition.fi<*>, o5, Int) -> b7i<aZi> {
    override fun invoke(
        animateColor: Transition.fi<*>,
        composer: o5,
        changed: Int
    ): b7i<aZi> {
        // The ayX constant is unique to this class among the colour transitions, and bpg follows
        // immediately with no work between.
        composer.ayX(1637436455)
        composer.bpg()
        return icEndAnim
    }

}
