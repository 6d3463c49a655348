package com.next.feature.live.call.ui.view

import androidx.compose.foundation.text.x_2
import androidx.constraintlayout.compose.a_2
import androidx.constraintlayout.compose.b

private class AcceptedTopTextLambda(private val ref: b) : Function1<a_2, Unit> {
    /**
     * Links d to the scope's c.b and g to the reference's c with a 288 margin.
     */
    override fun invoke(scope: a_2) {
        // This zero margin takes flag 6, while the 288 margin below takes 4.
        x_2.o(scope.d, scope.c.b, 0f, 6)
        af.d.q(scope.g, ref.c, 288f, 4)
    }
}
