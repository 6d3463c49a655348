package com.next.base.ui.compose;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Keeps a Lottie view in step with its lifecycle owner and reports a Paused state through the
 * callback. Events are ignored once the view reference is empty.
 */
public final class LottieLifecycleObserver implements LifecycleEventObserver {
    public final Function2<LottieAnimationView, LottieAnimationState, Unit> callback;
    public final MutableState<LottieAnimationView> lottieRef;
    public final boolean playOnResume;

    public LottieLifecycleObserver(Function2<? super LottieAnimationView, ? super LottieAnimationState, Unit> callback, boolean z, MutableState<LottieAnimationView> lottieRef) {
        this.callback = (Function2<LottieAnimationView, LottieAnimationState, Unit>) callback;
        this.playOnResume = z;
        this.lottieRef = lottieRef;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        LottieAnimationView value = this.lottieRef.getValue();
        if (value == null) {
            return;
        }
        int ordinal = event.ordinal();
        LottieAnimationState lottieAnimationState = LottieAnimationState.Paused;
        Function2<LottieAnimationView, LottieAnimationState, Unit> function2 = this.callback;
        // Ordinal 2 is ON_RESUME, ordinal 3 is ON_PAUSE.
        switch (ordinal) {
            case 2:
                boolean z = this.playOnResume;
                // On resume with playOnResume set, the animation resumes only when it is not playing. Without
                // playOnResume, a view that is playing takes the same path as ON_PAUSE.
                if (!z || value.isAnimating()) {
                    if (!z && value.isAnimating()) {
                        value.pauseAnimation();
                        // Paused is reported only after the animation is paused.
                        function2.invoke(value, lottieAnimationState);
                        return;
                    }
                    return;
                }
                value.resumeAnimation();
                return;
            case 3:
                // Nothing is reported when the animation is not playing, so the callback sees no Paused state in
                // that case.
                if (value.isAnimating()) {
                    value.pauseAnimation();
                    function2.invoke(value, lottieAnimationState);
                    return;
                }
                return;
            // All other lifecycle events leave the animation alone.
            default:
                return;
        }
    }
}
