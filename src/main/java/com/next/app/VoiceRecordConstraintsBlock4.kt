/*
 * Applies fixed settings to the constrain argument: dA with its own iO, then Gx and wO, each with
 * Q5.cs.sx(116F).
 */
package com.next.app

import androidx.constraintlayout.compose.Q5
import androidx.constraintlayout.compose.cs

object VoiceRecordConstraintsBlock4 : (cs) -> Unit {
    override fun invoke(constrain: cs) {
        constrain.dA(constrain.iO)
        constrain.Gx(Q5.cs.sx(116F))
        constrain.wO(Q5.cs.sx(116F))
    }
}
