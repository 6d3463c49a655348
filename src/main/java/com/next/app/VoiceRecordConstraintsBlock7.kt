/*
 * Runs cs.sx with the constrain argument and ref, then Hi.Tg with the argument's rg, ref.dA, 20
 * and 4.
 */
package com.next.app

import androidx.compose.foundation.Hi
import androidx.constraintlayout.compose.cs
import androidx.constraintlayout.compose.fi

class VoiceRecordConstraintsBlock7(
    private val ref: fi
) : (cs) -> Unit {
    override fun invoke(constrain: cs) {
        cs.sx(constrain, ref)
        val reference = ref.dA
        Hi.Tg(constrain.rg, reference, 20, 4)
    }
}
