/*
 * Calls a with the receiver's c and 0.5f, then passes the receiver's e and `$constrainedRef`.e,
 * together with 8 and 4, to af.d.q.
 */
package com.next.feature.main.me.profile

import kotlin.jvm.internal.Lambda

internal class VoiceRecordButtonConstrainEnd(val `$constrainedRef`: androidx.constraintlayout.compose.b) :
    Lambda<Unit>(1), (androidx.constraintlayout.compose.a_2) -> Unit {
    override operator fun invoke(scope: androidx.constraintlayout.compose.a_2) {
        scope.a(scope.c, 0.5f)
        val anchor = `$constrainedRef`.e
        af.d.q(scope.e, anchor, 8, 4)
    }
}
