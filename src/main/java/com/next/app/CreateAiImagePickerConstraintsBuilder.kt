/*
 * Singleton constraint block that captures no anchor. It uses only scope.iO, passing scope.iO.iO
 * with zero offset, followed by one Hi.Tg call.
 */
package com.next.app

import androidx.compose.foundation.Hi
import androidx.constraintlayout.compose.cs
import app.util2.MiscUtils
import functions.UnaryFunction

object CreateAiImagePickerConstraintsBuilder : UnaryFunction<Any?, Unit> {
    override fun invoke(value: Any?) {
        val scope = value as cs
        MiscUtils.applyConstraintOffset(scope.gX, scope.iO.iO, 0.0f, 6)
        Hi.Tg(scope.sx, scope.iO.dA, 0.0f, 6)
    }
}
