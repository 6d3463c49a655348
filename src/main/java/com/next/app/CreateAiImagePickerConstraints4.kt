/*
 * Constraint block that casts its receiver to cs and passes scope.gX and the captured anchor's gX
 * to applyConstraintOffset with 10. It then makes two Hi.Tg calls against scope.iO with zero
 * offset.
 */
package com.next.app

import androidx.compose.foundation.Hi
import androidx.constraintlayout.compose.cs
import androidx.constraintlayout.compose.fi
import app.util2.MiscUtils
import functions.UnaryFunction

class CreateAiImagePickerConstraints4(private val anchor: fi) : UnaryFunction<Any?, Unit> {
    override fun invoke(value: Any?) {
        val scope = value as cs
        MiscUtils.applyConstraintOffset(scope.gX, anchor.gX, 10f, 4)
        Hi.Tg(scope.sx, scope.iO.dA, 0.0f, 6)
        Hi.Tg(scope.rg, scope.iO.sx, 0.0f, 6)
    }
}
