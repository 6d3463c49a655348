/*
 * Disposable-effect body that sets up nothing and returns an AudioStopOnRelease as the effect's
 * disposal result.
 */
package com.next.app

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

internal object StateCreator : (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        return AudioStopOnRelease()
    }
}
