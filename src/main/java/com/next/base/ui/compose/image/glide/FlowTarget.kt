package com.next.base.ui.compose.image.glide

import android.graphics.drawable.Drawable

import com.bumptech.glide.RequestBuilder

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * A callbackFlow that emits the drawables delivered to a FlowTarget built on this flow's scope.
 */
fun flow(
    sizeResolver: GlideSizeResolver,
    requestListener: GlideDrawableTarget? = null,
    requestBuilder: RequestBuilder<Drawable>
): Flow<Drawable> = callbackFlow<Drawable> {
    val target = FlowTarget(
        flowScope = this,
        sizeResolver = sizeResolver,
        requestListener = requestListener
    )
    val listeningBuilder = requestBuilder.buO(target)
    // Load into the target on the calling thread.
    listeningBuilder.bpg(target, null, listeningBuilder, lT5.o5.d)
    // callbackFlow requires awaitClose; without it the builder block would end and the flow would
    // fail. The block runs when the collector cancels or the flow is closed.
    awaitClose {
        requestBuilder.bGX.Tg(target)
    } // suspending until the flow is closed
}
