package com.next.feature.live.call.ui.view

import androidx.constraintlayout.compose.a_2
import androidx.constraintlayout.compose.b

private class AcceptedBottomAlignLambda(private val ref: b) : Function1<a_2, Unit> {
    /**
     * Biases against the scope's c at 0.5 and links e to the reference's e with an 8 margin.
     */
    override fun invoke(scope: a_2) {
        scope.a(scope.c, 0.5f)
        // Only ref.e is read; the 8 margin and flag 4 go to af.d.q unchanged.
        af.d.q(scope.e, ref.e, 8f, 4)
    }
}
