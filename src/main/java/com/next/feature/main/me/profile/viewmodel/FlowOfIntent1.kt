// SuspendLambda is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.next.feature.main.me.profile.viewmodel

import app.media.MediaEvent
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body for a MediaEvent.DurationChanged intent: it passes the event's duration to
 * outer.loadAlbum and completes with Unit.
 */
internal class FlowOfIntent1(
    private val intent: MediaEvent,
    private val outer: AlbumViewModel,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * State 0 runs the body, and state 1 is the resume after loadAlbum suspends; any other value
     * makes a resume throw.
     */
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val intrinsics = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                // The cast throws ClassCastException if the intent is any other MediaEvent
                // subtype.
                val duration = (intent as MediaEvent.DurationChanged).duration
                // Set before the call so that a resume after suspension lands in state 1.
                label = 1
                // If loadAlbum suspends, the marker goes back to the caller; if not, control falls
                // through to return Unit at once.
                if (outer.loadAlbum(duration, this) == intrinsics) return intrinsics
            }
            // A failure from loadAlbum is rethrown here; otherwise the lambda finishes.
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Builds a fresh instance for each run, so every run has its own label.
        return FlowOfIntent1(intent, outer, completion as Continuation<Any?>)
    }

    override fun invoke(coroutineScope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        // Starts the body at once with a successful Unit result, so state 0 runs synchronously
        // until the first suspension.
        return (create(coroutineScope, continuation) as FlowOfIntent1).invokeSuspend(Result.success(Unit))
    }
}
