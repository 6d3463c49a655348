// Written from its caller GlidePainterNode: the size resolver that waits for the node's measured size.
package com.next.base.ui.compose.image.glide

import androidx.compose.ui.geometry.Size
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first

class AsyncGlideSize : GlideSizeResolver {
    /** Set once the node has measured. */
    var ready = false

    /** The measured sizes; Size.Unspecified (after a cancel) means none yet. */
    val sizeFlow = MutableSharedFlow<Size>(replay = 1)

    fun tryEmit(size: Size) = sizeFlow.tryEmit(size)

    // An unfixed side comes as Int.MIN_VALUE, Glide's Target.SIZE_ORIGINAL.
    private suspend fun awaitSize(): GlideSize =
        sizeFlow.first { it != Size.Unspecified }.let { GlideSize(it.width.toInt(), it.height.toInt()) }

    @Suppress("UNCHECKED_CAST")
    override fun fetchSize(continuation: Continuation<in GlideSize>): Any? =
        ::awaitSize.startCoroutineUninterceptedOrReturn(continuation as Continuation<GlideSize>)
}

/** The suspending form of GlideSizeResolver.fetchSize. */
suspend fun GlideSizeResolver.fetchSize(): GlideSize =
    suspendCoroutineUninterceptedOrReturn { fetchSize(it) }
