/*
 * Builds a Compose modifier that paints a nine-patch image, loaded by URL through Glide, behind
 * the content it wraps. The layout step stores the measured size in state, which restarts the load
 * effect. That effect either reuses a drawable found in holder under a key made from the URL and
 * size, or it downloads a bitmap at that exact size and wraps it as a NinePatchDrawable. The
 * drawBehind step stretches whichever drawable is current to the draw size. Until then, that
 * drawable is the resId placeholder, if there is one.
 */
package com.next.base.ui.compose

import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.NinePatchDrawable
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.IntSize
import androidx.core.content.ContextCompat
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.next.base.corelib.log.getAppLog
import com.next.base.ui.image.ninepatch.BitmapType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.math.roundToInt
import app.util4.AppHelper

class Draw9PatchComposable(
    val url: String,
    @DrawableRes val resId: Int?,
    val useCache: Boolean
) : @Composable Modifier.() -> Modifier {

    @Composable
    override fun invoke(modifier: Modifier): Modifier {
        val context = LocalContext.current
        // Keyed on url, so a new URL drops the old drawable and shows the placeholder until its
        // own load finishes.
        var drawableLruWrapper by remember(url) { mutableStateOf<NinePatchDrawable?>(null) }
        var layoutSize by remember { mutableStateOf(IntSize.Zero) }
        // Only a resource that is a NinePatchDrawable is kept; any other drawable type, or a null
        // resId, gives no placeholder.
        val placeholderDrawableLruWrapper = remember(resId) {
            resId?.let { ContextCompat.getDrawable(context, it) as? NinePatchDrawable }
        }
        // Set during composition so the placeholder appears on the first frame, before layout or
        // the effect have run.
        if (drawableLruWrapper == null && placeholderDrawableLruWrapper != null) {
            drawableLruWrapper = placeholderDrawableLruWrapper
        }
        LaunchedEffect(url, layoutSize) {
            // The first run sees IntSize.Zero because layout has not happened yet, so it returns
            // early; the effect runs again once layout writes the real size.
            if (layoutSize.width <= 0 || layoutSize.height <= 0) {
                getAppLog().debug(
                    "Draw9Patch",
                    "Layout size is not ready yet. Awaiting valid size."
                )
                return@LaunchedEffect
            }
            val width = layoutSize.width
            val height = layoutSize.height
            // The key includes the pixel size because the bitmap is decoded at that size, so
            // url@300x120 and url@300x240 are separate entries.
            val key = "$url@${width}x${height}"
            if (useCache) {
                val memCached = holder[key]
                if (memCached != null) {
                    getAppLog().debug(
                        "Draw9Patch",
                        "Cache hit for $key"
                    )
                    drawableLruWrapper = memCached
                    return@LaunchedEffect
                }
            }
            getAppLog().debug(
                "Draw9Patch",
                "Cache miss for $key. Starting Glide request."
            )
            withContext(Dispatchers.IO) {
                // Turns Glide's callback target into a suspending call: a successful load resumes
                // with the bitmap, while a clear or a failure resumes with null, and only if the
                // call is still pending.
                val bitmap = suspendCancellableCoroutine<Bitmap?> { cancelled ->
                    val target = object : CustomTarget<Bitmap>(layoutSize.width, layoutSize.height) {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            cancelled.resume(resource)
                        }
                        override fun onLoadCleared(placeholder: Drawable?) {
                            if (!cancelled.isCompleted) cancelled.resume(null)
                        }
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            if (!cancelled.isCompleted) cancelled.resume(null)
                        }
                    }
                    cancelled.invokeOnCancellation {
                        getAppLog().debug(
                            "Draw9Patch",
                            "Coroutine cancelled, clearing Glide target."
                        )
                        // The surrounding scope is already cancelling here, so the clear must not depend on it
                        launch(Dispatchers.Main.immediate + NonCancellable) {
                            AppHelper.getGlideRequests(context).clear(target)
                        }
                    }
                    // The decode is sized to the measured layout through override and fitCenter,
                    // which matches the size part of the cache key.
                    AppHelper.getGlideRequests(context)
                        .asBitmap()
                        .load(url)
                        .override(layoutSize.width, layoutSize.height)
                        .fitCenter()
                        .into(target)
                }
                // A drawable is built only when the bitmap carries a nine-patch chunk and
                // BitmapType does not classify it as PlainImage; otherwise the placeholder is
                // restored.
                if (bitmap?.ninePatchChunk != null && BitmapType.fromBitmap(bitmap) != BitmapType.PlainImage) {
                    val newDrawable = NinePatchDrawable(
                        context.resources,
                        bitmap,
                        bitmap.ninePatchChunk,
                        Rect(),
                        null
                    )
                    if (useCache) {
                        holder.put(key, newDrawable)
                    }
                    // State is written back on the main dispatcher because this block runs on
                    // Dispatchers.IO.
                    withContext(Dispatchers.Main) {
                        drawableLruWrapper = newDrawable
                    }
                } else {
                    // A non-null bitmap here means the image loaded but failed the nine-patch
                    // check; null means the load failed or was cleared.
                    if (bitmap != null) {
                        getAppLog().warn(
                            "Draw9Patch",
                            "Downloaded image from $url is not a valid .9.png. Using placeholder."
                        )
                    } else {
                        getAppLog().error(
                            "Draw9Patch",
                            "Failed to load image from $url. Using placeholder."
                        )
                    }
                    withContext(Dispatchers.Main) {
                        drawableLruWrapper = placeholderDrawableLruWrapper
                    }
                }
            }
        }
        return modifier
            .drawBehind {
                drawableLruWrapper?.let {
                    val currentWidth = size.width.roundToInt()
                    val currentHeight = size.height.roundToInt()
                    // Bounds are reset on every draw, so the drawable stretches to the current
                    // size even when it was loaded for a different one.
                    it.setBounds(0, 0, currentWidth, currentHeight)
                    it.draw(drawContext.canvas.nativeCanvas)
                }
            }
            .layout { measurable, constraints ->
                val placeable = measurable.measure(constraints)
                val newSize = IntSize(placeable.width, placeable.height)

                // Only a changed size is written, and that change restarts the load effect keyed
                // on layoutSize.
                if (newSize != layoutSize) {
                    layoutSize = newSize
                }
                // The child is placed exactly as measured; this step only observes its size.
                layout(placeable.width, placeable.height) {
                    placeable.placeRelative(0, 0)
                }
            }
    }
}
