/*
 * Draws VoiceScreen with fixed inputs: a w_2.i0(0L) value kept across calls, w_2.j(null),
 * w_2.j(VoiceStatus.PAUSE) and nulls for the rest. It then hands a fresh copy of itself to the
 * object returned by Y().
 */
package com.next.feature.main.me.profile

import androidx.compose.foundation.lazy.grid.n
import androidx.compose.foundation.lazy.w_2
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.e_2
import androidx.compose.runtime.i1_2
import androidx.compose.runtime.u0_2
import com.next.feature.main.me.profile.state.VoiceStatus
import kotlin.jvm.internal.Lambda

internal class PreviewLambda(private val `$changedFlags`: Int) : Lambda<Unit>(2),
    (e_2, Int) -> Unit {
    override operator fun invoke(composer: e_2, changed: Int) {
        val flags = n.A(`$changedFlags` or 1)
        val `$composer`: ComposerImpl = composer.h(763329596)
        // With flags at 0 and i() true, D() runs and VoiceScreen is not called at all.
        if (flags == 0 && `$composer`.i()) {
            `$composer`.D()
        } else {
            `$composer`.u(-492369756)
            var remembered: Any? = `$composer`.w()
            // A new 0L value is built and passed to p only when w() yields the e_2.a_2.a object;
            // any other result is reused, so one value survives repeated calls.
            if (remembered === e_2.a_2.a) {
                remembered = w_2.i0(0L)
                `$composer`.p(remembered)
            }
            `$composer`.U(false)
            VoiceScreen(
                remembered as u0_2,
                null,
                w_2.j(null),
                w_2.j(VoiceStatus.PAUSE),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                `$composer`,
                4662,
                0,
                8176
            )
        }
        val endRestartGroup: i1_2? = `$composer`.Y()
        if (endRestartGroup === null) {
            return
        }
        // The new lambda carries the flags already computed here, so a later call starts from
        // them; a null from Y() skips this step.
        endRestartGroup.d = PreviewLambda(flags)
        return
    }
}
