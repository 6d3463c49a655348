// SuspendLambda is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.next.feature.main.me.profile.viewmodel

import app.media.MediaEvent
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body for a MediaEvent.PictureSelected intent: only at position 1 does it pass the
 * picture and the event's total to outer.addPhoto.
 */
internal class FlowOfIntent2(
    private val intent: MediaEvent,
    private val outer: AlbumViewModel,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * State 0 runs the body, and state 1 is the resume after addPhoto suspends; any other value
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
                val event = intent as MediaEvent.PictureSelected
                // Any other position, such as 0 or 2, skips the call, leaves label at 0 and
                // returns Unit.
                if (event.position == 1) {
                    val pictureInfo = event.picture
                    val i = event.total
                    // Set before the call so that a resume after suspension lands in state 1.
                    label = 1
                    // Returns the suspension marker only when addPhoto suspends; otherwise control
                    // falls through to Unit.
                    if (outer.addPhoto(pictureInfo, i, this) == intrinsics) return intrinsics
                }
            }
            // A failure from addPhoto is rethrown here.
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Builds a fresh instance for each run, so every run has its own label.
        return FlowOfIntent2(intent, outer, completion as Continuation<Any?>)
    }

    override fun invoke(coroutineScope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        // Starts the body at once with a successful Unit result.
        return (create(coroutineScope, continuation) as FlowOfIntent2).invokeSuspend(Result.success(Unit))
    }
}
