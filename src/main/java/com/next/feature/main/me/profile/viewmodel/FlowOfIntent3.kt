// SuspendLambda is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.next.feature.main.me.profile.viewmodel

import app.media.MediaEvent
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body for a MediaEvent.ComposeMediaSelected intent: it sends the event's mediaItem to
 * outer.deleteAiPhoto when index is 0 and to outer.deletePhoto otherwise.
 */
internal class FlowOfIntent3(
    private val intent: MediaEvent,
    private val outer: AlbumViewModel,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * State 0 runs the body, and states 1 and 2 are the resumes after deleteAiPhoto or deletePhoto
     * suspends.
     */
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val intrinsics = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                // The cast throws ClassCastException if the intent is any other MediaEvent
                // subtype.
                val event = intent as MediaEvent.ComposeMediaSelected
                // Only index 0 takes this branch; every other index, for example 3 or -1, goes to
                // deletePhoto.
                if (event.index == 0) {
                    val mediaItem = event.mediaItem
                    label = 1
                    if (outer.deleteAiPhoto(mediaItem, this) == intrinsics) return intrinsics
                } else {
                    val mediaItem2 = event.mediaItem
                    label = 2
                    if (outer.deletePhoto(mediaItem2, this) == intrinsics) return intrinsics
                }
            }
            // Both calls need the same handling after they resume: rethrow a failure, or else
            // finish with Unit.
            1, 2 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Builds a fresh instance for each run, so every run has its own label.
        return FlowOfIntent3(intent, outer, completion as Continuation<Any?>)
    }

    override fun invoke(coroutineScope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        // Starts the body at once with a successful Unit result.
        return (create(coroutineScope, continuation) as FlowOfIntent3).invokeSuspend(Result.success(Unit))
    }
}
