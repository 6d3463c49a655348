// ContinuationImpl is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.next.feature.main.me.profile.viewmodel

import com.next.feature.design.compose.PhotoInfo
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation frame for outer.deletePhoto; each resume stores the delivered outcome and calls
 * deletePhoto again with this object as its continuation.
 */
internal class DeletePhotoContinuation(private val outer: AlbumViewModel, continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
    /**
     * Resume point inside deletePhoto; its sign bit is set on every resume.
     */
    var label = 0

    var uiState: PhotoInfo? = null

    var result: Result<Any?> = Result.success(null)

    var viewModel: AlbumViewModel? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit follows the Kotlin convention that lets the resumed function
        // recognise this frame as its own and not a fresh caller's continuation.
        label = label or Int.MIN_VALUE
        return outer.deletePhoto(null, this)
    }
}
