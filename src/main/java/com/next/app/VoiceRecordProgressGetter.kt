/*
 * Returns the current value of progress.d() each time it is called.
 */
package com.next.app

import androidx.compose.runtime.bO5

class VoiceRecordProgressGetter(
    private val progress: bO5
) : () -> Float {
    override fun invoke(): Float {
        return progress.d()
    }
}
