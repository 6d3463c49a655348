/*
 * Disposal result for effects that need no cleanup; dispose does nothing.
 */
package com.next.base.ui.compose;

import androidx.compose.runtime.DisposableEffectResult;

public final class NoOpDisposable implements DisposableEffectResult {
    @Override // androidx.compose.runtime.DisposableEffectResult
    public final void dispose() {
    }
}
