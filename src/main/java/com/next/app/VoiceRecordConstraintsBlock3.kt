/*
 * Applies constraints to the constrain argument: d gets its iO with 0.5f, then
 * applyConstraintOffset links its wO to ref.iO with 8 and 4.
 */
package com.next.app

import androidx.constraintlayout.compose.cs
import androidx.constraintlayout.compose.fi
import constraints.ConstrainMarginBuilder

class VoiceRecordConstraintsBlock3(
    private val ref: fi
) : (cs) -> Unit {
    override fun invoke(constrain: cs) {
        constrain.d(constrain.iO, 0.5f)
        val reference = ref.iO
        ConstrainMarginBuilder.applyConstraintOffset(constrain.wO, reference, 8, 4)
    }
}
