package com.next.feature.live.call.ui.view

import androidx.compose.foundation.text.x_2
import androidx.constraintlayout.compose.a_2
import androidx.constraintlayout.compose.b

private class AcceptedBottomSpacingLambda(private val ref: b) : Function1<a_2, Unit> {
    /**
     * Links g to the reference's c and f to the scope's c.d, both with a 20 margin.
     */
    override fun invoke(scope: a_2) {
        // The nonzero 20 margin pairs with flag 4, unlike zero-margin links here that pass 6.
        af.d.q(scope.g, ref.c, 20f, 4)
        x_2.o(scope.f, scope.c.d, 20f, 4)
    }
}
