// SuspendLambda is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.next.feature.main.me.profile.viewmodel

import app.media.MediaEvent
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body for a MediaEvent.PictureReplaced intent: when the event's total is nonzero, it
 * passes photoInfo and pictureInfo to outer.replacePhoto.
 */
internal class FlowOfIntent10(
    private val intent: MediaEvent,
    private val outer: AlbumViewModel,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * State 0 runs the body, and state 1 is the resume after replacePhoto suspends; any other
     * value makes a resume throw.
     */
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val intrinsics = COROUTINE_SUSPENDED

        when (label) {
            0 -> {
                result.getOrThrow()
                // The cast throws ClassCastException if the intent is any other MediaEvent
                // subtype.
                val event = intent as MediaEvent.PictureReplaced
                // With total 0 nothing is called and label stays 0, so the lambda returns Unit
                // straight away; total 5 or -1 both go ahead.
                if (event.total != 0) {
                    val photoInfo = event.photoInfo
                    val pictureInfo = event.pictureInfo
                    label = 1
                    // Returns the suspension marker only when replacePhoto suspends; otherwise
                    // control falls through to Unit.
                    if (outer.replacePhoto(photoInfo, pictureInfo, this) == intrinsics) return intrinsics
                }
            }
            // A failure from replacePhoto is rethrown here.
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Builds a fresh instance for each run, so every run has its own label.
        return FlowOfIntent10(intent, outer, completion as Continuation<Any?>)
    }

    override fun invoke(coroutineScope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        // Starts the body at once with a successful Unit result.
        return (create(coroutineScope, continuation) as FlowOfIntent10).invokeSuspend(Result.success(Unit))
    }
}
