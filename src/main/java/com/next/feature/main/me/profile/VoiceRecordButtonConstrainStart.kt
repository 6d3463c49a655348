/*
 * Works like VoiceRecordButtonConstrainEnd but pairs the receiver's g with `$constrainedRef`.c in
 * af.d.q; the a(c, 0.5f) call and the 8 and 4 stay the same.
 */
package com.next.feature.main.me.profile

import kotlin.jvm.internal.Lambda

internal class VoiceRecordButtonConstrainStart(val `$constrainedRef`: androidx.constraintlayout.compose.b) :
    Lambda<Unit>(1), (androidx.constraintlayout.compose.a_2) -> Unit {
    override operator fun invoke(scope: androidx.constraintlayout.compose.a_2) {
        scope.a(scope.c, 0.5f)
        val anchor = `$constrainedRef`.c
        af.d.q(scope.g, anchor, 8, 4)
    }
}
