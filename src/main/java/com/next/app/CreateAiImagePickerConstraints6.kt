/*
 * Constraint block that makes a single applyConstraintOffset call, passing the receiver's gX and
 * the captured anchor's gX with 31.
 */
package com.next.app

import androidx.constraintlayout.compose.cs
import androidx.constraintlayout.compose.fi
import app.util2.MiscUtils
import functions.UnaryFunction

class CreateAiImagePickerConstraints6(private val anchor: fi) : UnaryFunction<Any?, Unit> {
    override fun invoke(value: Any?) {
        MiscUtils.applyConstraintOffset((value as cs).gX, anchor.gX, 31f, 4)
    }
}
