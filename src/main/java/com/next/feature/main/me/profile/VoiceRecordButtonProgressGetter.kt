/*
 * Reads `$progress`.a() afresh on every call rather than once at construction.
 */
package com.next.feature.main.me.profile

import androidx.compose.runtime.s0_2
import kotlin.jvm.internal.Lambda

internal class VoiceRecordButtonProgressGetter(val `$progress`: s0_2) :
    Lambda<Float>(0), () -> Float {
    override fun invoke(): Float {
        return `$progress`.a()
    }
}
