/*
 * Forwards the current lifecycle owner's events to a callback for as long as the caller stays in
 * composition.
 */
package com.next.base.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

@Composable
fun LifecycleObserver(onEvent: (Lifecycle.Event) -> Unit) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Holding the callback in updated state lets the observer call the latest lambda without
    // registering again on each recomposition.
    val currentOnEvent = rememberUpdatedState(onEvent)
    // A new owner moves the observer onto its lifecycle.
    DisposableEffect(lifecycleOwner) {
        val disposable = LifecycleEventObserver { _, event -> currentOnEvent.value(event) }
        lifecycleOwner.lifecycle.addObserver(disposable)
        object : DisposableEffectResult {
            override fun dispose() {
                lifecycleOwner.lifecycle.removeObserver(disposable)
            }
        }
    }
}
