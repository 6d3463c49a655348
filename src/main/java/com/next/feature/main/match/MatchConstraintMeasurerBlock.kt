/*
 * Wraps a constraint-layout Measurer as a one-argument function on a semantics receiver, passing
 * both to aix_2.d on each invoke.
 */
package com.next.feature.main.match

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.aix_2

class MatchConstraintMeasurerBlock(private val measurer: Measurer) :
    Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        aix_2.d(receiver, measurer)
    }
}
