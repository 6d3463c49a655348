/*
 * Turns one Glide drawable request into a Flow of ImageState. flow() builds a FlowTarget bound to
 * the callbackFlow's producer scope, registers it as both listener and target of the request, then
 * starts the load and waits. Glide asks the target for its size, which is fetched in a coroutine
 * from sizeResolver. Results arrive through onResourceReady or onLoadFailed and are sent into the
 * channel as Success with a DrawablePainter or as Failure, while the listener callbacks forward to
 * the optional GlideDrawableTarget. When collection stops, awaitClose clears the Request that
 * Glide stored in the target.
 */
package com.next.base.ui.compose.image.glide

import android.graphics.drawable.Drawable

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.Request
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.SizeReadyCallback
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.google.accompanist.drawablepainter.DrawablePainter

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch

/**
 * Each collection starts a fresh load. Nothing is emitted until the size is resolved and Glide
 * answers, and the flow never completes by itself: it ends only when the collector cancels it.
 */
fun flow(
    sizeResolver: GlideSizeResolver,
    requestListener: GlideDrawableTarget? = null,
    requestBuilder: RequestBuilder<Drawable>
): Flow<ImageState> = callbackFlow<ImageState> {
    val target = FlowTarget(
        flowScope = this,
        sizeResolver = sizeResolver,
        requestListener = requestListener
    )
    // As listener, the target lets requestListener see each result first. If requestListener
    // returns true from either callback, Glide skips the target's matching callback and no
    // ImageState is sent.
    val listeningBuilder = requestBuilder.addListener(target)
    // Load into the target (Glide calls it back on the main thread).
    listeningBuilder.into(target)
    awaitClose {
        // request is non-null only after Glide has called setRequest during into(), and clearing
        // it stops the load.
        target.request?.clear()
    } // suspending until the flow is closed
}

/** flow() on this request, as GlidePainterNode calls it. */
fun RequestBuilder<Drawable>.flow(sizeResolver: GlideSizeResolver, requestListener: GlideDrawableTarget? = null) =
    flow(sizeResolver, requestListener, this)

/**
 * Written from its caller flow(): the Glide target that sends each loaded drawable (as a painter) and
 * each failure to flowScope, sizes the request from sizeResolver, and tells requestListener.
 */
class FlowTarget(
    private val flowScope: ProducerScope<ImageState>,
    private val sizeResolver: GlideSizeResolver,
    private val requestListener: GlideDrawableTarget?,
) : Target<Drawable>, RequestListener<Drawable> {
    // Glide sets and reads this itself; flow() reads it once more, on close.
    private var currentRequest: Request? = null

    // The size is resolved asynchronously in the flow's scope, so Glide waits until cb is called.
    // If the flow closes first, the launched coroutine is cancelled and cb is never called.
    override fun getSize(cb: SizeReadyCallback) {
        flowScope.launch {
            val size = sizeResolver.fetchSize()
            cb.onSizeReady(size.width, size.height)
        }
    }

    // getSize keeps no reference to cb, so there is nothing to remove here.
    override fun removeCallback(cb: SizeReadyCallback) {}

    override fun setRequest(request: Request?) {
        currentRequest = request
    }

    override fun getRequest(): Request? = currentRequest

    override fun onLoadStarted(placeholder: Drawable?) {}

    // trySend does not suspend, which these plain Glide callbacks need.
    override fun onLoadFailed(errorDrawable: Drawable?) {
        flowScope.trySend(ImageState.Failure)
    }

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        // mutate() gives the painter its own drawable state, so changes made through the painter
        // don't reach other holders of the same drawable. onPainterReady runs only after the
        // Success has been offered.
        flowScope.trySend(ImageState.Success(DrawablePainter(resource.mutate())))
        requestListener?.onPainterReady()
    }

    override fun onLoadCleared(placeholder: Drawable?) {}

    override fun onStart() {}

    override fun onStop() {}

    override fun onDestroy() {}

    // With no requestListener the answer is false, which lets Glide go on to call the target.
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean =
        requestListener?.onLoadFailed(e, model, target, isFirstResource) ?: false

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean =
        requestListener?.onResourceReady(resource, model, target, dataSource, isFirstResource) ?: false
}
