package com.next.base.ui.compose;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * On disposal, the stored observer is removed from the owner's lifecycle. The owner is fixed at
 * construction.
 */
public final class LifecycleObserverDisposable implements DisposableEffectResult {
    public final LifecycleOwner owner;
    public final LifecycleEventObserver observer;

    /**
     * Only a Lottie lifecycle observer is accepted here.
     */
    public LifecycleObserverDisposable(LifecycleOwner lifecycleOwner, LottieLifecycleObserver lottieLifecycleObserver) {
        this.owner = lifecycleOwner;
        this.observer = lottieLifecycleObserver;
    }

    @Override // androidx.compose.runtime.DisposableEffectResult
    public final void dispose() {
        this.owner.getLifecycle().removeObserver(this.observer);
    }
}
