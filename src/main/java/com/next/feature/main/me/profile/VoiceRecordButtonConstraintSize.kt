/*
 * Calls b with the receiver's c, then passes m_2.a_2.d(116f) to both h and g, so one constant
 * governs both values.
 */
package com.next.feature.main.me.profile

import androidx.constraintlayout.compose.m_2
import kotlin.jvm.internal.Lambda

internal object VoiceRecordButtonConstraintSize : Lambda<Unit>(1), (androidx.constraintlayout.compose.a_2) -> Unit {
    override operator fun invoke(scope: androidx.constraintlayout.compose.a_2) {
        scope.b(scope.c)
        val size = 116f
        scope.h(m_2.a_2.d(size))
        scope.g(m_2.a_2.d(size))
    }
}
