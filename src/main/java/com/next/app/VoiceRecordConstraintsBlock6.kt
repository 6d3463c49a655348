/*
 * Calls d with the constrain argument's iO and 0.5f, then applyConstraintOffset pairs its gX with
 * ref.gX, using 8 and 4.
 */
package com.next.app

import androidx.constraintlayout.compose.cs
import androidx.constraintlayout.compose.fi
import constraints.ConstrainMarginBuilder

class VoiceRecordConstraintsBlock6(
    private val ref: fi
) : (cs) -> Unit {
    override fun invoke(constrain: cs) {
        constrain.d(constrain.iO, 0.5f)
        val reference = ref.gX
        ConstrainMarginBuilder.applyConstraintOffset(constrain.gX, reference, 8, 4)
    }
}
