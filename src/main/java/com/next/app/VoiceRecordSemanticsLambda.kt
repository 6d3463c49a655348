/*
 * Semantics lambda that holds a constraint layout Measurer and forwards it, together with the
 * receiver, to a single library call.
 */
package com.next.app

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer

class VoiceRecordSemanticsLambda(
    val measurer: Measurer
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        androidx.constraintlayout.compose.aix_2.d(semanticsPropertyReceiver, measurer)
    }
}
