/*
 * Stateless function that passes a scope's own c into its b.
 */
package com.next.feature.live.call.ui.view

import androidx.constraintlayout.compose.a_2

private object AcceptedAlignStartLambda : Function1<a_2, Unit> {
    override fun invoke(scope: a_2) { scope.b(scope.c) }
}
