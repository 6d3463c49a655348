/*
 * Turns a Flow into a StateFlow that starts with initialValue and runs in the ViewModel's scope,
 * taken from AssetFontLoader.
 */
package app.support;

import androidx.lifecycle.ViewModel;

import app.glide.transcode.AssetFontLoader;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.Flow;

public final class LifecycleFlows {
    public static final <T> StateFlow<T> shareInLifecycle(ViewModel owner, Flow<? extends T> flow, T initialValue) {
        // WhileSubscribed(5000, Long.MAX_VALUE) keeps the upstream running for 5 s after the last
        // subscriber leaves and never expires the cached value.
        return FlowKt.stateIn(flow, AssetFontLoader.getLifecycleScope(owner), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), initialValue);
    }
}
