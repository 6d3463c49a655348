/*
 * Holds a Measurer; when invoked on a SemanticsPropertyReceiver, it passes that receiver and the
 * stored measurer to p_2.a and does nothing else.
 */
package com.next.feature.live.call.ui.view

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.p_2

internal class OverScreenLayoutSemantics(
    private val measurer: Measurer
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        val receiver = p1
        val layoutMeasurer = measurer

        p_2.a(receiver, layoutMeasurer)
    }
}
