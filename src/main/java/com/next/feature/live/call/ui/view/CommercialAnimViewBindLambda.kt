/*
 * Keeps one reference and passes it to each invoked scope's b.
 */
package com.next.feature.live.call.ui.view

import androidx.constraintlayout.compose.a_2
import androidx.constraintlayout.compose.b

private class CommercialAnimViewBindLambda(private val ref: b) : Function1<a_2, Unit> {
    override fun invoke(scope: a_2) { scope.b(ref) }
}
